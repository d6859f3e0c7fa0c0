/*
 * Holds an immutable list snapshot and exposes it as a read-only ObservableList. setItems runs a
 * DiffUtil diff between a copy of the current snapshot and the new list, swaps in the new list,
 * then replays the diff through an inner ListUpdateCallback. That callback forwards each removal,
 * move, insertion and change to the registered data-binding callbacks. Items are compared through
 * the supplied ItemCallback, and detectMoves is passed straight to DiffUtil.
 */
package app.invoice.forms

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableList
import java.util.AbstractList

class ObservableDiffList<T : Any> constructor(
  private val itemCallback: DiffUtil.ItemCallback<T>,
  private val detectMoves: Boolean
) : AbstractList<T>(), ObservableList<T> {

  private val lock = Any()
  /**
   * Replaced wholesale by setItems and never mutated here; the list passed in is stored as given
   * rather than copied.
   */
  private var items = listOf<T>()
  /** The current snapshot itself, for in-place moves that observers are told of separately. */
  val list: List<T> get() = items
  private val observers = ListChangeRegistry()
  private val updateCallback = UpdateCallback()

  /**
   * The snapshot is swapped before dispatching, so observers that react to a notification read the
   * new contents through get and size.
   */
  fun setItems(newItems: List<T>) {
    synchronized(lock) {
      val result = synchronized(lock) {
        // The diff reads a copy of the old snapshot, so it stays independent of the field
        // reassigned below.
        calculateDiff(ArrayList(items), newItems)
      }
      items = newItems
      result.dispatchUpdatesTo(updateCallback)
    }
  }

  /**
   * A null newItems is treated as an empty new list, which turns the diff into removing every old
   * item.
   */
  private fun calculateDiff(oldItems: List<T>, newItems: List<T>?): DiffUtil.DiffResult {
    return DiffUtil.calculateDiff(object : DiffUtil.Callback() {

      override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems?.get(newItemPosition)
        // Two nulls count as the same item, while a null against a non-null does not.
        return if (oldItem != null && newItem != null) {
          itemCallback.areItemsTheSame(oldItem, newItem)
        } else oldItem == null && newItem == null
      }

      override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems?.get(newItemPosition)
        // If either side is null the contents are reported equal, so no change is emitted for that
        // pair.
        return if (oldItem != null && newItem != null) {
          itemCallback.areContentsTheSame(oldItem, newItem)
        } else {
          true
        }
      }

      override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems?.get(newItemPosition)
        return if (oldItem != null && newItem != null) {
          itemCallback.getChangePayload(oldItem, newItem)
        } else {
          null
        }
      }

      override fun getNewListSize(): Int {
        return newItems?.size ?: 0
      }

      override fun getOldListSize(): Int {
        return oldItems.size
      }
    }, detectMoves)
  }

  override val size get() = items.size

  override fun get(index: Int) = items[index]

  override fun addOnListChangedCallback(listener: ObservableList.OnListChangedCallback<out ObservableList<T>>) = observers.add(listener)

  override fun removeOnListChangedCallback(listener: ObservableList.OnListChangedCallback<out ObservableList<T>>) = observers.remove(listener)

  private inner class UpdateCallback : ListUpdateCallback {

    private var minPosition = -1

    override fun onRemoved(position: Int, count: Int) {
      // modCount is inherited from AbstractList; raising it marks a structural change for
      // iterators that existed before the update.
      modCount++
      observers.notifyRemoved(this@ObservableDiffList, position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
      // DiffUtil reports moves one item at a time, hence the fixed count of 1.
      observers.notifyMoved(this@ObservableDiffList, fromPosition, toPosition, 1)
    }

    override fun onInserted(position: Int, count: Int) {
      if (minPosition == -1 || minPosition > position) {
        minPosition = position
      }
      modCount++
      observers.notifyInserted(this@ObservableDiffList, position, count)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
      // The payload is not forwarded, so observers see only the changed position range.
      observers.notifyChanged(this@ObservableDiffList, position, count)
    }
  }
}
