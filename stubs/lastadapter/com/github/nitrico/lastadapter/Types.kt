/*
 * Stand-in for LastAdapter (com.github.nitrico.lastadapter 2.3.0), which no registry serves:
 * the item types, the holder and the handler interfaces, written from the app's calls.
 */
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** What runs for a holder of a [Type]. */
typealias Action<B> = (Holder<B>) -> Unit

/** An item layout and, when it is not the adapter's, the variable the item is bound to. */
open class BaseType @JvmOverloads constructor(open val layout: Int, open val variable: Int? = null)

/** A [BaseType] whose holders carry bindings of type [B]. */
abstract class AbsType<B : ViewDataBinding> @JvmOverloads constructor(layout: Int, variable: Int? = null) :
    BaseType(layout, variable)

/**
 * An item layout with the actions run when a holder is created or bound and when its row is
 * clicked or long-clicked.
 */
open class Type<B : ViewDataBinding> @JvmOverloads constructor(layout: Int, variable: Int? = null) :
    AbsType<B>(layout, variable) {

    var onCreate: Action<B>? = null
    var onBind: Action<B>? = null
    var onClick: Action<B>? = null
    var onLongClick: Action<B>? = null

    fun onCreate(action: Action<B>) = apply { onCreate = action }
    fun onBind(action: Action<B>) = apply { onBind = action }
    fun onClick(action: Action<B>) = apply { onClick = action }
    fun onLongClick(action: Action<B>) = apply { onLongClick = action }
}

/** A row of the list, holding the binding of its layout. */
class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    internal var created = false
}

/** An item with an id that stays the same while the item is in the list. */
interface StableId {
    val stableId: Long
}

/** Something [LastAdapter.handler] takes. */
interface Handler

/** Picks the type of each item, in place of the adapter's class map. */
interface TypeHandler : Handler {
    fun getItemType(item: Any, position: Int): BaseType?
}
