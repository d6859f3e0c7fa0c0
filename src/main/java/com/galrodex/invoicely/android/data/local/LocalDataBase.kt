/*
 * Bundles the business storage and one LocalDataSource per record type, so callers reach every
 * local store through one object. The record types are invoices, bills, estimates, statement
 * activity and comments, payments, recurring invoice and bill profiles, clients, contacts, time,
 * expenses, mileage, file info, settings and eight category kinds. The class's only behaviour is
 * clear, which empties each store in turn.
 */
package com.galrodex.invoicely.android.data.local

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.model.Bill
import com.galrodex.invoicely.android.data.model.CategoryDiscount
import com.galrodex.invoicely.android.data.model.CategoryExpense
import com.galrodex.invoicely.android.data.model.CategoryItem
import com.galrodex.invoicely.android.data.model.CategoryShipping
import com.galrodex.invoicely.android.data.model.CategoryTag
import com.galrodex.invoicely.android.data.model.CategoryTask
import com.galrodex.invoicely.android.data.model.CategoryTax
import com.galrodex.invoicely.android.data.model.CategoryTrip
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.Contact
import com.galrodex.invoicely.android.data.model.Estimate
import com.galrodex.invoicely.android.data.model.Expense
import com.galrodex.invoicely.android.data.model.FileInfo
import com.galrodex.invoicely.android.data.model.Invoice
import com.galrodex.invoicely.android.data.model.Mileage
import com.galrodex.invoicely.android.data.model.Payment
import com.galrodex.invoicely.android.data.model.RecurringBillProfile
import com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile
import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.model.StatementActivity
import com.galrodex.invoicely.android.data.model.StatementComment
import com.galrodex.invoicely.android.data.model.Time

/**
 * Each store is a public val, so callers read and write it directly. This class adds no caching,
 * locking or coordination between stores.
 */
class LocalDataBase(
    val businessStorage: BusinessStorage,
    val invoiceDataSource: LocalDataSource<Invoice>,
    val billDataSource: LocalDataSource<Bill>,
    val estimatesDataSource: LocalDataSource<Estimate>,
    val statementActivityDataSource: LocalDataSource<StatementActivity>,
    val paymentsDataSource: LocalDataSource<Payment>,
    val statementCommentsDataSource: LocalDataSource<StatementComment>,
    val recurringInvoicesDataSource: LocalDataSource<RecurringInvoiceProfile>,
    val recurringBillsDataSource: LocalDataSource<RecurringBillProfile>,
    val clientsDataSource: LocalDataSource<Client>,
    val contactsDataSource: LocalDataSource<Contact>,
    val timeDataSource: LocalDataSource<Time>,
    val expensesDataSource: LocalDataSource<Expense>,
    val mileageDataSource: LocalDataSource<Mileage>,
    val fileInfoDataSource: LocalDataSource<FileInfo>,
    val settingsDataSource: LocalDataSource<Settings>,
    val categoryItemDataSource: LocalDataSource<CategoryItem>,
    val categoryExpenseDataSource: LocalDataSource<CategoryExpense>,
    val categoryTaskDataSource: LocalDataSource<CategoryTask>,
    val categoryTripDataSource: LocalDataSource<CategoryTrip>,
    val categoryTagDataSource: LocalDataSource<CategoryTag>,
    val categoryTaxDataSource: LocalDataSource<CategoryTax>,
    val categoryDiscountDataSource: LocalDataSource<CategoryDiscount>,
    val categoryShippingDataSource: LocalDataSource<CategoryShipping>
) {

    /**
     * Calls removeAll on the business storage and then on all 23 data sources, one after another,
     * with nothing wrapping them. If one call throws, the stores after it in this list keep their
     * data.
     */
    fun clear() {
        // clear takes no business id and each removeAll takes none either, so records of every
        // business are deleted, not just those of one business.
        businessStorage.removeAll()
        invoiceDataSource.removeAll()
        billDataSource.removeAll()
        estimatesDataSource.removeAll()
        statementActivityDataSource.removeAll()
        paymentsDataSource.removeAll()
        statementCommentsDataSource.removeAll()
        recurringInvoicesDataSource.removeAll()
        recurringBillsDataSource.removeAll()
        clientsDataSource.removeAll()
        contactsDataSource.removeAll()
        timeDataSource.removeAll()
        expensesDataSource.removeAll()
        mileageDataSource.removeAll()
        fileInfoDataSource.removeAll()
        settingsDataSource.removeAll()
        categoryItemDataSource.removeAll()
        categoryExpenseDataSource.removeAll()
        categoryTaskDataSource.removeAll()
        categoryTripDataSource.removeAll()
        categoryTagDataSource.removeAll()
        categoryTaxDataSource.removeAll()
        categoryDiscountDataSource.removeAll()
        categoryShippingDataSource.removeAll()
    }
}
