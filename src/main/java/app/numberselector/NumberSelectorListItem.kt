/*
 * One selectable row, holding a SelectorValue, its label text and whether it is the current
 * choice.
 */
package app.numberselector

import com.github.nitrico.lastadapter.StableId

data class NumberSelectorListItem(
    val numberSelectorValue: SelectorValue,
    val textValue: String,
    val selected: Boolean
) : StableId {

    override val stableId: Long
        get() = hashCode().toLong()
}
