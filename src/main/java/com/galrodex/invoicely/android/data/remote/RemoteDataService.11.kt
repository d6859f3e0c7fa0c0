package com.galrodex.invoicely.android.data.remote

// Suspend functions that fetch categories, connections, contacts, user and estimate data
// through the remote API and unwrap the responses.
class RemoteDataService(
    val delegate: RetrofitRemoteApi
) {

    // Categories
    suspend fun getCategoryTaxes(id: Long): List<CategoryWithPercentRateResponse> = remoteCall(delegate.getCategoryTaxes(id)).data

    /**
     * Single-item calls return the remoteCall result as is, while list calls read its data field,
     * so the two shapes must not be mixed up when adding endpoints.
     */
    suspend fun getCategoryTrip(id: Long, key: String): CategoryResponse = remoteCall(delegate.getCategoryTrip(id, key))

    /**
     * Takes only an id, unlike getCategoryTrip, which also needs a key.
     */
    suspend fun getCategoryTrips(id: Long): List<CategoryResponse> = remoteCall(delegate.getCategoryTrips(id)).data

    // Connections
    suspend fun getClient(id: Long, key: String): ConnectionResponse  =  remoteCall(delegate.getConnection(id, key))

    /**
     * "Clients" here are the connection endpoints; callers see the Client name for getConnections.
     */
    suspend fun getClients(id: Long): List<ConnectionResponse> =  remoteCall(delegate.getConnections(id)).data

    // Contacts
    suspend fun getContact(id: Long, key: String, contactId: Long): ContactResponse = remoteCall(delegate.getContact(id, key, contactId))

    suspend fun getContacts(id: Long, key: String): List<ContactResponse> = remoteCall(delegate.getContacts(id, key)).data

    // Current User
    suspend fun getCurrentUser(): UserResponse = remoteCall(delegate.getCurrentUser())

    // Estimates
    suspend fun getEstimate(id: Long, key: String): StatementResponse = remoteCall(delegate.getEstimate(id, key))

    /**
     * Returns the data list, not the whole remoteCall result.
     */
    suspend fun getEstimateActivity(id: Long, key: String): List<StatementActivityResponse> = remoteCall(delegate.getEstimateActivity(id, key)).data

    suspend fun getEstimateComments(id: Long, key: String): List<CommentResponse> = remoteCall(delegate.getEstimateComments(id, key)).data

}
