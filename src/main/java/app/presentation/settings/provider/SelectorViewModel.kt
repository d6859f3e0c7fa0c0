/*
 * Builds the rows for a selector list and keeps the current selector type and selected id.
 * loadItems sets both fields and maps the source for the type into SelectorItem rows. The sources
 * are the CountryFlags languages, the CurrencyCatalog name map or the ISO country codes. The row
 * whose payload equals selectedId is marked, and the new list goes to the ObservableDiffList
 * exposed as itemList. Every call replaces the whole list, and DiffCallback decides which rows
 * count as the same.
 */
package app.presentation.settings.provider

import app.currency.CountryFlags
import app.currency.CurrencyCatalog
import app.presentation.home.BaseViewModel
import app.invoice.forms.ObservableDiffList
import androidx.databinding.ObservableList
import java.util.Locale

class SelectorViewModel : BaseViewModel() {

	private val diffList = ObservableDiffList<SelectorItem>(DiffCallback, true)

	val itemList: ObservableList<SelectorItem> = diffList

	/**
	 * Only loadItems sets these two fields, so reading either before the first call throws.
	 */
	lateinit var selectorType: SelectorType

	lateinit var selectedId: String

	fun loadItems(selectorType: SelectorType, selectedId: String) {

		this.selectorType = selectorType
		this.selectedId = selectedId

		when (selectorType) {
			SelectorType.LANGUAGE -> {

				diffList.setItems(
					CountryFlags.languages.mapTo(ArrayList()) {

						// An empty country code gives an empty flag. Otherwise each of the first
						// two uppercased letters is shifted by its distance from 'A' plus
						// regionalOffset. For example, "us" becomes "US": 'U' is 20 past 'A' and
						// gives regionalOffset + 20, and 'S' gives regionalOffset + 18.
						val selectedFlag = if(it.countryCode.isEmpty()) {
							""
						} else {
							val base = 'A'.code
							val regionalOffset = 0x1F1E6

							val countryCode = it.countryCode.uppercase();

							val firstChar = Character.codePointAt(countryCode, 0) - base + regionalOffset
							val secondChar = Character.codePointAt(countryCode, 1) - base + regionalOffset

							String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
						}

						SelectorItem(
							flag = selectedFlag,
							headLine = it.name,
							subLine = it.country,
							payload = it.languageCode,
							countryCode = it.countryCode,
							selected = it.languageCode == selectedId
						)
					}.let {
						// Only language rows are sorted, in place and by headLine through
						// ItemComparator; currency and country rows keep their source order.
						if (it.size > 1) {

							it.sortWith(ItemComparator())

						}
						it
					})
			}

			SelectorType.CURRENCY -> {

				diffList.setItems(
					CurrencyCatalog.CURRENCY_NAMES.entries.map {

						val selectedFlag = if("".isEmpty()) {
							""
						} else {
							val base = 'A'.code
							val regionalOffset = 0x1F1E6

							val countryCode = "".uppercase();

							val firstChar = Character.codePointAt(countryCode, 0) - base + regionalOffset
							val secondChar = Character.codePointAt(countryCode, 1) - base + regionalOffset

							String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
						}

						// Currency rows use the currency key as headLine, payload and countryCode,
						// with the name as subLine.
						SelectorItem(
							flag = selectedFlag,
							headLine = it.key,
							subLine = it.value,
							payload = it.key,
							countryCode = it.key,
							selected = it.key == selectedId
						)
					})
			}

			SelectorType.COUNTRY -> {

				diffList.setItems(
					Locale.getISOCountries().map {

						val selectedFlag = if(it.isEmpty()) {
							""
						} else {
							val base = 'A'.code
							val regionalOffset = 0x1F1E6

							val countryCode = it.uppercase();

							val firstChar = Character.codePointAt(countryCode, 0) - base + regionalOffset
							val secondChar = Character.codePointAt(countryCode, 1) - base + regionalOffset

							String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
						}

						SelectorItem(
							flag = selectedFlag,
							headLine = Locale("", it).displayCountry,
							subLine = "",
							payload = it,
							countryCode = it,
							selected = it == selectedId
						)
					})
			}
		}
	}

	object DiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<SelectorItem>() {
		override fun areContentsTheSame(oldItem: SelectorItem, newItem: SelectorItem) = oldItem == newItem
		/**
		 * stableId is the data-class hash and includes selected, so a row whose selection toggles
		 * counts as a different item, not a changed one.
		 */
		override fun areItemsTheSame(oldItem: SelectorItem, newItem: SelectorItem) = oldItem.stableId == newItem.stableId
	}
}
