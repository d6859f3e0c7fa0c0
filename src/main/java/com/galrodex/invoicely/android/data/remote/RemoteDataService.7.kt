package com.galrodex.invoicely.android.data.remote

// Suspend functions that edit categories, clients, contacts and the current user by calling the
// remote API and passing each response through the shared remote call helper.
class RemoteDataService(
    val delegate: RetrofitRemoteApi,
) {

    suspend fun editCategoryExpense(
        dataId: Long,
        graphql: String,
        input: CategoryRequest,
    ): CategoryResponse {
        // Every method calls the matching delegate method first and hands the result to
        // remoteCall, so any error handling or unwrapping comes from remoteCall, not from this
        // class.
        return remoteCall(delegate.editCategoryExpense(dataId, graphql, input))
    }

    suspend fun editCategoryItem(
        dataId: Long,
        graphql: String,
        input: CategoryItemRequest,
    ): CategoryResponse {
        return remoteCall(delegate.editCategoryItem(dataId, graphql, input))
    }

    suspend fun editCategoryShipping(
        dataId: Long,
        graphql: String,
        input: DefaultCategoryWithRateRequest,
    ): CategoryResponse {
        return remoteCall(delegate.editCategoryShipping(dataId, graphql, input))
    }

    suspend fun editCategoryTag(
        dataId: Long,
        graphql: String,
        input: CategoryRequest,
    ): CategoryResponse {
        return remoteCall(delegate.editCategoryTag(dataId, graphql, input))
    }

    suspend fun editCategoryTask(
        dataId: Long,
        graphql: String,
        input: CategoryWithRateRequest,
    ): CategoryResponse {
        return remoteCall(delegate.editCategoryTask(dataId, graphql, input))
    }

    suspend fun editCategoryTax(
        dataId: Long,
        graphql: String,
        input: CategoryWithPercentRateRequest,
    ): CategoryWithPercentRateResponse {
        // Tax is the only category edit that returns CategoryWithPercentRateResponse instead of
        // CategoryResponse.
        return remoteCall(delegate.editCategoryTax(dataId, graphql, input))
    }

    suspend fun editCategoryTrip(
        dataId: Long,
        graphql: String,
        input: CategoryWithRateRequest,
    ): CategoryResponse {
        return remoteCall(delegate.editCategoryTrip(dataId, graphql, input))
    }

    suspend fun editClient(
        dataId: Long,
        graphql: String,
        input: EditConnectionRequest,
    ): ConnectionResponse {
        // editClient goes to the delegate's editConnection endpoint and returns a
        // ConnectionResponse; clients are edited through the connection call.
        return remoteCall(delegate.editConnection(dataId, graphql, input))
    }

    suspend fun editContact(
        dataId: Long,
        graphql: String,
        contactId: Long,
        input: ContactRequest,
    ): ContactResponse {
        // contactId is passed next to dataId, so both ids are needed to edit a contact.
        return remoteCall(delegate.editContact(dataId, graphql, contactId, input))
    }

    /**
     * Unlike the other edits, editing the current user takes no dataId or graphql argument.
     */
    suspend fun editCurrentUser(input: UserRequest): UserResponse {
        return remoteCall(delegate.editCurrentUser(input))
    }

}
