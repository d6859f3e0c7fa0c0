/*
 * Stand-in for LastAdapter (com.github.nitrico.lastadapter 2.3.0), which no registry serves.
 * Written from the app's calls: a RecyclerView adapter that inflates each item's layout with
 * DataBindingUtil, binds the item to the layout's variable, runs the Type callbacks and follows
 * the changes of an ObservableList.
 */
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Shows [list] in a RecyclerView: each item class is mapped to a layout ([map]) or picked per item
 * by a [TypeHandler] ([handler]). The item goes into the layout's variable [variable] unless its
 * type names its own. With [stableIds] the items must implement [StableId].
 */
class LastAdapter @JvmOverloads constructor(
    private val list: List<Any>,
    private val variable: Int? = null,
    stableIds: Boolean = false
) : RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val dataInvalidation = Any()
    private val callback = ObservableListCallback(this)
    private var recyclerView: RecyclerView? = null
    private var inflater: LayoutInflater? = null
    private val map = mutableMapOf<Class<*>, BaseType>()
    private var typeHandler: TypeHandler? = null

    init {
        setHasStableIds(stableIds)
    }

    @JvmOverloads
    fun <T : Any> map(clazz: Class<T>, layout: Int, variable: Int? = null) = apply {
        map[clazz] = BaseType(layout, variable)
    }

    inline fun <reified T : Any> map(layout: Int, variable: Int? = null) = map(T::class.java, layout, variable)

    fun <T : Any> map(clazz: Class<T>, type: AbsType<*>) = apply { map[clazz] = type }

    inline fun <reified T : Any, B : ViewDataBinding> map(
        layout: Int,
        variable: Int? = null,
        noinline f: (Type<B>.() -> Unit)? = null
    ) = map(T::class.java, Type<B>(layout, variable).apply { f?.invoke(this) })

    /**
     * Only a TypeHandler is kept here. LastAdapter also accepts a LayoutHandler and takes each
     * item's layout from it, so one passed to this stub is silently ignored.
     */
    fun handler(handler: Handler) = apply {
        if (handler is TypeHandler) {
            typeHandler = handler
        }
    }

    fun into(recyclerView: RecyclerView) = apply { recyclerView.adapter = this }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater ?: LayoutInflater.from(parent.context), viewType, parent, false)
        val holder = Holder(binding)
        // A rebind requested while the RecyclerView lays out is redone as an item change.
        binding.addOnRebindCallback(object : OnRebindCallback<ViewDataBinding>() {
            override fun onPreBind(binding: ViewDataBinding) = recyclerView?.isComputingLayout ?: false

            override fun onCanceled(binding: ViewDataBinding) {
                if (recyclerView?.isComputingLayout != false) return
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    notifyItemChanged(position, dataInvalidation)
                }
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val type = getType(position)
            ?: throw RuntimeException("Invalid object at position $position: ${list[position].javaClass}")
        holder.binding.setVariable(getVariable(type), list[position])
        holder.binding.executePendingBindings()
        // Only Type callbacks run here. LastAdapter also runs onCreate and onBind of an ItemType,
        // and calls onRecycle from onViewRecycled, which this stub does not override.
        if (type is AbsType<*>) {
            @Suppress("UNCHECKED_CAST")
            val absType = type as AbsType<ViewDataBinding>
            if (!holder.created) {
                notifyCreate(holder, absType)
            }
            if (absType is Type) {
                absType.onBind?.invoke(holder)
            }
        }
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads.all { it === dataInvalidation }) {
            holder.binding.executePendingBindings()
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemId(position: Int): Long {
        if (!hasStableIds()) return super.getItemId(position)
        val item = list[position]
        return (item as? StableId)?.stableId
            ?: throw IllegalStateException("${item.javaClass.simpleName} must implement StableId interface.")
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = getType(position)?.layout
        ?: throw RuntimeException("Invalid object at position $position: ${list[position].javaClass}")

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        if (recyclerView == null && list is ObservableList<*>) {
            @Suppress("UNCHECKED_CAST")
            (list as ObservableList<Any>).addOnListChangedCallback(callback)
        }
        recyclerView = rv
        inflater = LayoutInflater.from(rv.context)
    }

    override fun onDetachedFromRecyclerView(rv: RecyclerView) {
        if (recyclerView != null && list is ObservableList<*>) {
            @Suppress("UNCHECKED_CAST")
            (list as ObservableList<Any>).removeOnListChangedCallback(callback)
        }
        recyclerView = null
    }

    private fun getType(position: Int): BaseType? =
        typeHandler?.getItemType(list[position], position) ?: map[list[position].javaClass]

    private fun getVariable(type: BaseType) = type.variable ?: variable
        ?: throw IllegalStateException("No variable specified for type ${type.javaClass.simpleName}")

    private fun notifyCreate(holder: Holder<ViewDataBinding>, type: AbsType<ViewDataBinding>) {
        if (type is Type) {
            type.onClick?.let { onClick -> holder.itemView.setOnClickListener { onClick(holder) } }
            type.onLongClick?.let { onLongClick ->
                holder.itemView.setOnLongClickListener {
                    onLongClick(holder)
                    true
                }
            }
            type.onCreate?.invoke(holder)
        }
        holder.created = true
    }

    /** Passes an ObservableList's changes on to the adapter while it is attached. */
    private class ObservableListCallback(adapter: RecyclerView.Adapter<*>) :
        ObservableList.OnListChangedCallback<ObservableList<Any>>() {

        private val reference = WeakReference(adapter)

        override fun onChanged(sender: ObservableList<Any>) {
            reference.get()?.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) {
            reference.get()?.notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) {
            reference.get()?.notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(sender: ObservableList<Any>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            val adapter = reference.get() ?: return
            for (i in 0 until itemCount) {
                adapter.notifyItemMoved(fromPosition + i, toPosition + i)
            }
        }

        override fun onItemRangeRemoved(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) {
            reference.get()?.notifyItemRangeRemoved(positionStart, itemCount)
        }
    }
}
