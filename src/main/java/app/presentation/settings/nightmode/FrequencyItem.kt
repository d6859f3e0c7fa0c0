/*
 * Selectable list row whose stable id is its data-class hash, so rows with equal fields share one
 * id.
 */
package app.presentation.settings.nightmode

import com.github.nitrico.lastadapter.StableId

data class FrequencyItem(
    val frequency: FrequencyOption,
    val title: String,
    val selected: Boolean,
) :
    StableId {
    override val stableId: Long get() = hashCode().toLong()
}
