/*
 * Builds one list of default pricing items from the tax, discount and shipping category
 * repositories. getDefaultPricingItems first calls updateDefaultCategories, so each repository is
 * read only after a fetch has been attempted. The repositories' defaults are then converted and
 * joined in a fixed order.
 */
package app.category.editor

import com.galrodex.invoicely.android.data.model.PricingItem
import com.galrodex.invoicely.android.data.repository.CategoryDiscountRepository
import com.galrodex.invoicely.android.data.repository.CategoryShippingRepository
import com.galrodex.invoicely.android.data.repository.CategoryTaxRepository
import com.galrodex.invoicely.android.data.toPricingItem

class DefaultPricingItemListUseCase(
    private val taxRepository: CategoryTaxRepository,
    private val discountRepository: CategoryDiscountRepository,
    private val shippingRepository: CategoryShippingRepository
) {
    /**
     * A failed refresh does not stop this method; each repository's existing defaults are still
     * read.
     */
    suspend fun getDefaultPricingItems(): List<PricingItem> {
        updateDefaultCategories()
        val taxPricingItems = taxRepository.getDefaultCategories().map { it.toPricingItem() }
        val discountPricingItems = discountRepository.getDefaultCategories().map { it.toPricingItem() }
        val shippingPricingItems = shippingRepository.getDefaultCategories().map { it.toPricingItem() }

        // The result lists all tax items, then discount, then shipping; for example, 2 tax, 1
        // discount and 0 shipping defaults give 3 items.
        return listOf(
            taxPricingItems,
            discountPricingItems,
            shippingPricingItems
        ).flatten()
    }

    /**
     * The fetches run one after another in tax, discount, shipping order.
     */
    suspend fun updateDefaultCategories() {
        // A failed fetch is ignored so the remaining categories are still updated.
        runCatching { taxRepository.fetch() }
        runCatching { discountRepository.fetch() }
        runCatching { shippingRepository.fetch() }
    }
}
