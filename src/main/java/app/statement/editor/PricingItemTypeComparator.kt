package app.statement.editor

import java.util.Comparator

/**
 * Orders pricing items by their type.
 */
class PricingItemTypeComparator<T> : Comparator<T> {
  /**
   * Throws ClassCastException unless both arguments are EditablePricingItem; order follows the
   * type's natural order.
   */
  override fun compare(o1: T, o2: T): Int =
      compareValues((o1 as EditablePricingItem).type, (o2 as EditablePricingItem).type)
}
