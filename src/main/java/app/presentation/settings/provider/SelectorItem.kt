/*
 * Holds one selector row. Its stableId is the data-class hash, so changing any field changes it.
 */
package app.presentation.settings.provider

import com.github.nitrico.lastadapter.StableId

data class SelectorItem(
	val flag: String,
	val headLine: String,
	val subLine: String,
	val payload: String,
	val countryCode: String,
	val selected: Boolean
) : StableId {

	override val stableId: Long get() = hashCode().toLong()
}
