package app.presentation.settings.provider

import e.d.a.a.l

data class SelectorItem(
	val flag: String,
	val headLine: String,
	val subLine: String,
	val payload: String,
	val countryCode: String,
	val selected: Boolean
) : l {

	/**
	 * The id is the hash of every field, so toggling selected changes the id.
	 */
	override fun a(): Long = hashCode().toLong()
}
