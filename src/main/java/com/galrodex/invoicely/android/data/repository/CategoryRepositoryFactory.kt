/*
 * Maps a CategoryType to one of eight repositories supplied at construction, so callers choose a
 * category kind at runtime. Each call returns the same injected instance for a given type rather
 * than building a new repository.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.CategoryType

class CategoryRepositoryFactory(
        private val categoryItemRepository: CategoryItemRepository,
        private val categoryExpenseRepository: CategoryExpenseRepository,
        private val categoryTaskRepository: CategoryTaskRepository,
        private val categoryTripRepository: CategoryTripRepository,
        private val categoryTagRepository: CategoryTagRepository,
        private val categoryTaxRepository: CategoryTaxRepository,
        private val categoryDiscountRepository: CategoryDiscountRepository,
        private val categoryShippingRepository: CategoryShippingRepository
) {

    fun createRepository(type: CategoryType): CategoryRepository<*> {
        // The when has no else branch, so it must cover every CategoryType value; adding a value
        // without a branch here fails to compile. The star-projected type is needed because each
        // branch holds a different element type.
        val res: CategoryRepository<*> = when (type) {
            CategoryType.ITEM -> categoryItemRepository
            CategoryType.EXPENSE -> categoryExpenseRepository
            CategoryType.TASK -> categoryTaskRepository
            CategoryType.TRIP -> categoryTripRepository
            CategoryType.TAG -> categoryTagRepository
            CategoryType.TAX -> categoryTaxRepository
            CategoryType.DISCOUNT -> categoryDiscountRepository
            CategoryType.SHIPPING -> categoryShippingRepository
        }

        return res
    }
}
