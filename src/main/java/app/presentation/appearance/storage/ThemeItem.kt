/*
 * One selectable theme row, keyed by its night-mode value as its stable id.
 */
package app.presentation.appearance.storage

import com.github.nitrico.lastadapter.StableId

data class ThemeItem(
    val theme: Int,
    val title: String,
    val selected: Boolean
) : StableId {
    override val stableId: Long
        get() = theme.toLong()
}
