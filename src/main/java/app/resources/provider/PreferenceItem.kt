/*
 * One selectable list row whose stable id hashes all three fields.
 */
package app.resources.provider

import com.github.nitrico.lastadapter.StableId

data class PreferenceItem(
    val value: String,
    val title: String,
    val selected: Boolean
) : StableId {

    override val stableId: Long
        get() = hashCode().toLong()
}
