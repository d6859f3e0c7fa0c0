/*
 * Assembles a LocalDataBase from a BusinessStorage and twenty-three typed LocalDataSource objects,
 * one per record kind, from invoices through shipping categories. The factory holds one provider
 * per dependency; the constructor and create only store them, and nothing is resolved until get
 * runs. get then asks every provider for a value and passes all 24 results, in declaration order,
 * to newInstance, which calls the LocalDataBase constructor. No result is cached, so each get
 * builds a new database object, and whether the data sources are shared between those objects
 * depends on the providers supplied.
 */
package com.galrodex.invoicely.android.data.local;

import com.galrodex.invoicely.android.data.model.Bill;
import com.galrodex.invoicely.android.data.model.CategoryDiscount;
import com.galrodex.invoicely.android.data.model.CategoryExpense;
import com.galrodex.invoicely.android.data.model.CategoryItem;
import com.galrodex.invoicely.android.data.model.CategoryShipping;
import com.galrodex.invoicely.android.data.model.CategoryTag;
import com.galrodex.invoicely.android.data.model.CategoryTask;
import com.galrodex.invoicely.android.data.model.CategoryTax;
import com.galrodex.invoicely.android.data.model.CategoryTrip;
import com.galrodex.invoicely.android.data.model.Client;
import com.galrodex.invoicely.android.data.model.Contact;
import com.galrodex.invoicely.android.data.model.Estimate;
import com.galrodex.invoicely.android.data.model.Expense;
import com.galrodex.invoicely.android.data.model.FileInfo;
import com.galrodex.invoicely.android.data.model.Invoice;
import com.galrodex.invoicely.android.data.model.Mileage;
import com.galrodex.invoicely.android.data.model.Payment;
import com.galrodex.invoicely.android.data.model.RecurringBillProfile;
import com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile;
import com.galrodex.invoicely.android.data.model.Settings;
import com.galrodex.invoicely.android.data.model.StatementActivity;
import com.galrodex.invoicely.android.data.model.StatementComment;
import com.galrodex.invoicely.android.data.model.Time;

import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class LocalDataBase_Factory implements Provider<LocalDataBase> {
  /**
   * Typed as BusinessStorage from app.auth rather than the LocalBusinessStorage taken by
   * FilterSortStorage_Factory, so any object of that type can be supplied here. It is the first
   * argument in every parameter list of this class and the first provider get calls.
   */
  public final Provider<BusinessStorage> businessStorageProvider;

  /**
   * From here on there is one provider per record kind, each parameterized by its model type.
   * Because LocalDataSource<Invoice> and LocalDataSource<Bill> are distinct compile-time types,
   * passing a source in the wrong slot of the constructor, create or newInstance fails to compile.
   */
  public final Provider<LocalDataSource<Invoice>> invoiceDataSourceProvider;

  public final Provider<LocalDataSource<Bill>> billDataSourceProvider;

  public final Provider<LocalDataSource<Estimate>> estimatesDataSourceProvider;

  /**
   * The statement activity, payment and statement comment sources sit between estimates and the
   * recurring profiles; that same position is kept in every parameter list, which get depends on
   * when it forwards values by position.
   */
  public final Provider<LocalDataSource<StatementActivity>> statementActivityDataSourceProvider;

  public final Provider<LocalDataSource<Payment>> paymentsDataSourceProvider;

  public final Provider<LocalDataSource<StatementComment>> statementCommentsDataSourceProvider;

  /**
   * Recurring invoice and recurring bill profiles have their own sources, separate from the plain
   * Invoice and Bill ones above, and each is passed on as its own constructor argument.
   */
  public final Provider<LocalDataSource<RecurringInvoiceProfile>> recurringInvoicesDataSourceProvider;

  public final Provider<LocalDataSource<RecurringBillProfile>> recurringBillsDataSourceProvider;

  public final Provider<LocalDataSource<Client>> clientsDataSourceProvider;

  public final Provider<LocalDataSource<Contact>> contactsDataSourceProvider;

  public final Provider<LocalDataSource<Time>> timeDataSourceProvider;

  public final Provider<LocalDataSource<Expense>> expensesDataSourceProvider;

  public final Provider<LocalDataSource<Mileage>> mileageDataSourceProvider;

  public final Provider<LocalDataSource<FileInfo>> fileInfoDataSourceProvider;

  public final Provider<LocalDataSource<Settings>> settingsDataSourceProvider;

  /**
   * The eight category sources, for items, expenses, tasks, trips, tags, taxes, discounts and
   * shipping, close every parameter list and are therefore the last eight providers get queries.
   */
  public final Provider<LocalDataSource<CategoryItem>> categoryItemDataSourceProvider;

  public final Provider<LocalDataSource<CategoryExpense>> categoryExpenseDataSourceProvider;

  public final Provider<LocalDataSource<CategoryTask>> categoryTaskDataSourceProvider;

  public final Provider<LocalDataSource<CategoryTrip>> categoryTripDataSourceProvider;

  public final Provider<LocalDataSource<CategoryTag>> categoryTagDataSourceProvider;

  public final Provider<LocalDataSource<CategoryTax>> categoryTaxDataSourceProvider;

  public final Provider<LocalDataSource<CategoryDiscount>> categoryDiscountDataSourceProvider;

  public final Provider<LocalDataSource<CategoryShipping>> categoryShippingDataSourceProvider;

  /**
   * Stores the 24 providers and nothing else; none is invoked, so creating the factory builds no
   * data source. Adding a record kind means adding its field, constructor parameter, assignment,
   * get argument, create parameter and newInstance parameter at matching positions, plus the
   * matching LocalDataBase constructor argument.
   */
  public LocalDataBase_Factory(Provider<BusinessStorage> businessStorageProvider,
      Provider<LocalDataSource<Invoice>> invoiceDataSourceProvider,
      Provider<LocalDataSource<Bill>> billDataSourceProvider,
      Provider<LocalDataSource<Estimate>> estimatesDataSourceProvider,
      Provider<LocalDataSource<StatementActivity>> statementActivityDataSourceProvider,
      Provider<LocalDataSource<Payment>> paymentsDataSourceProvider,
      Provider<LocalDataSource<StatementComment>> statementCommentsDataSourceProvider,
      Provider<LocalDataSource<RecurringInvoiceProfile>> recurringInvoicesDataSourceProvider,
      Provider<LocalDataSource<RecurringBillProfile>> recurringBillsDataSourceProvider,
      Provider<LocalDataSource<Client>> clientsDataSourceProvider,
      Provider<LocalDataSource<Contact>> contactsDataSourceProvider,
      Provider<LocalDataSource<Time>> timeDataSourceProvider,
      Provider<LocalDataSource<Expense>> expensesDataSourceProvider,
      Provider<LocalDataSource<Mileage>> mileageDataSourceProvider,
      Provider<LocalDataSource<FileInfo>> fileInfoDataSourceProvider,
      Provider<LocalDataSource<Settings>> settingsDataSourceProvider,
      Provider<LocalDataSource<CategoryItem>> categoryItemDataSourceProvider,
      Provider<LocalDataSource<CategoryExpense>> categoryExpenseDataSourceProvider,
      Provider<LocalDataSource<CategoryTask>> categoryTaskDataSourceProvider,
      Provider<LocalDataSource<CategoryTrip>> categoryTripDataSourceProvider,
      Provider<LocalDataSource<CategoryTag>> categoryTagDataSourceProvider,
      Provider<LocalDataSource<CategoryTax>> categoryTaxDataSourceProvider,
      Provider<LocalDataSource<CategoryDiscount>> categoryDiscountDataSourceProvider,
      Provider<LocalDataSource<CategoryShipping>> categoryShippingDataSourceProvider) {
    // Providers are kept exactly as passed, without null checks; a null provider only shows up as
    // a NullPointerException once get dereferences it.
    this.businessStorageProvider = businessStorageProvider;
    this.invoiceDataSourceProvider = invoiceDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.estimatesDataSourceProvider = estimatesDataSourceProvider;
    this.statementActivityDataSourceProvider = statementActivityDataSourceProvider;
    this.paymentsDataSourceProvider = paymentsDataSourceProvider;
    this.statementCommentsDataSourceProvider = statementCommentsDataSourceProvider;
    this.recurringInvoicesDataSourceProvider = recurringInvoicesDataSourceProvider;
    this.recurringBillsDataSourceProvider = recurringBillsDataSourceProvider;
    this.clientsDataSourceProvider = clientsDataSourceProvider;
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.timeDataSourceProvider = timeDataSourceProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.mileageDataSourceProvider = mileageDataSourceProvider;
    this.fileInfoDataSourceProvider = fileInfoDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.categoryItemDataSourceProvider = categoryItemDataSourceProvider;
    this.categoryExpenseDataSourceProvider = categoryExpenseDataSourceProvider;
    this.categoryTaskDataSourceProvider = categoryTaskDataSourceProvider;
    this.categoryTripDataSourceProvider = categoryTripDataSourceProvider;
    this.categoryTagDataSourceProvider = categoryTagDataSourceProvider;
    this.categoryTaxDataSourceProvider = categoryTaxDataSourceProvider;
    this.categoryDiscountDataSourceProvider = categoryDiscountDataSourceProvider;
    this.categoryShippingDataSourceProvider = categoryShippingDataSourceProvider;
  }

  /**
   * Resolves a new set of dependencies and builds one LocalDataBase. Java evaluates method
   * arguments left to right, so the providers are called in field order: businessStorageProvider
   * first, categoryShippingDataSourceProvider twenty-fourth and last. One get call therefore makes
   * exactly 24 provider calls; if, for example, the fifth one (statement activity) throws, the
   * remaining nineteen are skipped and no database is constructed.
   */
  @Override
  public LocalDataBase get() {
    return newInstance(businessStorageProvider.get(), invoiceDataSourceProvider.get(), billDataSourceProvider.get(), estimatesDataSourceProvider.get(), statementActivityDataSourceProvider.get(), paymentsDataSourceProvider.get(), statementCommentsDataSourceProvider.get(), recurringInvoicesDataSourceProvider.get(), recurringBillsDataSourceProvider.get(), clientsDataSourceProvider.get(), contactsDataSourceProvider.get(), timeDataSourceProvider.get(), expensesDataSourceProvider.get(), mileageDataSourceProvider.get(), fileInfoDataSourceProvider.get(), settingsDataSourceProvider.get(), categoryItemDataSourceProvider.get(), categoryExpenseDataSourceProvider.get(), categoryTaskDataSourceProvider.get(), categoryTripDataSourceProvider.get(), categoryTagDataSourceProvider.get(), categoryTaxDataSourceProvider.get(), categoryDiscountDataSourceProvider.get(), categoryShippingDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the identical 24-parameter list in the identical
   * order; it does no extra work, so a factory from create behaves exactly like one built with
   * new.
   */
  public static LocalDataBase_Factory create(Provider<BusinessStorage> businessStorageProvider,
      Provider<LocalDataSource<Invoice>> invoiceDataSourceProvider,
      Provider<LocalDataSource<Bill>> billDataSourceProvider,
      Provider<LocalDataSource<Estimate>> estimatesDataSourceProvider,
      Provider<LocalDataSource<StatementActivity>> statementActivityDataSourceProvider,
      Provider<LocalDataSource<Payment>> paymentsDataSourceProvider,
      Provider<LocalDataSource<StatementComment>> statementCommentsDataSourceProvider,
      Provider<LocalDataSource<RecurringInvoiceProfile>> recurringInvoicesDataSourceProvider,
      Provider<LocalDataSource<RecurringBillProfile>> recurringBillsDataSourceProvider,
      Provider<LocalDataSource<Client>> clientsDataSourceProvider,
      Provider<LocalDataSource<Contact>> contactsDataSourceProvider,
      Provider<LocalDataSource<Time>> timeDataSourceProvider,
      Provider<LocalDataSource<Expense>> expensesDataSourceProvider,
      Provider<LocalDataSource<Mileage>> mileageDataSourceProvider,
      Provider<LocalDataSource<FileInfo>> fileInfoDataSourceProvider,
      Provider<LocalDataSource<Settings>> settingsDataSourceProvider,
      Provider<LocalDataSource<CategoryItem>> categoryItemDataSourceProvider,
      Provider<LocalDataSource<CategoryExpense>> categoryExpenseDataSourceProvider,
      Provider<LocalDataSource<CategoryTask>> categoryTaskDataSourceProvider,
      Provider<LocalDataSource<CategoryTrip>> categoryTripDataSourceProvider,
      Provider<LocalDataSource<CategoryTag>> categoryTagDataSourceProvider,
      Provider<LocalDataSource<CategoryTax>> categoryTaxDataSourceProvider,
      Provider<LocalDataSource<CategoryDiscount>> categoryDiscountDataSourceProvider,
      Provider<LocalDataSource<CategoryShipping>> categoryShippingDataSourceProvider) {
    // Forwards the providers unchanged and in order; nothing is resolved at this point.
    return new LocalDataBase_Factory(businessStorageProvider, invoiceDataSourceProvider, billDataSourceProvider, estimatesDataSourceProvider, statementActivityDataSourceProvider, paymentsDataSourceProvider, statementCommentsDataSourceProvider, recurringInvoicesDataSourceProvider, recurringBillsDataSourceProvider, clientsDataSourceProvider, contactsDataSourceProvider, timeDataSourceProvider, expensesDataSourceProvider, mileageDataSourceProvider, fileInfoDataSourceProvider, settingsDataSourceProvider, categoryItemDataSourceProvider, categoryExpenseDataSourceProvider, categoryTaskDataSourceProvider, categoryTripDataSourceProvider, categoryTagDataSourceProvider, categoryTaxDataSourceProvider, categoryDiscountDataSourceProvider, categoryShippingDataSourceProvider);
  }

  /**
   * Builds a LocalDataBase from dependencies that are already resolved, for callers holding the
   * objects instead of providers; get also ends here. No provider is involved, and every call
   * constructs a new LocalDataBase.
   */
  public static LocalDataBase newInstance(BusinessStorage businessStorage,
      LocalDataSource<Invoice> invoiceDataSource, LocalDataSource<Bill> billDataSource,
      LocalDataSource<Estimate> estimatesDataSource,
      LocalDataSource<StatementActivity> statementActivityDataSource,
      LocalDataSource<Payment> paymentsDataSource,
      LocalDataSource<StatementComment> statementCommentsDataSource,
      LocalDataSource<RecurringInvoiceProfile> recurringInvoicesDataSource,
      LocalDataSource<RecurringBillProfile> recurringBillsDataSource,
      LocalDataSource<Client> clientsDataSource, LocalDataSource<Contact> contactsDataSource,
      LocalDataSource<Time> timeDataSource, LocalDataSource<Expense> expensesDataSource,
      LocalDataSource<Mileage> mileageDataSource, LocalDataSource<FileInfo> fileInfoDataSource,
      LocalDataSource<Settings> settingsDataSource,
      LocalDataSource<CategoryItem> categoryItemDataSource,
      LocalDataSource<CategoryExpense> categoryExpenseDataSource,
      LocalDataSource<CategoryTask> categoryTaskDataSource,
      LocalDataSource<CategoryTrip> categoryTripDataSource,
      LocalDataSource<CategoryTag> categoryTagDataSource,
      LocalDataSource<CategoryTax> categoryTaxDataSource,
      LocalDataSource<CategoryDiscount> categoryDiscountDataSource,
      LocalDataSource<CategoryShipping> categoryShippingDataSource) {
    // Arguments go to the LocalDataBase constructor in the same order as the parameters above:
    // BusinessStorage leads and the category sources trail, matching the field order.
    return new LocalDataBase(businessStorage, invoiceDataSource, billDataSource, estimatesDataSource, statementActivityDataSource, paymentsDataSource, statementCommentsDataSource, recurringInvoicesDataSource, recurringBillsDataSource, clientsDataSource, contactsDataSource, timeDataSource, expensesDataSource, mileageDataSource, fileInfoDataSource, settingsDataSource, categoryItemDataSource, categoryExpenseDataSource, categoryTaskDataSource, categoryTripDataSource, categoryTagDataSource, categoryTaxDataSource, categoryDiscountDataSource, categoryShippingDataSource);
  }
}
