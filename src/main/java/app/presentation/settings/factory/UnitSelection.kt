/*
 * Describes the user's choice: a predefined unit, a free-text custom unit, or no unit. The two
 * cases that carry data compare by their single value.
 */
package app.presentation.settings.factory

sealed class UnitSelection {

    class Predefined(val type: UnitType) : UnitSelection() {
        override fun toString(): String = "DISTINCT(type=$type)"
        override fun equals(other: Any?): Boolean {
            return this === other || other is Predefined && type == other.type
        }
        override fun hashCode(): Int {
            return type.hashCode()
        }
    }

    class Custom(val value: String) : UnitSelection() {
        override fun toString(): String = "CUSTOM(value=$value)"
        override fun equals(other: Any?): Boolean {
            return this === other || other is Custom && value == other.value
        }
        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    /**
     * A single object, so it compares by identity and every unselected state is equal.
     */
    object Unselected : UnitSelection()
}
