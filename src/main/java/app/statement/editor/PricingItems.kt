package app.statement.editor

class PricingItems(val items: List<EditablePricingItem>) {
    // Returns a new instance holding a copy of every item
    fun copy(): PricingItems = PricingItems(items = items.map { it.copy() })

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using `is` means a subclass instance never equals
        // a `PricingItems`, keeping equality symmetric.
        if (javaClass != other?.javaClass) return false

        other as PricingItems

        if (items != other.items) return false

        return true
    }

    /**
     * Hashes only the item list, matching equals, so two instances with equal lists share a hash
     * code.
     */
    override fun hashCode(): Int = items.hashCode()
}
