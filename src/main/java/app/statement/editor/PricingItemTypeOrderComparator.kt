package app.statement.editor

import java.util.Comparator

/**
 * Orders pricing items by their type.
 */
class PricingItemTypeOrderComparator<T> : Comparator<T> {
  /**
   * Both arguments must be EditablePricingItem or the cast throws ClassCastException.
   */
  override fun compare(o1: T, o2: T): Int =
      compareValues((o1 as EditablePricingItem).type, (o2 as EditablePricingItem).type)
}
