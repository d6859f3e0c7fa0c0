/*
 * Builds the chooser's rows and keeps the chosen value and statement type. populateItems makes one
 * row per default setting of the type and marks the row matching the selection. It then replaces
 * the observable list that the fragment's adapter reads.
 */
package app.invoice.duedate.chooser

import android.content.res.Resources
import app.invoice.forms.ObservableDiffList
import app.presentation.home.BaseViewModel
import com.galrodex.invoicely.android.data.model.DefaultDueSetting
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.toDisplayedLabel
import androidx.databinding.ObservableList

class DueDateChooserViewModel constructor(
	val resources: Resources
) : BaseViewModel() {

	object DiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<DueDateListItem>() {

		override fun areContentsTheSame(oldItem: DueDateListItem, newItem: DueDateListItem): Boolean {
			// Equality covers value, label and the selected flag, so a change to any of them
			// counts as changed content.
			return oldItem == newItem
		}

		override fun areItemsTheSame(oldItem: DueDateListItem, newItem: DueDateListItem): Boolean {
			// Identity check compares stableId, which hashes the selected flag too, so toggling
			// selection makes a row a different item rather than an updated one.
			return oldItem.stableId == newItem.stableId
		}
	}

	private val items = ObservableDiffList<DueDateListItem>(DiffCallback, true)
	val itemsLiveData: ObservableList<DueDateListItem> = items

	/**
	 * Both are set only by populateItems, and reading either before the first call throws.
	 */
	lateinit var selectedItem: DueDateValue
	lateinit var type: StatementType

	fun populateItems(selected: DueDateValue, itemType: StatementType) {
		type = itemType
		selectedItem = selected

		val list = mutableListOf<DueDateListItem>()

		DefaultDueSetting.valuesByType(type).forEach { setting ->
			val dueDateValue = DueDateValue.DefaultValue(setting)
			list.add(
				DueDateListItem(
					dueDateValue = dueDateValue,
					textValue = setting.toDisplayedLabel(resources, type),
					selected = setting == (selectedItem as? DueDateValue.DefaultValue)?.setting
				)
			)
		}
		// Replaces the whole list on each call, and DiffCallback supplies the row comparisons.
		items.setItems(list)
	}

}
