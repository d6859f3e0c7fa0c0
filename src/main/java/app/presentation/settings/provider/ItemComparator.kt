package app.presentation.settings.provider

// Orders selector items by their head line.
internal class ItemComparator<T> : Comparator<T> {

	/**
	 * Throws ClassCastException if given anything other than SelectorItem.
	 */
	override fun compare(o1: T, o2: T): Int {
		return compareValues((o1 as SelectorItem).headLine, (o2 as SelectorItem).headLine)
	}
}
