/*
 * Holds one chooser row, with equality over all three fields and a stable id taken from the same
 * hash.
 */
package app.invoice.duedate.chooser

import com.github.nitrico.lastadapter.StableId

class DueDateListItem(
	val dueDateValue: DueDateValue,
	val textValue: String,
	val selected: Boolean
) : StableId {

	/**
	 * The id changes with any field, so the same value with another label or selection gets a new
	 * id.
	 */
	override val stableId: Long get() {
		return hashCode().toLong()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DueDateListItem) return false

		if (dueDateValue != other.dueDateValue) return false
		if (textValue != other.textValue) return false
		if (selected != other.selected) return false

		return true
	}

	override fun hashCode(): Int {
		var result = dueDateValue.hashCode()
		result = 31 * result + textValue.hashCode()
		// With an equal value and label, a selected row hashes exactly 1 higher than an unselected
		// one.
		result = 31 * result + (if (selected) 1 else 0)
		return result
	}

	override fun toString(): String {
		return "DueDateListItem(dueDateValue=$dueDateValue, textValue=$textValue, selected=$selected)"
	}
}
