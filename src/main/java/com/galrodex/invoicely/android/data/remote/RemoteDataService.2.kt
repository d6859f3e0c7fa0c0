package com.galrodex.invoicely.android.data.remote

// Suspend functions that create bill payments, businesses and categories through the remote API
// and pass each response to remoteCall.
class RemoteDataService(
    @JvmField val delegate: RetrofitRemoteApi,
) {
    /**
     * Tax and discount are the only categories that use CategoryWithPercentRateResponse; the
     * others return CategoryResponse.
     */
    suspend fun createCategoryTax(id: Long, request: CategoryWithPercentRateRequest): CategoryWithPercentRateResponse =
        remoteCall(delegate.createCategoryTax(id, request))

    /**
     * Task and trip share CategoryWithRateRequest; only the endpoint on the delegate differs.
     */
    suspend fun createCategoryTask(id: Long, request: CategoryWithRateRequest): CategoryResponse =
        remoteCall(delegate.createCategoryTask(id, request))

    suspend fun createCategoryItem(id: Long, request: CategoryItemRequest): CategoryResponse =
        remoteCall(delegate.createCategoryItem(id, request))

    suspend fun createCategoryTrip(id: Long, request: CategoryWithRateRequest): CategoryResponse =
        remoteCall(delegate.createCategoryTrip(id, request))

    suspend fun createCategoryTag(id: Long, request: CategoryRequest): CategoryResponse =
        remoteCall(delegate.createCategoryTag(id, request))

    suspend fun createCategoryExpense(id: Long, request: CategoryRequest): CategoryResponse =
        remoteCall(delegate.createCategoryExpense(id, request))

    /**
     * Shipping alone takes DefaultCategoryWithRateRequest, unlike the other rate-based categories.
     */
    suspend fun createCategoryShipping(id: Long, request: DefaultCategoryWithRateRequest): CategoryResponse =
        remoteCall(delegate.createCategoryShipping(id, request))

    suspend fun createCategoryDiscount(id: Long, request: CategoryWithPercentRateRequest): CategoryWithPercentRateResponse =
        remoteCall(delegate.createCategoryDiscount(id, request))

    /**
     * linkId is forwarded unchanged next to id; both go to the delegate along with the request.
     */
    suspend fun createBillPayment(id: Long, linkId: String, request: PaymentRequest): PaymentResponse =
        remoteCall(delegate.createBillPayment(id, linkId, request))

    /**
     * Builds the CreateBusinessRequest here, so callers pass plain values. A null defaultCurrency
     * is passed into the request unchanged rather than replaced with a default.
     */
    suspend fun createBusiness(
        businessName: String,
        defaultCurrency: String?,
        primaryEntity: Boolean,
    ): BusinessResponse = remoteCall(
        delegate.createBusiness(
            CreateBusinessRequest(
                businessName = businessName,
                defaultCurrency = defaultCurrency,
                primaryEntity = primaryEntity,
            ),
        ),
    )

}
