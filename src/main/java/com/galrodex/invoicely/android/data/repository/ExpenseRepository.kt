package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.services.trackers.timer.TrackerDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.Expense
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toClient
import com.galrodex.invoicely.android.data.toExpense
import com.galrodex.invoicely.android.data.toExpenseRequest
import io.reactivex.Observable

/**
 * Repository for managing [Expense] data.
 *
 * @property businessStorage Storage providing the current business.
 * @property dataSource Local data source for database operations.
 * @property remoteService Remote service for API communication.
 * @property repositoryBusinessHelper Helper for handling business-related operations in repositories.
 * @property clientDataSource Local data source for client-related database operations.
 * @property clientNameMap Map of client names.
 */
class ExpenseRepository(
    private val businessStorage: BusinessStorage,
    private val dataSource: LocalDataSource<Expense>,
    private val remoteService: RemoteDataService,
    private val repositoryBusinessHelper: RepositoryBusinessHelper,
    clientDataSource: LocalDataSource<Client>,
    clientNameMap: MutableMap<String, String>,
) : DefaultTrackerRepository<Expense>(clientDataSource, clientNameMap) {

    /**
     * Retrieves all expenses associated with the current business.
     * @return A [d] stream of list of expenses.
     */
    override fun allByBusiness(): Observable<List<Expense>> {
        // The stream switches to the new business's expenses whenever the current business
        // changes.
        return repositoryBusinessHelper
            .currentBusinessObservable()
            .switchMap { business ->
                dataSource.allByBusiness(business.remoteId)
            }
    }

    /**
     * Retrieves a specific expense by its remote ID.
     */
    override suspend fun byId(id: String): Expense {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val expenseFromWeb = remoteService.getExpense(
            businessId,
            id
        )
        // The client embedded in the response is stored before the expense itself, so a local
        // client exists when the expense row is saved; a response without a client skips this
        // step.
        val client = expenseFromWeb.toClient(businessId)
        if (client != null) {
            addClientIfNotInDatabase(client)
        }
        val expense = expenseFromWeb.toExpense(businessId)
        // Local storage is written only after the remote call returns, so a failed request leaves
        // the database unchanged and the exception reaches the caller.
        dataSource.saveOrUpdate(listOf(expense))
        return expense
    }

    /**
     * Retrieves a specific expense by its local database ID.
     * @param id The local database ID of the expense.
     * @return The [Expense] object.
     * @throws IllegalStateException if the expense is not found.
     */
    override suspend fun byLocalId(id: String): Expense {
        // Lookup goes by hash in the local database only and never calls the remote service; a
        // missing record throws instead of returning null.
        return dataSource.byHash(id)
            ?: throw IllegalStateException("Record for id $id not found")
    }

    /**
     * Creates a new expense.
     */
    override suspend fun create(dto: TrackerDto): Expense {
        val businessId = businessStorage.getCurrentBusiness().remoteId

        // The request is built before the current business is used, but the business id is read
        // first so a failure to read it stops the call before any network traffic.
        val expenseRequest = dto.toExpenseRequest()

        val expenseFromWeb = remoteService.createExpense(
            businessId,
            expenseRequest
        )
        val client = expenseFromWeb.toClient(businessId)
        if (client != null) {
            addClientIfNotInDatabase(client)
        }
        val expense = expenseFromWeb.toExpense(businessId)
        dataSource.saveOrUpdate(listOf(expense))
        return expense
    }

    /**
     * Edits an existing expense.
     */
    override suspend fun edit(dto: TrackerDto): Expense {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val expenseFromWeb = remoteService.editExpense(
            businessId,
            dto.hash,
            dto.toExpenseRequest()
        )
        val client = expenseFromWeb.toClient(businessId)
        if (client != null) {
            addClientIfNotInDatabase(client)
        }
        val expense = expenseFromWeb.toExpense(businessId)
        dataSource.saveOrUpdate(listOf(expense))
        return expense
    }

    /**
     * Fetches all expenses from the remote service and saves them locally for the current business.
     */
    override suspend fun fetch() {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val expensesFromWeb = remoteService.getExpenses(businessId)
        // Clients are added one by one while mapping, but all expenses are saved in a single call
        // afterwards; an exception mid-list leaves earlier clients stored and no expenses saved.
        val expenses = expensesFromWeb
            .map { expenseFromWeb ->
                val client = expenseFromWeb.toClient(businessId)
                if (client != null) {
                    addClientIfNotInDatabase(client)
                }
                expenseFromWeb.toExpense(businessId)
            }
        // Expenses removed on the server are not deleted here, because only returned records are
        // saved or updated.
        dataSource.saveOrUpdate(expenses)
    }

    /**
     * Retrieves a single expense item by its unique identifier (hash) for the current business,
     * as an observable stream.
     */
    override fun itemByBusiness(hash: String): Observable<Expense> {
        return repositoryBusinessHelper
            .currentBusinessObservable()
            .switchMap { business ->
                dataSource.itemByBusiness(business.remoteId, hash)
            }
    }

}
