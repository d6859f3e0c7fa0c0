/*
 * A list row for one predefined unit: it holds the unit, its label and whether it is selected.
 * Equality and hashing use all three fields, so two rows that differ only in selection are
 * unequal.
 */
package app.presentation.settings.factory

import com.github.nitrico.lastadapter.StableId

class UnitItem(val unitType: UnitType, val textValue: String, val selected: Boolean) : StableId {
    /**
     * Derived from hashCode, so the same unit gets a different id when its selected flag changes.
     */
    override val stableId: Long
        get() = hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnitItem) return false

        if (unitType != other.unitType) return false
        if (textValue != other.textValue) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = unitType.hashCode()
        result = 31 * result + textValue.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "UnitItem(unitType=$unitType, textValue=$textValue, selected=$selected)"
    }
}
