package app.statement.editor

/**
 * Compares by list contents. copy() copies each item, but the lists inside each item are shared
 * with the original.
 */
class LineItems(val items: List<EditableLineItem>) {
  fun copy() = LineItems(items.map { it.copy() })

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as LineItems

    return items == other.items
  }

  override fun hashCode(): Int = items.hashCode()
}
