/*
 * Builds the object graph for the whole application and injects it into the application object and
 * into every activity and fragment registered with it. The constructor assigns every provider
 * field in three initialize passes, in dependency order. It then creates the 92 per-screen
 * injector factories and finally forces the logout coordinator into existence. Bindings wrapped in
 * DoubleCheck are created on first use and shared by everything the component builds, while the
 * others make a new object on each get(). inject hands the application a
 * DispatchingAndroidInjector keyed by screen class. Each screen's injector then fills its
 * viewModelFactory, and for two screens one extra singleton, from these shared providers.
 */
package app.di.component;

import android.content.SharedPreferences;
import android.content.res.Resources;
import app.account.editor.AccountEditor;
import app.account.editor.AccountEditorRegistry;
import app.account.editor.UserErrorHandlerFactory;
import app.account.editor.UserErrorPresenterFactory;
import app.additionalinfo.AdditionalInfoFragment;
import app.auth.AnalyticsTrackerFactory;
import app.auth.AuthFlow;
import app.auth.AuthStateCoordinator;
import app.auth.AuthStateHandler;
import app.auth.AuthStateHolder;
import app.auth.BusinessManager;
import app.auth.CacheManagerFactory;
import app.auth.FormViewModelFactory;
import app.auth.InvoiceExporterFactory;
import app.auth.InvoiceSyncerFactory;
import app.auth.PreferencesStoreFactory;
import app.auth.SessionManagerFactory;
import app.auth.StatisticsManager;
import app.auth.TokenStorage;
import app.auth.createbusiness.CreateBusinessFragment;
import app.auth.createbusiness.CreateBusinessViewModel;
import app.auth.createbusiness.ErrorAwareFactory;
import app.auth.navigation.AuthNavigationViewModel;
import app.auth.navigation.ServiceFactory;
import app.auth.transition.AuthViewModel;
import app.auth.transition.DataFactory;
import app.auth.transition.chooseplan.ChoosePlanFragment;
import app.auth.transition.chooseplan.ChoosePlanFragmentViewModel;
import app.auth.transition.chooseplan.SubscriptionFactory;
import app.auth.transition.chooseplan.SubscriptionPlanFragment;
import app.core.client.android.ui.subscriptions.SubscriptionsFragment;
import app.presentation.user.SubscriptionPlanDetailViewModel;
import app.subscription.DefaultFactory;
import app.auth.transition.chooseplan.SubscriptionPlanViewModel;
import app.bramenix.template.BrameNixFragment;
import app.business.management.BusinessHandlerFactory;
import app.business.management.DeleteBusinessUseCase;
import app.business.presenter.BusinessSettingsFragment;
import app.business.presenter.BusinessSettingsViewModel;
import app.business.statementpreferences.BusinessViewFactory;
import app.business.statementpreferences.PreferencesEditorViewModel;
import app.business.statementpreferences.StatementPreferencesFragment;
import app.business.statementpreferences.StatementPreferencesViewModel;
import app.category.editor.CategoryEditor;
import app.category.editor.CategoryListLoaderFactory;
import app.category.editor.CategoryPresenterFactory;
import app.category.editor.CategoryRepositoriesFactory;
import app.category.editor.DefaultPricingItemListUseCase;
import app.category.select.CategoryDetailFactory;
import app.category.select.SelectCategoryItemViewModel;
import app.clients.BusinessEntityBehavior;
import app.clients.ClientEditor;
import app.clients.ClientEditorRegistry;
import app.clients.ClientEntityBehavior;
import app.clients.ClientErrorPresenterFactory;
import app.clients.ClientListPresenterFactory;
import app.clients.ClientListUpdateUseCase;
import app.clients.ContactPresenterFactory;
import app.clients.EntityBehaviorSelector;
import app.clients.list.ClientListFragment;
import app.clients.list.ClientListViewModel;
import app.clients.list.ClientsFragment;
import app.clients.list.ClientsViewModel;
import app.clients.list.InvoiceDetailsProvider;
import app.clients.list.InvoiceErrorProvider;
import app.contact.detail.ContactDetailFragment;
import app.contact.detail.ContactDetailFragmentViewModel;
import app.contact.detail.ContactDetailViewModel;
import app.contact.detail.ContactFormFactory;
import app.contact.factory.ContactEditor;
import app.contact.factory.ContactEditorRegistry;
import app.contact.factory.ContactSourceFactory;
import app.contact.list.ContactListFragment;
import app.contact.list.ContactListViewModel;
import app.core.dispatch.DispatcherProvider;
import app.core.schedulers.SchedulerProvider;
import app.core.time.TimeProvider;
import app.dashboard.presenter.DashboardPresenterFactory;
import app.dashboard.presenter.TrashListFragment;
import app.dashboard.presenter.TrashListViewModel;
import app.datasource.ClientSourceFactory;
import app.datasource.ClientSources;
import app.datasource.FileInfoSourceFactory;
import app.datasource.FileInfoSources;
import app.datasource.JobRepositoryFactory;
import app.datasource.RecurringProfileSources;
import app.datasource.RecurringProfileSourcesFactory;
import app.datasource.RefreshSearchableDataUseCase;
import app.datasource.StatementSources;
import app.datasource.StatementSourcesFactory;
import app.datasource.TimeExpenseSourcesFactory;
import app.datasource.TimerExpenseSources;
import app.di.cache.CacheBridgeFactory;
import app.di.cache.StatementCommentsViewModel;
import app.di.category.AdapterFactory;
import app.di.category.CategoryFactory;
import app.di.category.CategoryItemRateFormatter;
import app.di.category.CategoryListFragment;
import app.di.category.CategoryListViewModel;
import app.di.category.main.CategoryDetailFragment;
import app.di.category.main.CategoryDetailViewModel;
import app.di.category.main.CategoryEditorViewModel;
import app.di.category.main.CategoryListFactory;
import app.di.category.main.CategoryScreenFactory;
import app.di.categorymanager.CategoryManagerFactory;
import app.di.categorymanager.SubscriptionClosedStore;
import app.di.dashboard.DashboardFactory;
import app.di.dashboard.HomeFragment;
import app.di.dashboard.HomeViewModel;
import app.di.dashboard.item.AddNewItemFragment;
import app.di.dashboard.item.DashboardItemFactory;
import app.di.download.FileListFragment;
import app.di.download.FilesListViewModel;
import app.di.factories.detail.DetailHelperFactory;
import app.di.factories.detail.DetailPresenterFactory;
import app.di.factories.detail.RecurringProfileDetailFragment;
import app.di.factories.detail.RecurringProfileDetailListViewModel;
import app.di.factories.detail.RecurringProfileDetailViewModel;
import app.di.factories.detail.nested.NestedHelperFactory;
import app.di.factories.detail.nested.StatementFragment;
import app.di.factories.detail.nested.StatementViewModel;
import app.di.factories.download.DownloadScreenFactory;
import app.di.factories.download.SearchRepository;
import app.di.factories.download.SearchViewModel;
import app.di.factories.main.FilterPresenterFactory;
import app.di.factories.main.PresenterFactory;
import app.di.factories.main.ProfileLockViewModel;
import app.di.factories.main.RecurringProfileListFragment;
import app.di.factories.main.RecurringProfileListViewModel;
import app.di.factories.util.ErrorHandlerFactory;
import app.di.holders.BusinessSwitcherFragment;
import app.di.holders.BusinessSwitcherViewModel;
import app.di.holders.HolderFactory;
import app.di.item.ItemPresenterFactory;
import app.di.item.ItemScreenFactory;
import app.di.item.PaymentIntegrationsFragment;
import app.di.item.PaymentIntegrationsLockViewModel;
import app.di.item.PaymentIntegrationsViewModel;
import app.di.module.alerts.primary.AlertPrimaryFactory;
import app.di.module.alerts.primary.ResetPasswordFragment;
import app.di.module.alerts.primary.ResetPasswordViewModel;
import app.di.module.alerts.secondary.AlertSecondaryFactory;
import app.di.module.alerts.secondary.SetNewPasswordFragment;
import app.di.module.alerts.secondary.SetNewPasswordViewModel;
import app.di.module.errors.item.AuthTransitionViewModel;
import app.di.module.errors.item.ItemFactory;
import app.di.module.exports.ExportFactory;
import app.di.module.exports.SignUpFragment;
import app.di.module.exports.SignUpViewModel;
import app.di.module.reports.ReportFactory;
import app.di.module.reports.SignInFragment;
import app.di.module.reports.SignInViewModel;
import app.di.modules.ApiConstants;
import app.di.modules.AppPreferencesProvider;
import app.di.modules.FirstServiceProvider;
import app.di.modules.GsonProvider;
import app.di.modules.HashMapProvider;
import app.di.modules.ObjectBoxStoreProvider;
import app.di.modules.OkHttpClientProvider;
import app.di.modules.RemoteApiProvider;
import app.di.modules.ResourcesProvider;
import app.di.modules.RetrofitProvider;
import app.di.modules.SecondServiceProvider;
import app.di.modules.ThirdServiceProvider;
import app.di.modules.UserPreferencesProvider;
import app.di.provider.statement.StatementListFragment;
import app.di.provider.statement.StatementListViewModel;
import app.di.provider.statement.file.StatementDetailFragment;
import app.di.provider.statement.file.StatementDetailListViewModel;
import app.di.provider.statement.file.StatementDetailViewModel;
import app.di.provider.statement.file.StatementFileDetailsProvider;
import app.di.provider.statement.file.StatementFileProvider;
import app.di.provider.statement.file.presenter.StatementEditorFragment;
import app.di.provider.statement.file.presenter.StatementEditorViewModel;
import app.di.provider.statement.file.presenter.StatementFilePresenterProvider;
import app.di.provider.statement.filter.FilterSortFragment;
import app.di.provider.statement.filter.FilterSortViewModel;
import app.di.provider.statement.filter.StatementFilterProvider;
import app.di.provider.statement.share.StatementEmailFragment;
import app.di.provider.statement.share.StatementEmailViewModel;
import app.di.provider.statement.share.StatementShareProvider;
import app.di.report.GeneralPreferencesFragment;
import app.di.report.GeneralPreferencesViewModel;
import app.di.report.InvoiceAppearanceViewModel;
import app.di.report.ReportScreenFactory;
import app.di.settings.SettingsScreenFactory;
import app.di.settings.TemplateEmailEditorViewModel;
import app.di.settings.TemplateEmailFragment;
import app.di.settings.TemplateEmailViewModel;
import app.di.statement.StatementPaymentListFragment;
import app.di.statement.StatementPaymentListViewModel;
import app.di.statement.StatementPresenterFactory;
import app.di.statementdetail.ContactViewModel;
import app.di.statementdetail.StatementDetailPresenterFactory;
import app.di.statementdetail.StatementPaymentDetailFragment;
import app.di.time.MainViewModel;
import app.di.time.TimeEntryFactory;
import app.dranebex.PaymentIntegrationsEditor;
import app.dranebex.PreferencesSourceFactory;
import app.dranebex.PreferencesViewModelFactory;
import app.file.factory.FileHandlerFactory;
import app.file.factory.FileSourceFactory;
import app.file.factory.FindShortFileInfoUseCase;
import app.file.factory.UploadFileUseCase;
import app.invoice.duedate.chooser.DueDateChooserFragment;
import app.invoice.duedate.chooser.DueDateChooserViewModel;
import app.invoice.duedate.chooser.ResourceLoaderFactory;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.DateFormatters;
import app.invoice.forms.InvoiceFormatSettings;
import app.invoice.forms.SettingsResourcesFactory;
import app.invoice.forms.ThemeSettingsFactory;
import app.invoice.selecttype.SelectTypeFragment;
import app.numberselector.NumberSelectorFragment;
import app.numberselector.NumberSelectorViewModel;
import app.numberselector.ThemeResourcesFactory;
import app.pdf.download.BusinessDownloadHandler;
import app.pdf.download.PdfDownloadFactory;
import app.presentation.appearance.AppearancePresenterFactory;
import app.presentation.appearance.MoreFragment;
import app.presentation.appearance.MoreViewModel;
import app.presentation.appearance.storage.NightModeStorageFactory;
import app.presentation.appearance.storage.ThemeSelectorFragment;
import app.presentation.appearance.storage.ThemeSelectorViewModel;
import app.presentation.home.HomeFactory;
import app.presentation.home.NoOpViewModel;
import app.presentation.home.ViewModelFactory;
import app.presentation.settings.factory.StaticProviderFactory;
import app.presentation.settings.factory.UnitSelectorFragment;
import app.presentation.settings.factory.UnitSelectorViewModel;
import app.presentation.settings.nightmode.FrequencySelectorFragment;
import app.presentation.settings.nightmode.FrequencySelectorViewModel;
import app.presentation.settings.nightmode.NightModeFactory;
import app.presentation.settings.provider.SelectorFragment;
import app.presentation.settings.provider.SelectorViewModel;
import app.presentation.settings.provider.SingletonProviderFactory;
import app.presentation.settings.resources.PaymentTypeSelectorFragment;
import app.presentation.settings.resources.PaymentTypeSelectorViewModel;
import app.presentation.settings.resources.ResourcesHelperFactory;
import app.presentation.statement.ReceiptEmailFragment;
import app.presentation.statement.ReceiptEmailViewModel;
import app.presentation.statement.StatementPaymentPresenterFactory;
import app.presentation.tracker.TrackerListFragment;
import app.presentation.tracker.TrackerListViewModel;
import app.presentation.tracker.TrackerPresenterFactory;
import app.presentation.tracker.TrackersFragment;
import app.presentation.tracker.TrackersViewModel;
import app.presentation.tracker.client.ClientResourcePresenterFactory;
import app.presentation.tracker.client.TrackerDetailFragment;
import app.presentation.tracker.client.TrackerDetailFragmentViewModel;
import app.presentation.tracker.client.TrackerDetailViewModel;
import app.recurring.RecurringDownloadFactory;
import app.recurring.RecurringProfileDtoTransformer;
import app.recurring.RecurringProfileEditor;
import app.recurring.RecurringProfileEditorMap;
import app.recurring.RecurringProfileFactory;
import app.recurring.RecurringSourceFactory;
import app.resources.factory.ResourceHolderFactory;
import app.resources.factory.SettingsHolderFactory;
import app.resources.factory.TemplateEmailEditor;
import app.resources.factory.TemplateEmailEditorRegistry;
import app.resources.factory.TemplateEmailMapper;
import app.resources.provider.PreferenceSelectorFragment;
import app.resources.provider.PreferenceSelectorViewModel;
import app.resources.provider.ResourcesPresenterFactory;
import app.services.trackers.timer.ActiveTimerUpdater;
import app.services.trackers.timer.ClientViewModelFactory;
import app.services.trackers.timer.DefaultActiveTimerUpdater;
import app.services.trackers.timer.DownloadViewModelFactory;
import app.services.trackers.timer.ExpenseViewModelFactory;
import app.services.trackers.timer.TimeViewModelFactory;
import app.services.trackers.timer.TrackerDtoTransformerUseCase;
import app.services.trackers.timer.TrackerEditor;
import app.services.trackers.timer.TrackerEditorRegistry;
import app.services.trackers.timer.TrackerListUpdater;
import app.services.trackers.timer.WrapperFactory;
import app.settings.factory.PreferencesEditor;
import app.settings.factory.PreferencesEditorMap;
import app.settings.factory.SettingsSourceFactory;
import app.statement.actions.StatementActionsFragment;
import app.statement.actions.StatementActionsViewModel;
import app.statement.actions.StatementFileErrorProvider;
import app.statement.comment.CommentFactoryProvider;
import app.statement.comment.CommentRepositoryProvider;
import app.statement.comment.StatementCommentEditor;
import app.statement.comment.StatementCommentEditorRegistry;
import app.statement.comment.presenter.StatementCommentListFragment;
import app.statement.comment.presenter.StatementCommentListViewModel;
import app.statement.comment.presenter.StatementCommentPresenterFactory;
import app.statement.comment.view.CommentViewFactory;
import app.statement.comment.view.CommentViewModelFactory;
import app.statement.comment.view.StatementCommentDetailFragment;
import app.statement.comment.view.StatementCommentDetailViewModel;
import app.statement.comment.view.StatementCommentEditorViewModel;
import app.statement.di.StatementActivityListFragment;
import app.statement.di.StatementActivityListViewModel;
import app.statement.di.StatementViewModelFactory;
import app.statement.editor.LocalDataSources;
import app.statement.editor.PdfDownloadSource;
import app.statement.editor.StatementDependenciesProvider;
import app.statement.editor.StatementDtoTransformerUseCase;
import app.statement.editor.StatementEditor;
import app.statement.editor.StatementEditorMap;
import app.statement.editor.StatementListUpdater;
import app.statement.editor.StatementPdfProvider;
import app.statement.editor.StatementRepositoriesProvider;
import app.statement.editor.StatementSourcesProvider;
import app.statement.editor.StatementViewModelProvider;
import app.statement.factory.FeatureAccessChecker;
import app.statement.factory.FeatureController;
import app.statement.factory.LimitedItemsController;
import app.statement.factory.StatementScreenFactory;
import app.statement.factory.StatementSourceFactory;
import app.statement.factory.StatementViewFactory;
import app.statement.payment.PaymentFactoryProvider;
import app.statement.payment.PaymentPresenterProvider;
import app.statement.payment.StatementPaymentEditor;
import app.statement.payment.StatementPaymentEditorRegistry;
import app.statement.preferences.SettingsFactoryProvider;
import app.statement.preferences.SettingsPresenterProvider;
import app.statement.preferences.StatementPreferencesEditor;
import app.statement.preferences.StatementPreferencesEditorRegistry;
import app.subscription.ContextServiceFactory;
import app.subscription.DisabledPurchaseManager;
import app.subscription.SubscriptionUseCase;
import app.subscription.SyncFactory;
import app.subscription.UserViewModelFactory;
import app.subscription.WebSubscriptionUpdater;
import app.ui.account.AccountFragment;
import app.ui.account.AccountViewModel;
import app.ui.account.AccountViewModel2;
import app.ui.account.UserPresenterFactory;
import app.ui.account.UserViewFactory;
import app.ui.confirm.WaitConfirmationFragment;
import app.ui.moreactions.MoreActionsFragment;
import com.galrodex.invoicely.android.Invoicely;
import com.galrodex.invoicely.android.data.error.DefaultErrorMessageFactory;
import com.galrodex.invoicely.android.data.error.DefaultErrorMessageFactory_Factory;
import com.galrodex.invoicely.android.data.local.FilterSortStorage;
import com.galrodex.invoicely.android.data.local.FilterSortStorage_Factory;
import com.galrodex.invoicely.android.data.local.LocalAppNightModeStorage;
import com.galrodex.invoicely.android.data.local.LocalAppNightModeStorage_Factory;
import com.galrodex.invoicely.android.data.local.LocalBusinessStorage;
import com.galrodex.invoicely.android.data.local.LocalBusinessStorage_Factory;
import com.galrodex.invoicely.android.data.local.LocalDataBase;
import com.galrodex.invoicely.android.data.local.LocalDataBase_Factory;
import com.galrodex.invoicely.android.data.local.LocalDownloadStorage;
import com.galrodex.invoicely.android.data.local.LocalDownloadStorage_Factory;
import com.galrodex.invoicely.android.data.local.LocalStatisticStorage;
import com.galrodex.invoicely.android.data.local.LocalStatisticStorage_Factory;
import com.galrodex.invoicely.android.data.local.LocalUserStorage;
import com.galrodex.invoicely.android.data.local.LocalUserStorage_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.LocalSubscriptionStorage;
import com.galrodex.invoicely.android.data.local.objectbox.LocalSubscriptionStorage_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxBillsLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxBillsLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryDiscountLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryDiscountLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryExpenseLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryExpenseLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryItemLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryItemLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryShippingLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryShippingLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTagLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTagLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTaskLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTaskLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTaxLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTaxLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTripLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTripLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxClientsLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxClientsLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxContactLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxContactLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxEstimatesLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxEstimatesLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxExpensesLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxExpensesLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxFileInfoLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxFileInfoLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxInvoicesLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxInvoicesLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxMileagesLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxMileagesLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxRecurringBillProfileLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxRecurringBillProfileLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxRecurringInvoiceProfileLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxRecurringInvoiceProfileLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxSettingsLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxSettingsLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxStatementActivityLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxStatementActivityLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxStatementCommentLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxStatementCommentLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxStatementPaymentLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxStatementPaymentLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxTimeLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxTimeLocalDataSource_Factory;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;
import com.galrodex.invoicely.android.data.remote.RemoteDataService_Factory;
import com.galrodex.invoicely.android.data.remote.RetrofitRemoteApi;
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager;
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager_Factory;
import com.galrodex.invoicely.android.data.remote.download_manager.PdfDownloadManager;
import com.galrodex.invoicely.android.data.remote.download_manager.PdfDownloadManager_Factory;
import com.galrodex.invoicely.android.data.repository.BillActivityRepository;
import com.galrodex.invoicely.android.data.repository.BillActivityRepository_Factory;
import com.galrodex.invoicely.android.data.repository.BillCommentRepository;
import com.galrodex.invoicely.android.data.repository.BillCommentRepository_Factory;
import com.galrodex.invoicely.android.data.repository.BillPaymentRepository;
import com.galrodex.invoicely.android.data.repository.BillPaymentRepository_Factory;
import com.galrodex.invoicely.android.data.repository.BillRepository;
import com.galrodex.invoicely.android.data.repository.BillRepository_Factory;
import com.galrodex.invoicely.android.data.repository.CategoryDiscountRepository;
import com.galrodex.invoicely.android.data.repository.CategoryDiscountRepository_Factory;
import com.galrodex.invoicely.android.data.repository.CategoryExpenseRepository;
import com.galrodex.invoicely.android.data.repository.CategoryExpenseRepository_Factory;
import com.galrodex.invoicely.android.data.repository.CategoryItemRepository;
import com.galrodex.invoicely.android.data.repository.CategoryItemRepository_Factory;
import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory_Factory;
import com.galrodex.invoicely.android.data.repository.CategoryShippingRepository;
import com.galrodex.invoicely.android.data.repository.CategoryShippingRepository_Factory;
import com.galrodex.invoicely.android.data.repository.CategoryTagRepository;
import com.galrodex.invoicely.android.data.repository.CategoryTagRepository_Factory;
import com.galrodex.invoicely.android.data.repository.CategoryTaskRepository;
import com.galrodex.invoicely.android.data.repository.CategoryTaskRepository_Factory;
import com.galrodex.invoicely.android.data.repository.CategoryTaxRepository;
import com.galrodex.invoicely.android.data.repository.CategoryTaxRepository_Factory;
import com.galrodex.invoicely.android.data.repository.CategoryTripRepository;
import com.galrodex.invoicely.android.data.repository.CategoryTripRepository_Factory;
import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.ClientRepository_Factory;
import com.galrodex.invoicely.android.data.repository.ContactRepository;
import com.galrodex.invoicely.android.data.repository.ContactRepository_Factory;
import com.galrodex.invoicely.android.data.repository.DefaultBusinessRepository;
import com.galrodex.invoicely.android.data.repository.DefaultBusinessRepository_Factory;
import com.galrodex.invoicely.android.data.repository.DefaultFileRepository;
import com.galrodex.invoicely.android.data.repository.DefaultFileRepository_Factory;
import com.galrodex.invoicely.android.data.repository.DefaultSettingsRepository;
import com.galrodex.invoicely.android.data.repository.DefaultSettingsRepository_Factory;
import com.galrodex.invoicely.android.data.repository.DefaultSubscriptionRepository;
import com.galrodex.invoicely.android.data.repository.DefaultSubscriptionRepository_Factory;
import com.galrodex.invoicely.android.data.repository.DefaultUserRepository;
import com.galrodex.invoicely.android.data.repository.DefaultUserRepository_Factory;
import com.galrodex.invoicely.android.data.repository.EstimateActivityRepository;
import com.galrodex.invoicely.android.data.repository.EstimateActivityRepository_Factory;
import com.galrodex.invoicely.android.data.repository.EstimateCommentRepository;
import com.galrodex.invoicely.android.data.repository.EstimateCommentRepository_Factory;
import com.galrodex.invoicely.android.data.repository.EstimateRepository;
import com.galrodex.invoicely.android.data.repository.EstimateRepository_Factory;
import com.galrodex.invoicely.android.data.repository.ExpenseRepository;
import com.galrodex.invoicely.android.data.repository.ExpenseRepository_Factory;
import com.galrodex.invoicely.android.data.repository.InvoiceActivityRepository;
import com.galrodex.invoicely.android.data.repository.InvoiceActivityRepository_Factory;
import com.galrodex.invoicely.android.data.repository.InvoiceCommentRepository;
import com.galrodex.invoicely.android.data.repository.InvoiceCommentRepository_Factory;
import com.galrodex.invoicely.android.data.repository.InvoicePaymentRepository;
import com.galrodex.invoicely.android.data.repository.InvoicePaymentRepository_Factory;
import com.galrodex.invoicely.android.data.repository.InvoiceRepository;
import com.galrodex.invoicely.android.data.repository.InvoiceRepository_Factory;
import com.galrodex.invoicely.android.data.repository.MileageRepository;
import com.galrodex.invoicely.android.data.repository.MileageRepository_Factory;
import com.galrodex.invoicely.android.data.repository.RecurringBillProfileRepository;
import com.galrodex.invoicely.android.data.repository.RecurringBillProfileRepository_Factory;
import com.galrodex.invoicely.android.data.repository.RecurringInvoiceProfileRepository;
import com.galrodex.invoicely.android.data.repository.RecurringInvoiceProfileRepository_Factory;
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory_Factory;
import com.galrodex.invoicely.android.data.repository.RepositoryBusinessHelper;
import com.galrodex.invoicely.android.data.repository.RepositoryBusinessHelper_Factory;
import com.galrodex.invoicely.android.data.repository.RepositoryStatisticsHelper;
import com.galrodex.invoicely.android.data.repository.RepositoryStatisticsHelper_Factory;
import com.galrodex.invoicely.android.data.repository.StatementActivityRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.StatementActivityRepositoryFactory_Factory;
import com.galrodex.invoicely.android.data.repository.StatementCommentRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.StatementCommentRepositoryFactory_Factory;
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory_Factory;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory_Factory;
import com.galrodex.invoicely.android.data.repository.StatisticsRepository;
import com.galrodex.invoicely.android.data.repository.StatisticsRepository_Factory;
import com.galrodex.invoicely.android.data.repository.TimeRepository;
import com.galrodex.invoicely.android.data.repository.TimeRepository_Factory;
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory_Factory;
import com.galrodex.invoicely.android.data.validator.BusinessValidator;
import com.galrodex.invoicely.android.data.validator.BusinessValidator_Factory;
import com.galrodex.invoicely.android.data.validator.EmailValidator;
import com.galrodex.invoicely.android.data.validator.EmailValidator_Factory;
import com.galrodex.invoicely.android.data.validator.PasswordValidator;
import com.galrodex.invoicely.android.data.validator.PasswordValidator_Factory;
import com.galrodex.invoicely.android.ui.account.AccountActivity;
import com.galrodex.invoicely.android.ui.activity_payments_comments.ActivityPaymentsCommentsActivity;
import com.galrodex.invoicely.android.ui.auth.AuthenticationActivity;
import com.galrodex.invoicely.android.ui.auth.chooseplan.change.ChoosePlanActivity;
import com.galrodex.invoicely.android.ui.auth.createbusinnes.add.AddNewBusinessActivity;
import com.galrodex.invoicely.android.ui.business_settings.BusinessSettingsActivity;
import com.galrodex.invoicely.android.ui.business_settings.dranebex.PaymentIntegrationsActivity;
import com.galrodex.invoicely.android.ui.business_settings.general_preferences.GeneralPreferencesActivity;
import com.galrodex.invoicely.android.ui.business_settings.manage_files.ManageFilesActivity;
import com.galrodex.invoicely.android.ui.business_settings.notes_and_emails.BrameNixActivity;
import com.galrodex.invoicely.android.ui.business_settings.notes_and_emails.template.TemplateEmailActivity;
import com.galrodex.invoicely.android.ui.business_settings.statement_preferences.StatementPreferencesActivity;
import com.galrodex.invoicely.android.ui.category.detail.CategoryDetailActivity;
import com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity;
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity;
import com.galrodex.invoicely.android.ui.clients.select.SelectClientActivity;
import com.galrodex.invoicely.android.ui.contact.detail.ContactDetailActivity;
import com.galrodex.invoicely.android.ui.main.MainActivity;
import com.galrodex.invoicely.android.ui.recurring_profiles.RecurringProfileActivity;
import com.galrodex.invoicely.android.ui.recurring_profiles.detail.RecurringProfileDetailActivity;
import com.galrodex.invoicely.android.ui.recurring_profiles.detail.settings.RecurringProfileSettingsActivity;
import com.galrodex.invoicely.android.ui.saved_items.SavedItemsActivity;
import com.galrodex.invoicely.android.ui.search.SearchActivity;
import com.galrodex.invoicely.android.ui.statement_comment.detail.StatementCommentDetailActivity;
import com.galrodex.invoicely.android.ui.statement_payment.detail.StatementPaymentDetailActivity;
import com.galrodex.invoicely.android.ui.statement_payment.email.ReceiptEmailActivity;
import com.galrodex.invoicely.android.ui.statements.StatementActivity;
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity;
import com.galrodex.invoicely.android.ui.statements.detail.settings.StatementSettingsActivity;
import com.galrodex.invoicely.android.ui.statements.email.StatementEmailActivity;
import com.galrodex.invoicely.android.ui.tax_discount_shipping.TaxDiscountShippingActivity;
import com.galrodex.invoicely.android.ui.trackers.detail.TrackerDetailActivity;
import com.galrodex.invoicely.android.ui.trash.TrashActivity;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import e.a.a.a.a.r.periodselector.PeriodSelectorFragment;
import io.objectbox.BoxStore;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import ui.clients.detail.ClientDetailFragment;
import ui.clients.detail.ClientDetailViewModel;
import ui.clients.detail.ClientDetailViewModel2;
import ui.clients.detail.InvoiceItemProvider;
import ui.clients.detail.InvoiceItemSettingsProvider;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The application component, written the way Dagger 2.28.3 generates one for an
 * {@code @Component(modules = AndroidInjectionModule)} that is an {@code AndroidInjector<Invoicely>}.
 * Every binding is a provider field built in initialize from the surviving module providers and
 * factories; singletons are wrapped in DoubleCheck and interface bindings reuse the provider of their
 * implementation. Each ComponentPartNN is the AndroidInjector.Factory of one activity or fragment; the
 * map of them is handed to DispatchingAndroidInjector, which AndroidInjection and
 * AndroidSupportInjection reach through DaggerApplication.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent implements AndroidInjector<Invoicely> {
  // Created by Factory.create and stored before any initialize pass runs, because the OkHttp,
  // Retrofit and remote API providers receive its value when they are constructed rather than when
  // they are used.
  private final ApiConstants apiConstants;

  // Holds the application object passed to the constructor; providers for preferences, ObjectBox,
  // OkHttp, resources, downloads, PDF downloads and purchases all read it, so it has to be the
  // first field assigned.
  private Provider<Invoicely> seedInstanceProvider;
  // One of two separate SharedPreferences bindings: this one backs token, subscription and
  // filter-sort storage, while userSharedPreferencesProvider backs business, user, statistic,
  // download and night-mode storage. The raw casts mean passing the wrong one would still compile.
  private Provider<SharedPreferences> appSharedPreferencesProvider;
  // Not memoized, so every consumer gets its own token store over the app preferences; OkHttp, PDF
  // downloads, the user repository, the auth flow, the session holder and the logout coordinator
  // all take it.
  private Provider<TokenStorage> tokenStorageProvider;
  // Memoized holder shared by auth navigation, the auth view model, the remote service, business
  // deletion, the more screen, the account screen and the coordinator, so they all read the same
  // auth state.
  private Provider<AuthStateHolder> authStateHolderProvider;
  private Provider<SharedPreferences> userSharedPreferencesProvider;
  // Single ObjectBox store per component; every ObjectBox data source, user storage, business
  // storage and subscription storage is built on it.
  private Provider<BoxStore> boxStoreProvider;
  // Unscoped: each consumer receives a separate LocalBusinessStorage over the same preferences and
  // store, so anything one instance keeps only in its own fields is not visible to another.
  private Provider<LocalBusinessStorage> localBusinessStorageProvider;
  private Provider<SchedulerProvider> schedulerProviderProvider;
  // Memoized handler that several factories take in two argument positions; MainActivity also
  // receives it directly as its navigationObserver.
  private Provider<AuthStateHandler> authStateHandlerProvider;
  private Provider<AuthNavigationViewModel> authNavigationViewModelProvider;
  private Provider<AuthTransitionViewModel> authTransitionViewModelProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  // Shared Gson instance used by Retrofit, RemoteDataService, LocalDownloadStorage and
  // LocalStatisticStorage, so they all serialize with the same configuration.
  private Provider<Gson> gsonProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<RetrofitRemoteApi> retrofitRemoteApiProvider;
  private Provider<RemoteDataService> remoteDataServiceProvider;
  private Provider<ObjectBoxCategoryItemLocalDataSource> objectBoxCategoryItemLocalDataSourceProvider;
  // Memoized, so the time entry screen, business settings, the switcher, lists and the home
  // dashboard all consult one business manager.
  private Provider<BusinessManager> businessManagerProvider;
  private Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;
  private Provider<CategoryItemRepository> categoryItemRepositoryProvider;
  private Provider<ObjectBoxCategoryExpenseLocalDataSource> objectBoxCategoryExpenseLocalDataSourceProvider;
  private Provider<CategoryExpenseRepository> categoryExpenseRepositoryProvider;
  private Provider<ObjectBoxCategoryTaskLocalDataSource> objectBoxCategoryTaskLocalDataSourceProvider;
  private Provider<CategoryTaskRepository> categoryTaskRepositoryProvider;
  private Provider<ObjectBoxCategoryTripLocalDataSource> objectBoxCategoryTripLocalDataSourceProvider;
  private Provider<CategoryTripRepository> categoryTripRepositoryProvider;
  private Provider<ObjectBoxCategoryTagLocalDataSource> objectBoxCategoryTagLocalDataSourceProvider;
  private Provider<CategoryTagRepository> categoryTagRepositoryProvider;
  private Provider<ObjectBoxCategoryTaxLocalDataSource> objectBoxCategoryTaxLocalDataSourceProvider;
  private Provider<CategoryTaxRepository> categoryTaxRepositoryProvider;
  private Provider<ObjectBoxCategoryDiscountLocalDataSource> objectBoxCategoryDiscountLocalDataSourceProvider;
  private Provider<CategoryDiscountRepository> categoryDiscountRepositoryProvider;
  private Provider<ObjectBoxCategoryShippingLocalDataSource> objectBoxCategoryShippingLocalDataSourceProvider;
  private Provider<CategoryShippingRepository> categoryShippingRepositoryProvider;
  private Provider<CategoryRepositoryFactory> categoryRepositoryFactoryProvider;
  private Provider<SelectCategoryItemViewModel> selectCategoryItemViewModelProvider;
  private Provider<ObjectBoxTimeLocalDataSource> objectBoxTimeLocalDataSourceProvider;
  private Provider<ObjectBoxClientsLocalDataSource> objectBoxClientsLocalDataSourceProvider;
  // One map per component, wrapped in DoubleCheck; the time, bill, estimate, invoice, expense,
  // mileage and recurring repositories and several list view models all receive this same
  // instance, so an entry put by one is seen by all.
  private Provider<Map<String, String>> mapOfStringAndStringProvider;
  private Provider<TimeRepository> timeRepositoryProvider;
  // Filled with a shared holder instance; the active timer updater and the web subscription
  // updater take their dispatchers from it.
  private Provider<DispatcherProvider> dispatcherProviderProvider;
  // Memoized timer updater shared by MainActivity's view model and by TrackersFragment, which
  // receives it directly.
  private Provider<DefaultActiveTimerUpdater> defaultActiveTimerUpdaterProvider;
  private Provider<ObjectBoxSettingsLocalDataSource> objectBoxSettingsLocalDataSourceProvider;
  private Provider<DefaultSettingsRepository> defaultSettingsRepositoryProvider;
  // Given only to the bills, estimates, invoices and both recurring profile data sources; other
  // ObjectBox sources are built without it.
  private Provider<TimeProvider> timeProviderProvider;
  private Provider<ObjectBoxBillsLocalDataSource> objectBoxBillsLocalDataSourceProvider;
  private Provider<BillRepository> billRepositoryProvider;
  private Provider<ObjectBoxEstimatesLocalDataSource> objectBoxEstimatesLocalDataSourceProvider;
  private Provider<EstimateRepository> estimateRepositoryProvider;
  private Provider<LocalUserStorage> localUserStorageProvider;
  private Provider<DefaultUserRepository> defaultUserRepositoryProvider;
  // Memoized over the app preferences, schedulers and box store; subscription checks, feature
  // gating, purchases, error messages and the coordinator all share this one instance.
  private Provider<LocalSubscriptionStorage> localSubscriptionStorageProvider;
  private Provider<DefaultSubscriptionRepository> defaultSubscriptionRepositoryProvider;
  private Provider<SubscriptionUseCase> subscriptionUseCaseProvider;
  private Provider<WebSubscriptionUpdater> webSubscriptionUpdaterProvider;
  // Memoized purchase manager that is also assigned to the application object in injectInvoicely,
  // so the application and every view model that takes it hold the same object.
  private Provider<DisabledPurchaseManager> disabledPurchaseManagerProvider;
  private Provider<SubscriptionClosedStore> subscriptionClosedStoreProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<MainViewModel> mainViewModelProvider;
  private Provider<FeatureController> featureControllerProvider;
  private Provider<ProfileLockViewModel> profileLockViewModelProvider;
  private Provider<NoOpViewModel> noOpViewModelProvider;
  // CategoryDataSources from the editor package; a different type from
  // categoryDataSourcesProvider2 despite the shared simple name, and it is fed its eight sources
  // in a different order.
  private Provider<app.category.editor.CategoryDataSources> categoryDataSourcesProvider;
  private Provider<ObjectBoxInvoicesLocalDataSource> objectBoxInvoicesLocalDataSourceProvider;
  private Provider<LimitedItemsController> limitedItemsControllerProvider;
  private Provider<FeatureAccessChecker> featureAccessCheckerProvider;
  private Provider<DefaultErrorMessageFactory> defaultErrorMessageFactoryProvider;
  // The AddNewItemViewModel from the util package, used by SavedItemsActivity and
  // TaxDiscountShippingActivity; addNewItemViewModelProvider2 is a separate type from the
  // dashboard package.
  private Provider<app.di.factories.util.AddNewItemViewModel> addNewItemViewModelProvider;
  private Provider<StatementSources> statementSourcesProvider;
  private Provider<ClientSources> clientSourcesProvider;
  private Provider<ObjectBoxExpensesLocalDataSource> objectBoxExpensesLocalDataSourceProvider;
  private Provider<ObjectBoxMileagesLocalDataSource> objectBoxMileagesLocalDataSourceProvider;
  private Provider<TimerExpenseSources> timerExpenseSourcesProvider;
  // CategoryDataSources from the datasource package, consumed only by the search repository.
  private Provider<app.datasource.CategoryDataSources> categoryDataSourcesProvider2;
  private Provider<ObjectBoxRecurringInvoiceProfileLocalDataSource> objectBoxRecurringInvoiceProfileLocalDataSourceProvider;
  private Provider<ObjectBoxRecurringBillProfileLocalDataSource> objectBoxRecurringBillProfileLocalDataSourceProvider;
  private Provider<RecurringProfileSources> recurringProfileSourcesProvider;
  private Provider<CurrencyFormatter> currencyFormatterProvider;
  private Provider<InvoiceFormatSettings> invoiceFormatSettingsProvider;
  private Provider<ObjectBoxFileInfoLocalDataSource> objectBoxFileInfoLocalDataSourceProvider;
  private Provider<FileInfoSources> fileInfoSourcesProvider;
  private Provider<LocalDownloadStorage> localDownloadStorageProvider;
  private Provider<DateFormatters> dateFormattersProvider;
  private Provider<CategoryItemRateFormatter> categoryItemRateFormatterProvider;
  private Provider<SearchRepository> searchRepositoryProvider;
  private Provider<ClientRepository> clientRepositoryProvider;
  private Provider<ClientListUpdateUseCase> clientListUpdateUseCaseProvider;
  private Provider<InvoiceRepository> invoiceRepositoryProvider;
  private Provider<StatementListUpdater> statementListUpdaterProvider;
  private Provider<ExpenseRepository> expenseRepositoryProvider;
  private Provider<MileageRepository> mileageRepositoryProvider;
  private Provider<TrackerListUpdater> trackerListUpdaterProvider;
  private Provider<RefreshSearchableDataUseCase> refreshSearchableDataUseCaseProvider;
  private Provider<DefaultFileRepository> defaultFileRepositoryProvider;
  private Provider<ManageFilesDownloadManager> manageFilesDownloadManagerProvider;
  private Provider<SearchViewModel> searchViewModelProvider;
  private Provider<EmailValidator> emailValidatorProvider;
  private Provider<PasswordValidator> passwordValidatorProvider;
  private Provider<BusinessValidator> businessValidatorProvider;
  private Provider<AuthFlow> authFlowProvider;
  private Provider<AuthViewModel> authViewModelProvider;
  private Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider;
  private Provider<DefaultPricingItemListUseCase> defaultPricingItemListUseCaseProvider;
  private Provider<FindShortFileInfoUseCase> findShortFileInfoUseCaseProvider;
  private Provider<StatementDtoTransformerUseCase> statementDtoTransformerUseCaseProvider;
  private Provider<LocalDataSources> localDataSourcesProvider;
  private Provider<UploadFileUseCase> uploadFileUseCaseProvider;
  // Unscoped editor: each get() builds a new one, while statementEditorMapProvider is the memoized
  // object screens actually share.
  private Provider<StatementEditor> statementEditorProvider;
  private Provider<StatementEditorMap> statementEditorMapProvider;
  private Provider<PdfDownloadManager> pdfDownloadManagerProvider;
  private Provider<PdfDownloadSource> pdfDownloadSourceProvider;
  private Provider<StatementDetailViewModel> statementDetailViewModelProvider;
  private Provider<StatementCommentsViewModel> statementCommentsViewModelProvider;
  private Provider<ObjectBoxStatementCommentLocalDataSource> objectBoxStatementCommentLocalDataSourceProvider;
  private Provider<InvoiceCommentRepository> invoiceCommentRepositoryProvider;
  private Provider<BillCommentRepository> billCommentRepositoryProvider;
  private Provider<EstimateCommentRepository> estimateCommentRepositoryProvider;
  private Provider<StatementCommentRepositoryFactory> statementCommentRepositoryFactoryProvider;
  private Provider<StatementCommentEditor> statementCommentEditorProvider;
  private Provider<StatementCommentEditorRegistry> statementCommentEditorRegistryProvider;
  private Provider<StatementCommentDetailViewModel> statementCommentDetailViewModelProvider;
  private Provider<RecurringInvoiceProfileRepository> recurringInvoiceProfileRepositoryProvider;
  private Provider<RecurringBillProfileRepository> recurringBillProfileRepositoryProvider;
  private Provider<RecurringProfileRepositoryFactory> recurringProfileRepositoryFactoryProvider;
  private Provider<RecurringProfileDtoTransformer> recurringProfileDtoTransformerProvider;
  private Provider<RecurringProfileEditor> recurringProfileEditorProvider;
  private Provider<RecurringProfileEditorMap> recurringProfileEditorMapProvider;
  private Provider<RecurringProfileDetailViewModel> recurringProfileDetailViewModelProvider;
  private Provider<RecurringProfileDetailListViewModel> recurringProfileDetailListViewModelProvider;
  private Provider<ClientEditor> clientEditorProvider;
  private Provider<ClientEntityBehavior> clientEntityBehaviorProvider;
  private Provider<DefaultBusinessRepository> defaultBusinessRepositoryProvider;
  private Provider<BusinessEntityBehavior> businessEntityBehaviorProvider;
  private Provider<EntityBehaviorSelector> entityBehaviorSelectorProvider;
  private Provider<ClientEditorRegistry> clientEditorRegistryProvider;
  private Provider<ClientDetailViewModel2> clientDetailViewModel2Provider;
  private Provider<ObjectBoxContactLocalDataSource> objectBoxContactLocalDataSourceProvider;
  private Provider<ContactRepository> contactRepositoryProvider;
  private Provider<ContactEditor> contactEditorProvider;
  private Provider<ContactEditorRegistry> contactEditorRegistryProvider;
  private Provider<ContactDetailViewModel> contactDetailViewModelProvider;
  private Provider<TrackerRepositoryFactory> trackerRepositoryFactoryProvider;
  private Provider<TrackerEditor> trackerEditorProvider;
  private Provider<TrackerEditorRegistry> trackerEditorRegistryProvider;
  private Provider<TrackerDtoTransformerUseCase> trackerDtoTransformerUseCaseProvider;
  private Provider<TrackerDetailViewModel> trackerDetailViewModelProvider;
  private Provider<CategoryEditor> categoryEditorProvider;
  // EditorRegistry from the category editor package; editorRegistryProvider2 holds the unrelated
  // payment integrations registry of the same simple name.
  private Provider<app.category.editor.EditorRegistry> editorRegistryProvider;
  private Provider<CategoryDetailViewModel> categoryDetailViewModelProvider;
  private Provider<AccountEditor> accountEditorProvider;
  private Provider<AccountEditorRegistry> accountEditorRegistryProvider;
  private Provider<AccountViewModel2> accountViewModel2Provider;
  private Provider<PreferencesEditor> preferencesEditorProvider;
  private Provider<PreferencesEditorMap> preferencesEditorMapProvider;
  private Provider<GeneralPreferencesViewModel> generalPreferencesViewModelProvider;
  private Provider<StatementPreferencesEditor> statementPreferencesEditorProvider;
  private Provider<StatementPreferencesEditorRegistry> statementPreferencesEditorRegistryProvider;
  private Provider<StatementPreferencesViewModel> statementPreferencesViewModelProvider;
  private Provider<TemplateEmailEditor> templateEmailEditorProvider;
  private Provider<TemplateEmailEditorRegistry> templateEmailEditorRegistryProvider;
  private Provider<TemplateEmailMapper> templateEmailMapperProvider;
  private Provider<TemplateEmailEditorViewModel> templateEmailEditorViewModelProvider;
  private Provider<PaymentIntegrationsEditor> paymentIntegrationsEditorProvider;
  // Second EditorRegistry type, for payment integrations; shared by PaymentIntegrationsActivity's
  // view model and PaymentIntegrationsFragment's lock view model.
  private Provider<app.dranebex.EditorRegistry> editorRegistryProvider2;
  private Provider<PaymentIntegrationsViewModel> paymentIntegrationsViewModelProvider;
  private Provider<FilesListViewModel> filesListViewModelProvider;
  private Provider<CreateBusinessViewModel> createBusinessViewModelProvider;
  private Provider<ChoosePlanFragmentViewModel> choosePlanFragmentViewModelProvider;
  private Provider<SubscriptionPlanViewModel> subscriptionPlanViewModelProvider;
  private Provider<SubscriptionPlanDetailViewModel> subscriptionPlanDetailViewModelProvider;
  private Provider<DeleteBusinessUseCase> deleteBusinessUseCaseProvider;
  private Provider<BusinessSettingsViewModel> businessSettingsViewModelProvider;
  private Provider<PreferencesEditorViewModel> preferencesEditorViewModelProvider;
  private Provider<ClientListViewModel> clientListViewModelProvider;
  private Provider<ClientsViewModel> clientsViewModelProvider;
  private Provider<ContactDetailFragmentViewModel> contactDetailFragmentViewModelProvider;
  private Provider<ContactListViewModel> contactListViewModelProvider;
  private Provider<TrashListViewModel> trashListViewModelProvider;
  private Provider<CategoryListViewModel> categoryListViewModelProvider;
  private Provider<CategoryEditorViewModel> categoryEditorViewModelProvider;
  private Provider<LocalStatisticStorage> localStatisticStorageProvider;
  private Provider<StatisticsManager> statisticsManagerProvider;
  private Provider<RepositoryStatisticsHelper> repositoryStatisticsHelperProvider;
  private Provider<StatisticsRepository> statisticsRepositoryProvider;
  private Provider<HomeViewModel> homeViewModelProvider;
  // Dashboard-package AddNewItemViewModel, used only by AddNewItemFragment.
  private Provider<app.di.dashboard.item.AddNewItemViewModel> addNewItemViewModelProvider2;
  private Provider<StatementViewModel> statementViewModelProvider;
  private Provider<FilterSortStorage> filterSortStorageProvider;
  private Provider<RecurringProfileListViewModel> recurringProfileListViewModelProvider;
  private Provider<BusinessSwitcherViewModel> businessSwitcherViewModelProvider;
  private Provider<PaymentIntegrationsLockViewModel> paymentIntegrationsLockViewModelProvider;
  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
  private Provider<SetNewPasswordViewModel> setNewPasswordViewModelProvider;
  private Provider<SignUpViewModel> signUpViewModelProvider;
  private Provider<SignInViewModel> signInViewModelProvider;
  private Provider<StatementListViewModel> statementListViewModelProvider;
  private Provider<StatementDetailListViewModel> statementDetailListViewModelProvider;
  private Provider<StatementEditorViewModel> statementEditorViewModelProvider;
  private Provider<FilterSortViewModel> filterSortViewModelProvider;
  private Provider<StatementEmailViewModel> statementEmailViewModelProvider;
  private Provider<InvoiceAppearanceViewModel> invoiceAppearanceViewModelProvider;
  private Provider<TemplateEmailViewModel> templateEmailViewModelProvider;
  private Provider<ObjectBoxStatementPaymentLocalDataSource> objectBoxStatementPaymentLocalDataSourceProvider;
  private Provider<InvoicePaymentRepository> invoicePaymentRepositoryProvider;
  private Provider<BillPaymentRepository> billPaymentRepositoryProvider;
  private Provider<StatementPaymentRepositoryFactory> statementPaymentRepositoryFactoryProvider;
  private Provider<BusinessDownloadHandler> businessDownloadHandlerProvider;
  private Provider<StatementPaymentListViewModel> statementPaymentListViewModelProvider;
  private Provider<StatementPaymentEditor> statementPaymentEditorProvider;
  private Provider<StatementPaymentEditorRegistry> statementPaymentEditorRegistryProvider;
  private Provider<ContactViewModel> contactViewModelProvider;
  private Provider<app.di.statementdetail.StatementPaymentDetailViewModel> statementPaymentDetailViewModelProvider;
  private Provider<DueDateChooserViewModel> dueDateChooserViewModelProvider;
  private Provider<NumberSelectorViewModel> numberSelectorViewModelProvider;
  // Memoized night mode storage over the user preferences; also assigned to the application
  // object, and shared with the more and theme selector screens.
  private Provider<LocalAppNightModeStorage> localAppNightModeStorageProvider;
  private Provider<MoreViewModel> moreViewModelProvider;
  private Provider<ThemeSelectorViewModel> themeSelectorViewModelProvider;
  private Provider<UnitSelectorViewModel> unitSelectorViewModelProvider;
  private Provider<FrequencySelectorViewModel> frequencySelectorViewModelProvider;
  private Provider<SelectorViewModel> selectorViewModelProvider;
  private Provider<PaymentTypeSelectorViewModel> paymentTypeSelectorViewModelProvider;
  private Provider<ReceiptEmailViewModel> receiptEmailViewModelProvider;
  private Provider<TrackerListViewModel> trackerListViewModelProvider;
  private Provider<TrackersViewModel> trackersViewModelProvider;
  private Provider<TrackerDetailFragmentViewModel> trackerDetailFragmentViewModelProvider;
  private Provider<PreferenceSelectorViewModel> preferenceSelectorViewModelProvider;
  private Provider<StatementActionsViewModel> statementActionsViewModelProvider;
  private Provider<StatementCommentListViewModel> statementCommentListViewModelProvider;
  private Provider<StatementCommentEditorViewModel> statementCommentEditorViewModelProvider;
  private Provider<ObjectBoxStatementActivityLocalDataSource> objectBoxStatementActivityLocalDataSourceProvider;
  private Provider<InvoiceActivityRepository> invoiceActivityRepositoryProvider;
  private Provider<BillActivityRepository> billActivityRepositoryProvider;
  private Provider<EstimateActivityRepository> estimateActivityRepositoryProvider;
  private Provider<StatementActivityRepositoryFactory> statementActivityRepositoryFactoryProvider;
  private Provider<StatementActivityListViewModel> statementActivityListViewModelProvider;
  private Provider<AccountViewModel> accountViewModelProvider;
  private Provider<ClientDetailViewModel> clientDetailViewModelProvider;
  // Built from business storage and all twenty-four ObjectBox data sources; only the coordinator
  // consumes it.
  private Provider<LocalDataBase> localDataBaseProvider;
  // Memoized; the constructor calls get() on it once so the single instance exists from startup.
  private Provider<AuthStateCoordinator> authStateCoordinatorProvider;

  // Declared as Provider<Object> so one field type fits every screen factory; the map builder
  // casts each to the raw Provider type it stores.
  private Provider<Object> componentPart01Provider;
  private Provider<Object> componentPart02Provider;
  private Provider<Object> componentPart03Provider;
  private Provider<Object> componentPart04Provider;
  private Provider<Object> componentPart05Provider;
  private Provider<Object> componentPart06Provider;
  private Provider<Object> componentPart07Provider;
  private Provider<Object> componentPart08Provider;
  private Provider<Object> componentPart09Provider;
  private Provider<Object> componentPart10Provider;
  private Provider<Object> componentPart11Provider;
  private Provider<Object> componentPart12Provider;
  private Provider<Object> componentPart13Provider;
  private Provider<Object> componentPart14Provider;
  private Provider<Object> componentPart15Provider;
  private Provider<Object> componentPart16Provider;
  private Provider<Object> componentPart17Provider;
  private Provider<Object> componentPart18Provider;
  private Provider<Object> componentPart19Provider;
  private Provider<Object> componentPart20Provider;
  private Provider<Object> componentPart21Provider;
  private Provider<Object> componentPart22Provider;
  private Provider<Object> componentPart23Provider;
  private Provider<Object> componentPart24Provider;
  private Provider<Object> componentPart25Provider;
  private Provider<Object> componentPart26Provider;
  private Provider<Object> componentPart27Provider;
  private Provider<Object> componentPart28Provider;
  private Provider<Object> componentPart29Provider;
  private Provider<Object> componentPart30Provider;
  private Provider<Object> componentPart31Provider;
  private Provider<Object> componentPart32Provider;
  private Provider<Object> componentPart33Provider;
  private Provider<Object> componentPart34Provider;
  private Provider<Object> componentPart35Provider;
  private Provider<Object> componentPart36Provider;
  private Provider<Object> componentPart37Provider;
  private Provider<Object> componentPart38Provider;
  private Provider<Object> componentPart39Provider;
  private Provider<Object> componentPart40Provider;
  private Provider<Object> componentPart41Provider;
  private Provider<Object> componentPart42Provider;
  private Provider<Object> componentPart43Provider;
  private Provider<Object> componentPart44Provider;
  private Provider<Object> componentPart45Provider;
  private Provider<Object> componentPart46Provider;
  private Provider<Object> componentPart47Provider;
  private Provider<Object> componentPart48Provider;
  private Provider<Object> componentPart49Provider;
  private Provider<Object> componentPart50Provider;
  private Provider<Object> componentPart51Provider;
  private Provider<Object> componentPart52Provider;
  private Provider<Object> componentPart53Provider;
  private Provider<Object> componentPart54Provider;
  private Provider<Object> componentPart55Provider;
  private Provider<Object> componentPart56Provider;
  private Provider<Object> componentPart57Provider;
  private Provider<Object> componentPart58Provider;
  private Provider<Object> componentPart59Provider;
  private Provider<Object> componentPart60Provider;
  private Provider<Object> componentPart61Provider;
  private Provider<Object> componentPart62Provider;
  private Provider<Object> componentPart63Provider;
  private Provider<Object> componentPart64Provider;
  private Provider<Object> componentPart65Provider;
  private Provider<Object> componentPart66Provider;
  private Provider<Object> componentPart67Provider;
  private Provider<Object> componentPart68Provider;
  private Provider<Object> componentPart69Provider;
  private Provider<Object> componentPart70Provider;
  private Provider<Object> componentPart71Provider;
  private Provider<Object> componentPart72Provider;
  private Provider<Object> componentPart73Provider;
  private Provider<Object> componentPart74Provider;
  private Provider<Object> componentPart75Provider;
  private Provider<Object> componentPart76Provider;
  private Provider<Object> componentPart77Provider;
  private Provider<Object> componentPart78Provider;
  private Provider<Object> componentPart79Provider;
  private Provider<Object> componentPart80Provider;
  private Provider<Object> componentPart81Provider;
  private Provider<Object> componentPart82Provider;
  private Provider<Object> componentPart83Provider;
  private Provider<Object> componentPart84Provider;
  private Provider<Object> componentPart85Provider;
  private Provider<Object> componentPart86Provider;
  private Provider<Object> componentPart87Provider;
  private Provider<Object> componentPart88Provider;
  private Provider<Object> componentPart89Provider;
  private Provider<Object> componentPart90Provider;
  private Provider<Object> componentPart91Provider;
  private Provider<Object> componentPart92Provider;

  // Private: components come only from Factory.create, which supplies a new ApiConstants and the
  // non-null application object.
  private AppComponent(ApiConstants apiConstantsParam, Invoicely arg0) {
    // Must come before initialize, because three providers in the first pass receive this value at
    // construction and would otherwise be built with null.
    this.apiConstants = apiConstantsParam;
    // First pass: preferences, ObjectBox, networking, categories, time, bills, estimates, users,
    // subscriptions, features and the search sources.
    initialize(arg0);
    // Second pass, which reads fields assigned by the first; moving a binding above what it names
    // would hand its factory null.
    initialize2(arg0);
    // Third pass: statistics, dashboard, statement lists, payments, settings screens, activities,
    // and the coordinator that the next lines rely on.
    initialize3(arg0);
    // Runs after all bindings exist; the map built later for the application reads the fields this
    // assigns.
    initializeInjectors();
    // Nothing requests the coordinator that wipes local data on logout, so it is created here, with
    // the component, and lives as long as the application.
    authStateCoordinatorProvider.get();
  }

  // Each call returns a new Factory, and each create builds an independent component with its own
  // singletons, so two components would hold two box stores, two OkHttp clients and two sets of
  // registries.
  public static AndroidInjector.Factory<Invoicely> factory() {
    return new Factory();
  }

  // Pairs every registered activity and fragment class with its injector-factory provider.
  // DispatchingAndroidInjector looks up the runtime class of the object being injected, so a
  // subclass needs its own entry and an unlisted class cannot be injected.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The size hint equals the 92 put calls below; a new screen needs a field, an assignment in
    // initializeInjectors and an entry here.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(92)
        .put(ChoosePlanActivity.class, (Provider) componentPart01Provider)
        .put(AddNewBusinessActivity.class, (Provider) componentPart02Provider)
        .put(SelectCategoryItemActivity.class, (Provider) componentPart03Provider)
        .put(MainActivity.class, (Provider) componentPart04Provider)
        .put(RecurringProfileActivity.class, (Provider) componentPart05Provider)
        .put(RecurringProfileSettingsActivity.class, (Provider) componentPart06Provider)
        .put(SavedItemsActivity.class, (Provider) componentPart07Provider)
        .put(SearchActivity.class, (Provider) componentPart08Provider)
        .put(StatementSettingsActivity.class, (Provider) componentPart09Provider)
        .put(StatementEmailActivity.class, (Provider) componentPart10Provider)
        .put(TaxDiscountShippingActivity.class, (Provider) componentPart11Provider)
        .put(AuthenticationActivity.class, (Provider) componentPart12Provider)
        .put(StatementActivity.class, (Provider) componentPart13Provider)
        .put(StatementDetailActivity.class, (Provider) componentPart14Provider)
        .put(ActivityPaymentsCommentsActivity.class, (Provider) componentPart15Provider)
        .put(StatementPaymentDetailActivity.class, (Provider) componentPart16Provider)
        .put(ReceiptEmailActivity.class, (Provider) componentPart17Provider)
        .put(StatementCommentDetailActivity.class, (Provider) componentPart18Provider)
        .put(RecurringProfileDetailActivity.class, (Provider) componentPart19Provider)
        .put(ClientDetailActivity.class, (Provider) componentPart20Provider)
        .put(SelectClientActivity.class, (Provider) componentPart21Provider)
        .put(ContactDetailActivity.class, (Provider) componentPart22Provider)
        .put(TrackerDetailActivity.class, (Provider) componentPart23Provider)
        .put(CategoryDetailActivity.class, (Provider) componentPart24Provider)
        .put(AccountActivity.class, (Provider) componentPart25Provider)
        .put(BusinessSettingsActivity.class, (Provider) componentPart26Provider)
        .put(GeneralPreferencesActivity.class, (Provider) componentPart27Provider)
        .put(StatementPreferencesActivity.class, (Provider) componentPart28Provider)
        .put(BrameNixActivity.class, (Provider) componentPart29Provider)
        .put(TemplateEmailActivity.class, (Provider) componentPart30Provider)
        .put(PaymentIntegrationsActivity.class, (Provider) componentPart31Provider)
        .put(ManageFilesActivity.class, (Provider) componentPart32Provider)
        .put(TrashActivity.class, (Provider) componentPart33Provider)
        .put(AdditionalInfoFragment.class, (Provider) componentPart34Provider)
        .put(CreateBusinessFragment.class, (Provider) componentPart35Provider)
        .put(ChoosePlanFragment.class, (Provider) componentPart36Provider)
        .put(SubscriptionPlanFragment.class, (Provider) componentPart37Provider)
        .put(BrameNixFragment.class, (Provider) componentPart38Provider)
        .put(BusinessSettingsFragment.class, (Provider) componentPart39Provider)
        .put(StatementPreferencesFragment.class, (Provider) componentPart40Provider)
        .put(ClientListFragment.class, (Provider) componentPart41Provider)
        .put(ClientsFragment.class, (Provider) componentPart42Provider)
        .put(ContactDetailFragment.class, (Provider) componentPart43Provider)
        .put(ContactListFragment.class, (Provider) componentPart44Provider)
        .put(TrashListFragment.class, (Provider) componentPart45Provider)
        .put(CategoryListFragment.class, (Provider) componentPart46Provider)
        .put(CategoryDetailFragment.class, (Provider) componentPart47Provider)
        .put(HomeFragment.class, (Provider) componentPart48Provider)
        .put(AddNewItemFragment.class, (Provider) componentPart49Provider)
        .put(FileListFragment.class, (Provider) componentPart50Provider)
        .put(RecurringProfileDetailFragment.class, (Provider) componentPart51Provider)
        .put(StatementFragment.class, (Provider) componentPart52Provider)
        .put(RecurringProfileListFragment.class, (Provider) componentPart53Provider)
        .put(BusinessSwitcherFragment.class, (Provider) componentPart54Provider)
        .put(PaymentIntegrationsFragment.class, (Provider) componentPart55Provider)
        .put(ResetPasswordFragment.class, (Provider) componentPart56Provider)
        .put(SetNewPasswordFragment.class, (Provider) componentPart57Provider)
        .put(SignUpFragment.class, (Provider) componentPart58Provider)
        .put(SignInFragment.class, (Provider) componentPart59Provider)
        .put(StatementListFragment.class, (Provider) componentPart60Provider)
        .put(StatementDetailFragment.class, (Provider) componentPart61Provider)
        .put(StatementEditorFragment.class, (Provider) componentPart62Provider)
        .put(FilterSortFragment.class, (Provider) componentPart63Provider)
        .put(StatementEmailFragment.class, (Provider) componentPart64Provider)
        .put(GeneralPreferencesFragment.class, (Provider) componentPart65Provider)
        .put(TemplateEmailFragment.class, (Provider) componentPart66Provider)
        .put(StatementPaymentListFragment.class, (Provider) componentPart67Provider)
        .put(StatementPaymentDetailFragment.class, (Provider) componentPart68Provider)
        .put(DueDateChooserFragment.class, (Provider) componentPart69Provider)
        .put(SelectTypeFragment.class, (Provider) componentPart70Provider)
        .put(NumberSelectorFragment.class, (Provider) componentPart71Provider)
        .put(MoreFragment.class, (Provider) componentPart72Provider)
        .put(ThemeSelectorFragment.class, (Provider) componentPart73Provider)
        .put(UnitSelectorFragment.class, (Provider) componentPart74Provider)
        .put(FrequencySelectorFragment.class, (Provider) componentPart75Provider)
        .put(SelectorFragment.class, (Provider) componentPart76Provider)
        .put(PaymentTypeSelectorFragment.class, (Provider) componentPart77Provider)
        .put(ReceiptEmailFragment.class, (Provider) componentPart78Provider)
        .put(TrackerListFragment.class, (Provider) componentPart79Provider)
        .put(TrackersFragment.class, (Provider) componentPart80Provider)
        .put(TrackerDetailFragment.class, (Provider) componentPart81Provider)
        .put(PreferenceSelectorFragment.class, (Provider) componentPart82Provider)
        .put(StatementActionsFragment.class, (Provider) componentPart83Provider)
        .put(StatementCommentListFragment.class, (Provider) componentPart84Provider)
        .put(StatementCommentDetailFragment.class, (Provider) componentPart85Provider)
        .put(StatementActivityListFragment.class, (Provider) componentPart86Provider)
        .put(AccountFragment.class, (Provider) componentPart87Provider)
        .put(WaitConfirmationFragment.class, (Provider) componentPart88Provider)
        .put(MoreActionsFragment.class, (Provider) componentPart89Provider)
        .put(PeriodSelectorFragment.class, (Provider) componentPart90Provider)
        .put(ClientDetailFragment.class, (Provider) componentPart91Provider)
        .put(SubscriptionsFragment.class, (Provider) componentPart92Provider)
        .build();
  }

  // Builds a new map and injector on every call; injectInvoicely calls it once per inject.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // No string-keyed factories are contributed, so the class-keyed map is the only source of
    // screen injectors.
    return DispatchingAndroidInjector_Factory.<Object>newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Each statement hands its factory the value that earlier fields have at that moment, so a
  // binding must stay below every field it names or it will receive null.
  private void initialize(final Invoicely arg0) {
    // Every get() returns the same application object; InstanceFactory.create rejects null, which
    // Factory.create has already ruled out.
    this.seedInstanceProvider = InstanceFactory.create(arg0);
    // The raw Provider cast seen throughout switches off generic checking, so argument order for
    // every factory must be matched to its parameters by hand; a misplaced provider of another
    // type still compiles.
    this.appSharedPreferencesProvider = new AppPreferencesProvider((Provider) seedInstanceProvider);
    // Unscoped token storage over the app preferences; the session holder below, OkHttp, PDF
    // downloads and the auth flow each get their own instance.
    this.tokenStorageProvider = new PreferencesStoreFactory(appSharedPreferencesProvider);
    // DoubleCheck builds the holder on the first get() and returns that same object afterward, so
    // all auth code shares one session state.
    this.authStateHolderProvider = DoubleCheck.provider((Provider) new SessionManagerFactory(tokenStorageProvider));
    // Separate user-level preferences, distinct from the app preferences above and read by
    // business, user, statistic, download and night-mode storage.
    this.userSharedPreferencesProvider = new UserPreferencesProvider((Provider) seedInstanceProvider);
    // One store for the component, created on the first get(); every data source below receives
    // this provider, so all of them work on the same store.
    this.boxStoreProvider = DoubleCheck.provider((Provider) new ObjectBoxStoreProvider((Provider) seedInstanceProvider));
    // Not memoized: every repository, view model and storage that names this provider gets a fresh
    // business storage instance.
    this.localBusinessStorageProvider = com.galrodex.invoicely.android.data.local.LocalBusinessStorage_Factory.create(userSharedPreferencesProvider, boxStoreProvider);
    // A shared holder instance serves as the provider itself, without DoubleCheck wrapping.
    this.schedulerProviderProvider = app.di.modules.ThirdServiceProvider.SingletonHolder.INSTANCE;
    // Memoized handler built from the session holder, one business storage and the schedulers;
    // later factories take it twice and MainActivity gets it directly.
    this.authStateHandlerProvider = DoubleCheck.provider((Provider) new InvoiceExporterFactory(authStateHolderProvider, (Provider) localBusinessStorageProvider, schedulerProviderProvider));
    // The handler fills the first and third parameters, so both point at the one memoized object,
    // alongside the session holder and schedulers.
    this.authNavigationViewModelProvider = new ServiceFactory((Provider) authStateHandlerProvider, authStateHolderProvider, (Provider) authStateHandlerProvider, schedulerProviderProvider);
    // Both handler arguments resolve to the same singleton; unlike the navigation model, this one
    // gets no session holder.
    this.authTransitionViewModelProvider = new ItemFactory((Provider) authStateHandlerProvider, (Provider) authStateHandlerProvider, schedulerProviderProvider);
    // Memoized client built from apiConstants, the application and token storage; every Retrofit
    // call made by the component goes through it.
    this.okHttpClientProvider = DoubleCheck.provider((Provider) new OkHttpClientProvider(apiConstants, (Provider) seedInstanceProvider, tokenStorageProvider));
    // The Gson holder is wrapped so that one Gson instance is created and then reused everywhere.
    this.gsonProvider = DoubleCheck.provider((Provider) app.di.modules.GsonProvider.SingletonHolder.INSTANCE);
    // Memoized Retrofit built from the constants, the single OkHttp client and the single Gson.
    this.retrofitProvider = DoubleCheck.provider((Provider) new RetrofitProvider(apiConstants, okHttpClientProvider, gsonProvider));
    // Memoized API created from the one Retrofit instance.
    this.retrofitRemoteApiProvider = DoubleCheck.provider((Provider) new RemoteApiProvider(apiConstants, retrofitProvider));
    // Unscoped: each repository or use case gets its own RemoteDataService, though all of them
    // share the single API, session holder and Gson.
    this.remoteDataServiceProvider = com.galrodex.invoicely.android.data.remote.RemoteDataService_Factory.create(retrofitRemoteApiProvider, authStateHolderProvider, gsonProvider);
    // First of eight category data sources, each built the same way on the shared store and
    // schedulers.
    this.objectBoxCategoryItemLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryItemLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Memoized business manager over one business storage instance; the many places that take it
    // share its state.
    this.businessManagerProvider = DoubleCheck.provider((Provider) new InvoiceSyncerFactory((Provider) localBusinessStorageProvider));
    // Unscoped helper pairing a business storage with the shared business manager; every
    // repository below gets its own.
    this.repositoryBusinessHelperProvider = com.galrodex.invoicely.android.data.repository.RepositoryBusinessHelper_Factory.create(localBusinessStorageProvider, (Provider) businessManagerProvider);
    // Category repositories all take business storage, remote service, their own data source and
    // the business helper, in that order.
    this.categoryItemRepositoryProvider = com.galrodex.invoicely.android.data.repository.CategoryItemRepository_Factory.create((Provider) localBusinessStorageProvider, remoteDataServiceProvider, (Provider) objectBoxCategoryItemLocalDataSourceProvider, repositoryBusinessHelperProvider);
    // Expense category source, paired with the repository on the next line.
    this.objectBoxCategoryExpenseLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryExpenseLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Same four-argument pattern as the item repository, with the expense source in third place.
    this.categoryExpenseRepositoryProvider = com.galrodex.invoicely.android.data.repository.CategoryExpenseRepository_Factory.create((Provider) localBusinessStorageProvider, remoteDataServiceProvider, (Provider) objectBoxCategoryExpenseLocalDataSourceProvider, repositoryBusinessHelperProvider);
    // Task category source.
    this.objectBoxCategoryTaskLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTaskLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Task repository, same argument order.
    this.categoryTaskRepositoryProvider = com.galrodex.invoicely.android.data.repository.CategoryTaskRepository_Factory.create((Provider) localBusinessStorageProvider, remoteDataServiceProvider, (Provider) objectBoxCategoryTaskLocalDataSourceProvider, repositoryBusinessHelperProvider);
    // Trip category source.
    this.objectBoxCategoryTripLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTripLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Trip repository, same argument order.
    this.categoryTripRepositoryProvider = com.galrodex.invoicely.android.data.repository.CategoryTripRepository_Factory.create((Provider) localBusinessStorageProvider, remoteDataServiceProvider, (Provider) objectBoxCategoryTripLocalDataSourceProvider, repositoryBusinessHelperProvider);
    // Tag category source.
    this.objectBoxCategoryTagLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTagLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Tag repository, same argument order.
    this.categoryTagRepositoryProvider = com.galrodex.invoicely.android.data.repository.CategoryTagRepository_Factory.create((Provider) localBusinessStorageProvider, remoteDataServiceProvider, (Provider) objectBoxCategoryTagLocalDataSourceProvider, repositoryBusinessHelperProvider);
    // Tax category source; the tax repository built next also feeds the pricing item list use case
    // in initialize2.
    this.objectBoxCategoryTaxLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryTaxLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Tax repository, same argument order.
    this.categoryTaxRepositoryProvider = com.galrodex.invoicely.android.data.repository.CategoryTaxRepository_Factory.create((Provider) localBusinessStorageProvider, remoteDataServiceProvider, (Provider) objectBoxCategoryTaxLocalDataSourceProvider, repositoryBusinessHelperProvider);
    // Discount category source.
    this.objectBoxCategoryDiscountLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryDiscountLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Discount repository, also reused by the pricing item list use case.
    this.categoryDiscountRepositoryProvider = com.galrodex.invoicely.android.data.repository.CategoryDiscountRepository_Factory.create((Provider) localBusinessStorageProvider, remoteDataServiceProvider, (Provider) objectBoxCategoryDiscountLocalDataSourceProvider, repositoryBusinessHelperProvider);
    // Shipping category source, the last of the eight.
    this.objectBoxCategoryShippingLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxCategoryShippingLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Shipping repository, the third input of the pricing item list use case.
    this.categoryShippingRepositoryProvider = com.galrodex.invoicely.android.data.repository.CategoryShippingRepository_Factory.create((Provider) localBusinessStorageProvider, remoteDataServiceProvider, (Provider) objectBoxCategoryShippingLocalDataSourceProvider, repositoryBusinessHelperProvider);
    // Takes the eight repositories in the order item, expense, task, trip, tag, tax, discount,
    // shipping; these providers are not cast, so the compiler checks each position.
    this.categoryRepositoryFactoryProvider = com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory_Factory.create(categoryItemRepositoryProvider, categoryExpenseRepositoryProvider, categoryTaskRepositoryProvider, categoryTripRepositoryProvider, categoryTagRepositoryProvider, categoryTaxRepositoryProvider, categoryDiscountRepositoryProvider, categoryShippingRepositoryProvider);
    // Category selection view model, fed only by the category repository factory.
    this.selectCategoryItemViewModelProvider = new CategoryDetailFactory(categoryRepositoryFactoryProvider);
    // Time entry source, used by the time repository, the search sources and the local database.
    this.objectBoxTimeLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxTimeLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Clients source, shared by most statement, tracker and recurring repositories for client
    // lookups.
    this.objectBoxClientsLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxClientsLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // The map holder is memoized, so one Map<String, String> instance is shared across the
    // component.
    this.mapOfStringAndStringProvider = DoubleCheck.provider((Provider) app.di.modules.HashMapProvider.SingletonHolder.INSTANCE);
    // The time repository's argument order differs from the category repositories: business
    // storage, local source, remote service, helper, clients source, then the shared map.
    this.timeRepositoryProvider = com.galrodex.invoicely.android.data.repository.TimeRepository_Factory.create((Provider) localBusinessStorageProvider, (Provider) objectBoxTimeLocalDataSourceProvider, remoteDataServiceProvider, repositoryBusinessHelperProvider, (Provider) objectBoxClientsLocalDataSourceProvider, mapOfStringAndStringProvider);
    // Dispatcher holder used directly as the provider, as the scheduler provider above is.
    this.dispatcherProviderProvider = app.di.modules.SecondServiceProvider.SingletonHolder.INSTANCE;
    // Memoized, so the time repository it takes at first use is the one it keeps for the
    // component's life.
    this.defaultActiveTimerUpdaterProvider = DoubleCheck.provider((Provider) new TimeViewModelFactory(timeRepositoryProvider, dispatcherProviderProvider));
    // Settings source behind the settings repository and the local database.
    this.objectBoxSettingsLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxSettingsLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Unscoped settings repository: formatters, editors and many view models each get their own
    // instance over the shared settings source.
    this.defaultSettingsRepositoryProvider = com.galrodex.invoicely.android.data.repository.DefaultSettingsRepository_Factory.create((Provider) localBusinessStorageProvider, (Provider) objectBoxSettingsLocalDataSourceProvider, remoteDataServiceProvider, repositoryBusinessHelperProvider);
    // Time source holder, needed only by sources that stamp statements or recurring profiles.
    this.timeProviderProvider = app.di.modules.FirstServiceProvider.SingletonHolder.INSTANCE;
    // Bills source takes the time provider as a third argument, unlike the category sources.
    this.objectBoxBillsLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxBillsLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider, timeProviderProvider);
    // The bill repository puts its local source first, then remote, business storage, helper,
    // clients source and the shared map.
    this.billRepositoryProvider = com.galrodex.invoicely.android.data.repository.BillRepository_Factory.create((Provider) objectBoxBillsLocalDataSourceProvider, remoteDataServiceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider, (Provider) objectBoxClientsLocalDataSourceProvider, mapOfStringAndStringProvider);
    // Estimates source, built like the bills source.
    this.objectBoxEstimatesLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxEstimatesLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider, timeProviderProvider);
    // Estimate repository with the same argument order as the bill repository.
    this.estimateRepositoryProvider = com.galrodex.invoicely.android.data.repository.EstimateRepository_Factory.create((Provider) objectBoxEstimatesLocalDataSourceProvider, remoteDataServiceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider, (Provider) objectBoxClientsLocalDataSourceProvider, mapOfStringAndStringProvider);
    // Unscoped user storage over the user preferences and the box store.
    this.localUserStorageProvider = com.galrodex.invoicely.android.data.local.LocalUserStorage_Factory.create(userSharedPreferencesProvider, boxStoreProvider);
    // User repository combining the remote service, token storage and a user storage instance.
    this.defaultUserRepositoryProvider = com.galrodex.invoicely.android.data.repository.DefaultUserRepository_Factory.create(remoteDataServiceProvider, tokenStorageProvider, (Provider) localUserStorageProvider);
    // Memoized subscription storage over the app preferences; it is the one instance that feature
    // gating, purchases and error messages consult.
    this.localSubscriptionStorageProvider = DoubleCheck.provider((Provider) com.galrodex.invoicely.android.data.local.objectbox.LocalSubscriptionStorage_Factory.create(appSharedPreferencesProvider, schedulerProviderProvider, boxStoreProvider));
    // Subscription repository pairing the remote service with the single subscription storage.
    this.defaultSubscriptionRepositoryProvider = com.galrodex.invoicely.android.data.repository.DefaultSubscriptionRepository_Factory.create(remoteDataServiceProvider, (Provider) localSubscriptionStorageProvider);
    // Use case reading the single subscription storage and a user storage instance, consumed only
    // by the purchase manager.
    this.subscriptionUseCaseProvider = new SyncFactory((Provider) localSubscriptionStorageProvider, (Provider) localUserStorageProvider);
    // Memoized updater built from a user repository and dispatchers; it is held by the purchase
    // manager.
    this.webSubscriptionUpdaterProvider = DoubleCheck.provider((Provider) new UserViewModelFactory((Provider) defaultUserRepositoryProvider, dispatcherProviderProvider));
    // Memoized purchase manager built from the application, the subscription use case and the web
    // updater; it is also injected into the application object.
    this.disabledPurchaseManagerProvider = DoubleCheck.provider((Provider) new ContextServiceFactory((Provider) seedInstanceProvider, subscriptionUseCaseProvider, (Provider) webSubscriptionUpdaterProvider));
    // Memoized store over the single subscription storage, shared by MainActivity's view model and
    // the coordinator.
    this.subscriptionClosedStoreProvider = DoubleCheck.provider((Provider) new CategoryManagerFactory((Provider) localSubscriptionStorageProvider));
    // Resources taken from the application object; unscoped, but every get() asks the same
    // application.
    this.resourcesProvider = new ResourcesProvider((Provider) seedInstanceProvider);
    // Fifteen inputs in a fixed order; the auth state handler fills two of them, and the timer
    // updater, purchase manager and closed store are the same singletons used elsewhere.
    this.mainViewModelProvider = new TimeEntryFactory((Provider) localBusinessStorageProvider, (Provider) businessManagerProvider, timeRepositoryProvider, (Provider) authStateHandlerProvider, schedulerProviderProvider, (Provider) defaultActiveTimerUpdaterProvider, (Provider) defaultSettingsRepositoryProvider, billRepositoryProvider, estimateRepositoryProvider, (Provider) defaultUserRepositoryProvider, (Provider) defaultSubscriptionRepositoryProvider, (Provider) disabledPurchaseManagerProvider, (Provider) subscriptionClosedStoreProvider, (Provider) authStateHandlerProvider, resourcesProvider);
    // Feature controller produced by a static create, not by a constructor; it is unscoped here
    // and reads the single subscription storage and purchase manager.
    this.featureControllerProvider = app.statement.factory.StatementScreenFactory.create(schedulerProviderProvider, (Provider) localSubscriptionStorageProvider, (Provider) authStateHandlerProvider, (Provider) disabledPurchaseManagerProvider, resourcesProvider);
    // Recurring profile lock model needing only the feature controller.
    this.profileLockViewModelProvider = new PresenterFactory(featureControllerProvider);
    // Holder instance used by fifteen screens that need no real view model.
    this.noOpViewModelProvider = app.presentation.home.HomeFactory.InstanceHolder.INSTANCE;
    // This CategoryDataSources takes discount, expense, item, shipping, tag, task, tax, trip, an
    // alphabetical order that differs from the repository order above; the raw casts leave the
    // order unchecked.
    this.categoryDataSourcesProvider = app.category.editor.CategorySourcesFactory.create((Provider) objectBoxCategoryDiscountLocalDataSourceProvider, (Provider) objectBoxCategoryExpenseLocalDataSourceProvider, (Provider) objectBoxCategoryItemLocalDataSourceProvider, (Provider) objectBoxCategoryShippingLocalDataSourceProvider, (Provider) objectBoxCategoryTagLocalDataSourceProvider, (Provider) objectBoxCategoryTaskLocalDataSourceProvider, (Provider) objectBoxCategoryTaxLocalDataSourceProvider, (Provider) objectBoxCategoryTripLocalDataSourceProvider);
    // Invoices source, also stamped with the time provider.
    this.objectBoxInvoicesLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxInvoicesLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider, timeProviderProvider);
    // Item limit controller reading subscription storage, the editor-package category sources,
    // invoices and clients; the clients provider is passed typed, the others raw.
    this.limitedItemsControllerProvider = new StatementSourceFactory((Provider) localSubscriptionStorageProvider, categoryDataSourcesProvider, (Provider) objectBoxInvoicesLocalDataSourceProvider, objectBoxClientsLocalDataSourceProvider);
    // Access checker combining the item limit controller with the feature controller; clients,
    // categories, statements and dashboards gate actions through it.
    this.featureAccessCheckerProvider = new StatementViewFactory(limitedItemsControllerProvider, featureControllerProvider);
    // Unscoped error message factory built from subscription storage and resources; nearly every
    // view model takes one.
    this.defaultErrorMessageFactoryProvider = com.galrodex.invoicely.android.data.error.DefaultErrorMessageFactory_Factory.create((Provider) localSubscriptionStorageProvider, resourcesProvider);
    // View model shared by SavedItemsActivity and TaxDiscountShippingActivity, built from access
    // checks and error messages.
    this.addNewItemViewModelProvider = new ErrorHandlerFactory(featureAccessCheckerProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Groups the invoice, bill and estimate sources for search.
    this.statementSourcesProvider = new StatementSourcesFactory((Provider) objectBoxInvoicesLocalDataSourceProvider, (Provider) objectBoxBillsLocalDataSourceProvider, (Provider) objectBoxEstimatesLocalDataSourceProvider);
    // Wraps the clients source for search.
    this.clientSourcesProvider = new ClientSourceFactory((Provider) objectBoxClientsLocalDataSourceProvider);
    // Expenses source, shared by the expense repository, the search sources and the local
    // database.
    this.objectBoxExpensesLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxExpensesLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Mileage source, shared in the same way.
    this.objectBoxMileagesLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxMileagesLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Time, expense and mileage sources grouped for search in that order.
    this.timerExpenseSourcesProvider = new TimeExpenseSourcesFactory((Provider) objectBoxTimeLocalDataSourceProvider, (Provider) objectBoxExpensesLocalDataSourceProvider, (Provider) objectBoxMileagesLocalDataSourceProvider);
    // Datasource-package CategoryDataSources, fed in the repository order item, expense, task,
    // trip, tag, tax, discount, shipping.
    this.categoryDataSourcesProvider2 = new app.datasource.CategorySourcesFactory((Provider) objectBoxCategoryItemLocalDataSourceProvider, (Provider) objectBoxCategoryExpenseLocalDataSourceProvider, (Provider) objectBoxCategoryTaskLocalDataSourceProvider, (Provider) objectBoxCategoryTripLocalDataSourceProvider, (Provider) objectBoxCategoryTagLocalDataSourceProvider, (Provider) objectBoxCategoryTaxLocalDataSourceProvider, (Provider) objectBoxCategoryDiscountLocalDataSourceProvider, (Provider) objectBoxCategoryShippingLocalDataSourceProvider);
    // Recurring invoice profile source, stamped with the time provider.
    this.objectBoxRecurringInvoiceProfileLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxRecurringInvoiceProfileLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider, timeProviderProvider);
    // Recurring bill profile source, stamped with the time provider.
    this.objectBoxRecurringBillProfileLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxRecurringBillProfileLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider, timeProviderProvider);
    // Recurring invoice and bill sources grouped for search.
    this.recurringProfileSourcesProvider = new RecurringProfileSourcesFactory((Provider) objectBoxRecurringInvoiceProfileLocalDataSourceProvider, (Provider) objectBoxRecurringBillProfileLocalDataSourceProvider);
    // Currency formatting backed by a settings repository instance.
    this.currencyFormatterProvider = new app.invoice.forms.SettingsViewModelFactory((Provider) defaultSettingsRepositoryProvider);
    // Invoice format settings take resources first, then the settings repository.
    this.invoiceFormatSettingsProvider = new SettingsResourcesFactory(resourcesProvider, (Provider) defaultSettingsRepositoryProvider);
    // File info source, behind the file repository and search.
    this.objectBoxFileInfoLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxFileInfoLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Wraps the file info source for search.
    this.fileInfoSourcesProvider = new FileInfoSourceFactory((Provider) objectBoxFileInfoLocalDataSourceProvider);
    // Memoized download storage built from the application, user preferences and Gson; editors,
    // download managers and search share this one instance.
    this.localDownloadStorageProvider = DoubleCheck.provider((Provider) com.galrodex.invoicely.android.data.local.LocalDownloadStorage_Factory.create((Provider) seedInstanceProvider, userSharedPreferencesProvider, gsonProvider));
    // Date formatters backed by a settings repository instance.
    this.dateFormattersProvider = new ThemeSettingsFactory((Provider) defaultSettingsRepositoryProvider);
    // Rate formatter combining the currency formatter with resources, used for search and the
    // category list.
    this.categoryItemRateFormatterProvider = new AdapterFactory(currencyFormatterProvider, resourcesProvider);
    // Fifteen inputs: every search source group, formatters, the shared map, resources, the single
    // download storage and the feature controller.
    this.searchRepositoryProvider = new DownloadScreenFactory((Provider) localBusinessStorageProvider, statementSourcesProvider, clientSourcesProvider, timerExpenseSourcesProvider, categoryDataSourcesProvider2, recurringProfileSourcesProvider, currencyFormatterProvider, invoiceFormatSettingsProvider, fileInfoSourcesProvider, mapOfStringAndStringProvider, resourcesProvider, (Provider) localDownloadStorageProvider, dateFormattersProvider, categoryItemRateFormatterProvider, featureControllerProvider);
    // Client repository with the category argument order: business storage, remote, local source,
    // helper.
    this.clientRepositoryProvider = com.galrodex.invoicely.android.data.repository.ClientRepository_Factory.create((Provider) localBusinessStorageProvider, remoteDataServiceProvider, (Provider) objectBoxClientsLocalDataSourceProvider, repositoryBusinessHelperProvider);
    // Client list refresh built from business storage, a client repository and the shared map.
    this.clientListUpdateUseCaseProvider = new ClientListPresenterFactory((Provider) localBusinessStorageProvider, clientRepositoryProvider, mapOfStringAndStringProvider);
    // Invoice repository with the bill repository's argument order.
    this.invoiceRepositoryProvider = com.galrodex.invoicely.android.data.repository.InvoiceRepository_Factory.create((Provider) objectBoxInvoicesLocalDataSourceProvider, remoteDataServiceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider, (Provider) objectBoxClientsLocalDataSourceProvider, mapOfStringAndStringProvider);
    // Statement list refresh over invoice, bill and estimate repositories.
    this.statementListUpdaterProvider = new StatementRepositoriesProvider((Provider) localBusinessStorageProvider, invoiceRepositoryProvider, billRepositoryProvider, estimateRepositoryProvider);
    // Expense repository with the time repository's argument order.
    this.expenseRepositoryProvider = com.galrodex.invoicely.android.data.repository.ExpenseRepository_Factory.create((Provider) localBusinessStorageProvider, (Provider) objectBoxExpensesLocalDataSourceProvider, remoteDataServiceProvider, repositoryBusinessHelperProvider, (Provider) objectBoxClientsLocalDataSourceProvider, mapOfStringAndStringProvider);
  }

  // Second pass; it depends on the repositories and sources from initialize, so it must run after
  // it.
  private void initialize2(final Invoicely arg0) {
    // Mileage repository, same argument order as expenses and time.
    this.mileageRepositoryProvider = com.galrodex.invoicely.android.data.repository.MileageRepository_Factory.create((Provider) localBusinessStorageProvider, (Provider) objectBoxMileagesLocalDataSourceProvider, remoteDataServiceProvider, repositoryBusinessHelperProvider, (Provider) objectBoxClientsLocalDataSourceProvider, mapOfStringAndStringProvider);
    // Tracker list refresh over the time, expense and mileage repositories.
    this.trackerListUpdaterProvider = new ExpenseViewModelFactory(timeRepositoryProvider, expenseRepositoryProvider, mileageRepositoryProvider);
    // Combines client, statement and tracker list refreshes so search can refresh everything it
    // queries.
    this.refreshSearchableDataUseCaseProvider = new JobRepositoryFactory(clientListUpdateUseCaseProvider, statementListUpdaterProvider, trackerListUpdaterProvider);
    // File repository puts the local source first, then remote, business storage and helper.
    this.defaultFileRepositoryProvider = com.galrodex.invoicely.android.data.repository.DefaultFileRepository_Factory.create((Provider) objectBoxFileInfoLocalDataSourceProvider, remoteDataServiceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider);
    // Unscoped download manager over the application, the single download storage and a file
    // repository.
    this.manageFilesDownloadManagerProvider = com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager_Factory.create((Provider) seedInstanceProvider, (Provider) localDownloadStorageProvider, (Provider) defaultFileRepositoryProvider);
    // Search view model: search repository, refresh use case, resources, schedulers, a download
    // manager, the single download storage and the feature controller.
    this.searchViewModelProvider = new app.di.factories.download.DownloadPresenterFactory(searchRepositoryProvider, refreshSearchableDataUseCaseProvider, resourcesProvider, schedulerProviderProvider, manageFilesDownloadManagerProvider, (Provider) localDownloadStorageProvider, featureControllerProvider);
    // Email validator holder reused as the provider.
    this.emailValidatorProvider = com.galrodex.invoicely.android.data.validator.EmailValidator_Factory.InstanceHolder.INSTANCE;
    // Password validator holder reused as the provider.
    this.passwordValidatorProvider = com.galrodex.invoicely.android.data.validator.PasswordValidator_Factory.InstanceHolder.INSTANCE;
    // Business validator holder reused as the provider.
    this.businessValidatorProvider = com.galrodex.invoicely.android.data.validator.BusinessValidator_Factory.InstanceHolder.INSTANCE;
    // Unscoped auth flow with eleven inputs, from validators through the purchase manager;
    // sign-in, sign-up, password, business creation and plan screens each get their own flow.
    this.authFlowProvider = app.auth.FormViewModelFactory.create(emailValidatorProvider, passwordValidatorProvider, businessValidatorProvider, remoteDataServiceProvider, tokenStorageProvider, (Provider) localBusinessStorageProvider, (Provider) defaultSettingsRepositoryProvider, (Provider) businessManagerProvider, (Provider) localSubscriptionStorageProvider, (Provider) defaultUserRepositoryProvider, (Provider) disabledPurchaseManagerProvider);
    // Authentication view model; the handler fills its last two parameters as one object.
    this.authViewModelProvider = new DataFactory(authStateHolderProvider, authFlowProvider, (Provider) authStateHandlerProvider, (Provider) authStateHandlerProvider);
    // Groups invoice, bill and estimate repositories for statement screens.
    this.statementRepositoryFactoryProvider = com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory_Factory.create(invoiceRepositoryProvider, billRepositoryProvider, estimateRepositoryProvider);
    // The raw cast is what lets the tax, discount and shipping repositories factory stand for the
    // pricing list binding; the compiler does not check that match.
    this.defaultPricingItemListUseCaseProvider = (Provider) new CategoryRepositoriesFactory(categoryTaxRepositoryProvider, categoryDiscountRepositoryProvider, categoryShippingRepositoryProvider);
    // Short file info lookup over a file repository instance.
    this.findShortFileInfoUseCaseProvider = new FileSourceFactory((Provider) defaultFileRepositoryProvider);
    // Statement DTO transformer with seven inputs, including the pricing list use case and the
    // short file info lookup.
    this.statementDtoTransformerUseCaseProvider = new StatementViewModelProvider(statementRepositoryFactoryProvider, clientRepositoryProvider, (Provider) localBusinessStorageProvider, defaultPricingItemListUseCaseProvider, findShortFileInfoUseCaseProvider, (Provider) defaultSettingsRepositoryProvider, resourcesProvider);
    // Local invoice, bill and estimate sources together with a business storage.
    this.localDataSourcesProvider = new StatementSourcesProvider((Provider) objectBoxInvoicesLocalDataSourceProvider, (Provider) objectBoxBillsLocalDataSourceProvider, (Provider) objectBoxEstimatesLocalDataSourceProvider, (Provider) localBusinessStorageProvider);
    // File upload use case over a file repository instance.
    this.uploadFileUseCaseProvider = new FileHandlerFactory((Provider) defaultFileRepositoryProvider);
    // Unscoped: ten inputs build a new statement editor on each get(); sharing happens only
    // through the memoized map built from it.
    this.statementEditorProvider = new StatementDependenciesProvider(statementRepositoryFactoryProvider, statementDtoTransformerUseCaseProvider, (Provider) defaultErrorMessageFactoryProvider, localDataSourcesProvider, dateFormattersProvider, (Provider) defaultFileRepositoryProvider, uploadFileUseCaseProvider, manageFilesDownloadManagerProvider, (Provider) localDownloadStorageProvider, schedulerProviderProvider);
    // Memoized map holding the editor provider; StatementDetailActivity, StatementDetailFragment
    // and StatementEditorFragment all reach this one map.
    this.statementEditorMapProvider = DoubleCheck.provider((Provider) new app.statement.editor.StatementPresenterProvider(statementEditorProvider));
    // Unscoped PDF download manager built from the application and token storage.
    this.pdfDownloadManagerProvider = com.galrodex.invoicely.android.data.remote.download_manager.PdfDownloadManager_Factory.create((Provider) seedInstanceProvider, tokenStorageProvider);
    // Pairs business storage with the PDF download manager.
    this.pdfDownloadSourceProvider = new StatementPdfProvider((Provider) localBusinessStorageProvider, pdfDownloadManagerProvider);
    // StatementDetailActivity's view model: the shared editor map, the DTO transformer, PDF
    // downloads and resources.
    this.statementDetailViewModelProvider = new StatementFileDetailsProvider(statementEditorMapProvider, statementDtoTransformerUseCaseProvider, pdfDownloadSourceProvider, resourcesProvider);
    // Payments and comments activity view model, needing only the feature controller.
    this.statementCommentsViewModelProvider = new CacheBridgeFactory(featureControllerProvider);
    // One comment source shared by the invoice, bill and estimate comment repositories.
    this.objectBoxStatementCommentLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxStatementCommentLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Invoice comment repository: remote, shared comment source, business storage, helper.
    this.invoiceCommentRepositoryProvider = com.galrodex.invoicely.android.data.repository.InvoiceCommentRepository_Factory.create(remoteDataServiceProvider, (Provider) objectBoxStatementCommentLocalDataSourceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider);
    // Bill comment repository with the same argument order.
    this.billCommentRepositoryProvider = com.galrodex.invoicely.android.data.repository.BillCommentRepository_Factory.create(remoteDataServiceProvider, (Provider) objectBoxStatementCommentLocalDataSourceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider);
    // Estimate comment repository with the same argument order.
    this.estimateCommentRepositoryProvider = com.galrodex.invoicely.android.data.repository.EstimateCommentRepository_Factory.create(remoteDataServiceProvider, (Provider) objectBoxStatementCommentLocalDataSourceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider);
    // Groups the three comment repositories for comment screens.
    this.statementCommentRepositoryFactoryProvider = com.galrodex.invoicely.android.data.repository.StatementCommentRepositoryFactory_Factory.create(invoiceCommentRepositoryProvider, billCommentRepositoryProvider, estimateCommentRepositoryProvider);
    // Unscoped comment editor over the comment repository factory.
    this.statementCommentEditorProvider = new CommentRepositoryProvider(statementCommentRepositoryFactoryProvider);
    // Memoized registry shared by StatementCommentDetailActivity and
    // StatementCommentDetailFragment.
    this.statementCommentEditorRegistryProvider = DoubleCheck.provider((Provider) new CommentFactoryProvider(statementCommentEditorProvider));
    // Comment detail view model: the shared registry, comment repositories, error messages and
    // resources.
    this.statementCommentDetailViewModelProvider = new CommentViewFactory(statementCommentEditorRegistryProvider, statementCommentRepositoryFactoryProvider, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider);
    // Recurring invoice profile repository with the bill repository's argument order.
    this.recurringInvoiceProfileRepositoryProvider = com.galrodex.invoicely.android.data.repository.RecurringInvoiceProfileRepository_Factory.create((Provider) objectBoxRecurringInvoiceProfileLocalDataSourceProvider, remoteDataServiceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider, (Provider) objectBoxClientsLocalDataSourceProvider, mapOfStringAndStringProvider);
    // Recurring bill profile repository with the same order.
    this.recurringBillProfileRepositoryProvider = com.galrodex.invoicely.android.data.repository.RecurringBillProfileRepository_Factory.create((Provider) objectBoxRecurringBillProfileLocalDataSourceProvider, remoteDataServiceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider, (Provider) objectBoxClientsLocalDataSourceProvider, mapOfStringAndStringProvider);
    // Groups the two recurring repositories.
    this.recurringProfileRepositoryFactoryProvider = com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory_Factory.create(recurringInvoiceProfileRepositoryProvider, recurringBillProfileRepositoryProvider);
    // Recurring profile transformer; it takes the same inputs as the statement transformer plus
    // the recurring repository factory in front.
    this.recurringProfileDtoTransformerProvider = new RecurringProfileFactory(recurringProfileRepositoryFactoryProvider, statementRepositoryFactoryProvider, clientRepositoryProvider, (Provider) localBusinessStorageProvider, defaultPricingItemListUseCaseProvider, findShortFileInfoUseCaseProvider, (Provider) defaultSettingsRepositoryProvider, resourcesProvider);
    // Unscoped recurring profile editor with nine inputs, mirroring the statement editor without
    // local sources.
    this.recurringProfileEditorProvider = new RecurringDownloadFactory(recurringProfileRepositoryFactoryProvider, recurringProfileDtoTransformerProvider, (Provider) defaultErrorMessageFactoryProvider, dateFormattersProvider, (Provider) defaultFileRepositoryProvider, uploadFileUseCaseProvider, manageFilesDownloadManagerProvider, (Provider) localDownloadStorageProvider, schedulerProviderProvider);
    // Memoized map shared by RecurringProfileDetailActivity, RecurringProfileDetailFragment and
    // StatementFragment.
    this.recurringProfileEditorMapProvider = DoubleCheck.provider((Provider) new RecurringSourceFactory(recurringProfileEditorProvider));
    // Recurring detail activity view model: the shared map, transformer and resources.
    this.recurringProfileDetailViewModelProvider = new DetailHelperFactory(recurringProfileEditorMapProvider, recurringProfileDtoTransformerProvider, resourcesProvider);
    // Recurring detail list view model with eleven inputs, from the shared map through both
    // formatters.
    this.recurringProfileDetailListViewModelProvider = new DetailPresenterFactory(recurringProfileEditorMapProvider, recurringProfileDtoTransformerProvider, recurringProfileRepositoryFactoryProvider, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider, (Provider) localBusinessStorageProvider, (Provider) businessManagerProvider, schedulerProviderProvider, (Provider) defaultFileRepositoryProvider, currencyFormatterProvider, dateFormattersProvider);
    // Unscoped client editor over a client repository and error messages.
    this.clientEditorProvider = new ClientErrorPresenterFactory(clientRepositoryProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Client behaviour over a client repository and business storage.
    this.clientEntityBehaviorProvider = new app.clients.ClientPresenterFactory(clientRepositoryProvider, (Provider) localBusinessStorageProvider);
    // Business repository: remote service, business storage, the single business manager.
    this.defaultBusinessRepositoryProvider = com.galrodex.invoicely.android.data.repository.DefaultBusinessRepository_Factory.create(remoteDataServiceProvider, (Provider) localBusinessStorageProvider, (Provider) businessManagerProvider);
    // Business behaviour over a business repository and business storage.
    this.businessEntityBehaviorProvider = new app.clients.BusinessPresenterFactory((Provider) defaultBusinessRepositoryProvider, (Provider) localBusinessStorageProvider);
    // Selects between the client and business behaviours built just above.
    this.entityBehaviorSelectorProvider = new app.clients.ReportPresenterFactory(clientEntityBehaviorProvider, businessEntityBehaviorProvider);
    // Memoized registry shared by ClientDetailActivity and ClientDetailFragment.
    this.clientEditorRegistryProvider = DoubleCheck.provider((Provider) new ContactPresenterFactory(clientEditorProvider, entityBehaviorSelectorProvider));
    // ClientDetailActivity's view model: the shared registry, the behaviour selector, settings,
    // errors, access checks and resources.
    this.clientDetailViewModel2Provider = new InvoiceItemSettingsProvider(clientEditorRegistryProvider, entityBehaviorSelectorProvider, (Provider) defaultSettingsRepositoryProvider, (Provider) defaultErrorMessageFactoryProvider, featureAccessCheckerProvider, resourcesProvider);
    // Contact source on the shared store.
    this.objectBoxContactLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxContactLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Contact repository with the category argument order.
    this.contactRepositoryProvider = com.galrodex.invoicely.android.data.repository.ContactRepository_Factory.create((Provider) localBusinessStorageProvider, remoteDataServiceProvider, (Provider) objectBoxContactLocalDataSourceProvider, repositoryBusinessHelperProvider);
    // Unscoped contact editor.
    this.contactEditorProvider = new ContactSourceFactory(contactRepositoryProvider);
    // Memoized registry shared by ContactDetailActivity and ContactDetailFragment.
    this.contactEditorRegistryProvider = DoubleCheck.provider((Provider) new app.contact.factory.ContactViewModelFactory(contactEditorProvider));
    // ContactDetailActivity's view model: the shared registry, a contact repository, errors and
    // resources.
    this.contactDetailViewModelProvider = new ContactFormFactory(contactEditorRegistryProvider, contactRepositoryProvider, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider);
    // Groups time, expense and mileage repositories.
    this.trackerRepositoryFactoryProvider = com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory_Factory.create(timeRepositoryProvider, expenseRepositoryProvider, mileageRepositoryProvider);
    // Unscoped tracker editor with six inputs, including upload and the single download storage.
    this.trackerEditorProvider = new DownloadViewModelFactory(trackerRepositoryFactoryProvider, dateFormattersProvider, uploadFileUseCaseProvider, manageFilesDownloadManagerProvider, (Provider) localDownloadStorageProvider, schedulerProviderProvider);
    // Memoized registry shared by TrackerDetailActivity and TrackerDetailFragment.
    this.trackerEditorRegistryProvider = DoubleCheck.provider((Provider) new WrapperFactory(trackerEditorProvider));
    // Tracker transformer over the tracker repositories, a client repository and short file
    // lookups.
    this.trackerDtoTransformerUseCaseProvider = new ClientViewModelFactory(trackerRepositoryFactoryProvider, clientRepositoryProvider, findShortFileInfoUseCaseProvider);
    // TrackerDetailActivity's view model: the shared registry, transformer, repositories,
    // schedulers, errors and resources.
    this.trackerDetailViewModelProvider = new ClientResourcePresenterFactory(trackerEditorRegistryProvider, trackerDtoTransformerUseCaseProvider, trackerRepositoryFactoryProvider, schedulerProviderProvider, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider);
    // Unscoped category editor over the category repository factory.
    this.categoryEditorProvider = new CategoryListLoaderFactory(categoryRepositoryFactoryProvider);
    // Memoized registry shared by CategoryDetailActivity and CategoryDetailFragment.
    this.editorRegistryProvider = DoubleCheck.provider((Provider) new CategoryPresenterFactory(categoryEditorProvider));
    // CategoryDetailActivity's view model: the shared registry, repositories, errors and
    // resources.
    this.categoryDetailViewModelProvider = new CategoryListFactory(editorRegistryProvider, categoryRepositoryFactoryProvider, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider);
    // Unscoped account editor over a user repository and error messages.
    this.accountEditorProvider = new UserErrorHandlerFactory((Provider) defaultUserRepositoryProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Memoized registry shared by AccountActivity and AccountFragment.
    this.accountEditorRegistryProvider = DoubleCheck.provider((Provider) new UserErrorPresenterFactory(accountEditorProvider));
    // Raw-cast account activity view model: the shared registry, resources and a user storage.
    this.accountViewModel2Provider = (Provider) new UserViewFactory(accountEditorRegistryProvider, resourcesProvider, (Provider) localUserStorageProvider);
    // Unscoped preferences editor over settings and resources.
    this.preferencesEditorProvider = new SettingsSourceFactory((Provider) defaultSettingsRepositoryProvider, resourcesProvider);
    // Memoized map shared by GeneralPreferencesActivity and GeneralPreferencesFragment.
    this.preferencesEditorMapProvider = DoubleCheck.provider((Provider) new app.settings.factory.SettingsViewModelFactory(preferencesEditorProvider));
    // General preferences activity view model; the settings repository provider is the only input
    // passed typed instead of raw.
    this.generalPreferencesViewModelProvider = new ReportScreenFactory(preferencesEditorMapProvider, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider, defaultSettingsRepositoryProvider, schedulerProviderProvider, (Provider) localBusinessStorageProvider);
    // Unscoped statement preferences editor over settings and resources.
    this.statementPreferencesEditorProvider = new SettingsPresenterProvider((Provider) defaultSettingsRepositoryProvider, resourcesProvider);
    // Memoized registry shared by StatementPreferencesActivity and StatementPreferencesFragment.
    this.statementPreferencesEditorRegistryProvider = DoubleCheck.provider((Provider) new SettingsFactoryProvider(statementPreferencesEditorProvider));
    // Statement preferences activity view model, same six-input shape as the general preferences
    // one.
    this.statementPreferencesViewModelProvider = new app.business.statementpreferences.SettingsPresenterFactory(statementPreferencesEditorRegistryProvider, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider, defaultSettingsRepositoryProvider, schedulerProviderProvider, (Provider) localBusinessStorageProvider);
    // Unscoped template email editor over settings.
    this.templateEmailEditorProvider = new SettingsHolderFactory((Provider) defaultSettingsRepositoryProvider);
    // Memoized registry shared by TemplateEmailActivity and TemplateEmailFragment.
    this.templateEmailEditorRegistryProvider = DoubleCheck.provider((Provider) new ResourceHolderFactory(templateEmailEditorProvider));
    // Mapper that needs only resources.
    this.templateEmailMapperProvider = new app.resources.factory.ResourcesFactory(resourcesProvider);
    // Template email activity view model: the shared registry, errors, settings, schedulers, the
    // mapper and resources.
    this.templateEmailEditorViewModelProvider = new SettingsScreenFactory(templateEmailEditorRegistryProvider, (Provider) defaultErrorMessageFactoryProvider, (Provider) defaultSettingsRepositoryProvider, schedulerProviderProvider, templateEmailMapperProvider, resourcesProvider);
    // Unscoped payment integrations editor over settings.
    this.paymentIntegrationsEditorProvider = new PreferencesSourceFactory((Provider) defaultSettingsRepositoryProvider);
    // Memoized registry shared by PaymentIntegrationsActivity and PaymentIntegrationsFragment.
    this.editorRegistryProvider2 = DoubleCheck.provider((Provider) new PreferencesViewModelFactory(paymentIntegrationsEditorProvider));
    // Payment integrations activity view model, same six-input shape as the preferences ones.
    this.paymentIntegrationsViewModelProvider = new ItemScreenFactory(editorRegistryProvider2, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider, defaultSettingsRepositoryProvider, schedulerProviderProvider, (Provider) localBusinessStorageProvider);
    // File list view model from a static create; ManageFilesActivity and FileListFragment both use
    // this provider.
    this.filesListViewModelProvider = app.di.download.DownloadPresenterFactory.create((Provider) defaultFileRepositoryProvider, uploadFileUseCaseProvider, schedulerProviderProvider, (Provider) defaultErrorMessageFactoryProvider, manageFilesDownloadManagerProvider, (Provider) localDownloadStorageProvider, dateFormattersProvider);
    // Business creation view model: an auth flow, the handler and error messages.
    this.createBusinessViewModelProvider = new ErrorAwareFactory(authFlowProvider, (Provider) authStateHandlerProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Raw-cast plan view model: subscriptions, an auth flow, the handler, errors, the single
    // subscription storage and the purchase manager.
    this.choosePlanFragmentViewModelProvider = (Provider) new SubscriptionFactory((Provider) defaultSubscriptionRepositoryProvider, authFlowProvider, (Provider) authStateHandlerProvider, (Provider) defaultErrorMessageFactoryProvider, (Provider) localSubscriptionStorageProvider, (Provider) disabledPurchaseManagerProvider);
    // Subscription plan view model: an auth flow, the handler, subscription storage, resources and
    // purchases.
    this.subscriptionPlanViewModelProvider = new app.auth.transition.chooseplan.ResourcesFactory(authFlowProvider, (Provider) authStateHandlerProvider, (Provider) localSubscriptionStorageProvider, resourcesProvider, (Provider) disabledPurchaseManagerProvider);
    // Plan detail view model; a DefaultFactory holder instance is passed directly as one of its
    // providers.
    this.subscriptionPlanDetailViewModelProvider = new app.presentation.user.UserPresenterFactory((Provider) defaultUserRepositoryProvider, (Provider) localSubscriptionStorageProvider, (Provider) authStateHandlerProvider, (Provider) defaultErrorMessageFactoryProvider, DefaultFactory.Holder.instance, (Provider) disabledPurchaseManagerProvider, resourcesProvider);
    // Business deletion use case, the only one here that takes the session holder next to business
    // storage and manager.
    this.deleteBusinessUseCaseProvider = new BusinessHandlerFactory((Provider) defaultBusinessRepositoryProvider, (Provider) localBusinessStorageProvider, (Provider) businessManagerProvider, authStateHolderProvider);
    // Business settings view model combining the deletion use case with the business repository
    // and manager.
    this.businessSettingsViewModelProvider = new app.business.presenter.BusinessPresenterFactory((Provider) localBusinessStorageProvider, (Provider) defaultBusinessRepositoryProvider, deleteBusinessUseCaseProvider, (Provider) defaultErrorMessageFactoryProvider, schedulerProviderProvider, (Provider) businessManagerProvider);
    // Statement preferences fragment model: the shared statement preferences registry and business
    // storage.
    this.preferencesEditorViewModelProvider = new BusinessViewFactory(statementPreferencesEditorRegistryProvider, (Provider) localBusinessStorageProvider);
    // Client list view model: repository, list refresh, schedulers and the business manager.
    this.clientListViewModelProvider = new InvoiceDetailsProvider(clientRepositoryProvider, clientListUpdateUseCaseProvider, schedulerProviderProvider, (Provider) businessManagerProvider);
    // Clients view model gated by the access checker.
    this.clientsViewModelProvider = new InvoiceErrorProvider(featureAccessCheckerProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Inline provider: each get() reads the registry, repository and error factory fields at that
    // moment, so the fragment's model shares the memoized registry with the contact activity and
    // gets fresh repository and error objects.
    this.contactDetailFragmentViewModelProvider = new Provider<ContactDetailFragmentViewModel>() {
      @Override
      public ContactDetailFragmentViewModel get() {
        return new ContactDetailFragmentViewModel(contactEditorRegistryProvider.get(), contactRepositoryProvider.get(), defaultErrorMessageFactoryProvider.get());
      }
    };
    // Contact list view model: a contact repository, schedulers and error messages.
    this.contactListViewModelProvider = new app.contact.list.ContactViewModelFactory(contactRepositoryProvider, schedulerProviderProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Trash list view model spanning invoices, bills, estimates and both recurring profile
    // repositories.
    this.trashListViewModelProvider = new DashboardPresenterFactory((Provider) localBusinessStorageProvider, invoiceRepositoryProvider, billRepositoryProvider, estimateRepositoryProvider, recurringInvoiceProfileRepositoryProvider, recurringBillProfileRepositoryProvider, schedulerProviderProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Category list view model with the rate formatter used for display.
    this.categoryListViewModelProvider = new CategoryFactory(categoryRepositoryFactoryProvider, schedulerProviderProvider, (Provider) defaultErrorMessageFactoryProvider, categoryItemRateFormatterProvider);
    // Category detail fragment model: the shared category registry, repositories, access checks,
    // errors and resources.
    this.categoryEditorViewModelProvider = new CategoryScreenFactory(editorRegistryProvider, categoryRepositoryFactoryProvider, featureAccessCheckerProvider, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider);
    // Unscoped statistic storage over user preferences and Gson.
    this.localStatisticStorageProvider = com.galrodex.invoicely.android.data.local.LocalStatisticStorage_Factory.create(userSharedPreferencesProvider, gsonProvider);
    // Memoized statistics manager; it keeps the statistic storage instance created on first use.
    this.statisticsManagerProvider = DoubleCheck.provider((Provider) new AnalyticsTrackerFactory((Provider) localStatisticStorageProvider));
  }

  // Third pass; it uses providers from both earlier passes, and it builds the coordinator last
  // because that needs almost every storage.
  private void initialize3(final Invoicely arg0) {
    // Statistics helper pairing a statistic storage with the single manager.
    this.repositoryStatisticsHelperProvider = com.galrodex.invoicely.android.data.repository.RepositoryStatisticsHelper_Factory.create(localStatisticStorageProvider, (Provider) statisticsManagerProvider);
    // Statistics repository: business storage, remote service, the manager and the helper.
    this.statisticsRepositoryProvider = com.galrodex.invoicely.android.data.repository.StatisticsRepository_Factory.create((Provider) localBusinessStorageProvider, remoteDataServiceProvider, (Provider) statisticsManagerProvider, repositoryStatisticsHelperProvider);
    // HomeFragment's view model with fourteen inputs, spanning statements, statistics, settings,
    // formatting, subscriptions, users, purchases and clients.
    this.homeViewModelProvider = new DashboardFactory((Provider) businessManagerProvider, invoiceRepositoryProvider, billRepositoryProvider, estimateRepositoryProvider, mapOfStringAndStringProvider, schedulerProviderProvider, statisticsRepositoryProvider, (Provider) defaultSettingsRepositoryProvider, currencyFormatterProvider, statementListUpdaterProvider, (Provider) defaultSubscriptionRepositoryProvider, (Provider) defaultUserRepositoryProvider, (Provider) disabledPurchaseManagerProvider, clientRepositoryProvider);
    // Dashboard add-item model gated by subscription storage and access checks.
    this.addNewItemViewModelProvider2 = new DashboardItemFactory((Provider) localSubscriptionStorageProvider, schedulerProviderProvider, featureAccessCheckerProvider, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider);
    // StatementFragment's model takes only the recurring profile editor map, the same memoized map
    // the recurring detail screens use.
    this.statementViewModelProvider = new NestedHelperFactory(recurringProfileEditorMapProvider);
    // Memoized filter-sort storage over the app preferences and business storage; the recurring
    // and statement lists and the filter screen share it.
    this.filterSortStorageProvider = DoubleCheck.provider((Provider) com.galrodex.invoicely.android.data.local.FilterSortStorage_Factory.create(appSharedPreferencesProvider, localBusinessStorageProvider));
    // Recurring profile list view model with twelve inputs, sharing filter state with the
    // statement list.
    this.recurringProfileListViewModelProvider = new FilterPresenterFactory((Provider) localBusinessStorageProvider, filterSortStorageProvider, recurringProfileRepositoryFactoryProvider, mapOfStringAndStringProvider, clientRepositoryProvider, resourcesProvider, schedulerProviderProvider, (Provider) defaultErrorMessageFactoryProvider, (Provider) defaultSettingsRepositoryProvider, currencyFormatterProvider, dateFormattersProvider, featureControllerProvider);
    // Business switcher: business storage, the business manager and the handler.
    this.businessSwitcherViewModelProvider = new HolderFactory((Provider) localBusinessStorageProvider, (Provider) businessManagerProvider, (Provider) authStateHandlerProvider);
    // Payment integrations lock model: the feature controller, the shared integrations registry
    // and business storage.
    this.paymentIntegrationsLockViewModelProvider = new ItemPresenterFactory(featureControllerProvider, editorRegistryProvider2, (Provider) localBusinessStorageProvider);
    // Reset password view model: an auth flow, the handler and error messages.
    this.resetPasswordViewModelProvider = new AlertPrimaryFactory(authFlowProvider, (Provider) authStateHandlerProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Set new password view model with the same three inputs.
    this.setNewPasswordViewModelProvider = new AlertSecondaryFactory(authFlowProvider, (Provider) authStateHandlerProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Sign-up view model with the same three inputs.
    this.signUpViewModelProvider = new ExportFactory(authFlowProvider, (Provider) authStateHandlerProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Sign-in view model with the same three inputs.
    this.signInViewModelProvider = new ReportFactory(authFlowProvider, (Provider) authStateHandlerProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Statement list view model with fourteen inputs, sharing filter-sort storage with the
    // recurring list.
    this.statementListViewModelProvider = new app.di.provider.statement.StatementPresenterProvider((Provider) localBusinessStorageProvider, filterSortStorageProvider, statementRepositoryFactoryProvider, mapOfStringAndStringProvider, clientRepositoryProvider, currencyFormatterProvider, dateFormattersProvider, (Provider) defaultSettingsRepositoryProvider, resourcesProvider, schedulerProviderProvider, (Provider) defaultErrorMessageFactoryProvider, featureAccessCheckerProvider, featureControllerProvider, (Provider) businessManagerProvider);
    // StatementDetailFragment's model with eleven inputs, starting with the shared statement
    // editor map.
    this.statementDetailListViewModelProvider = new StatementFileProvider(statementEditorMapProvider, statementDtoTransformerUseCaseProvider, statementRepositoryFactoryProvider, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider, (Provider) defaultFileRepositoryProvider, (Provider) localBusinessStorageProvider, (Provider) businessManagerProvider, currencyFormatterProvider, dateFormattersProvider, schedulerProviderProvider);
    // Statement editor fragment model, which takes only the shared statement editor map.
    this.statementEditorViewModelProvider = new StatementFilePresenterProvider(statementEditorMapProvider);
    // Filter-sort screen model over the shared filter-sort storage and resources.
    this.filterSortViewModelProvider = new StatementFilterProvider(filterSortStorageProvider, resourcesProvider);
    // Statement email model: settings, errors, statement repositories, features and clients.
    this.statementEmailViewModelProvider = new StatementShareProvider((Provider) defaultSettingsRepositoryProvider, (Provider) defaultErrorMessageFactoryProvider, statementRepositoryFactoryProvider, featureControllerProvider, clientRepositoryProvider);
    // General preferences fragment model, sharing the preferences editor map with its activity.
    this.invoiceAppearanceViewModelProvider = new app.di.report.ReportPresenterFactory((Provider) defaultErrorMessageFactoryProvider, preferencesEditorMapProvider, featureControllerProvider, (Provider) localBusinessStorageProvider);
    // Template email fragment model: settings and the shared template registry.
    this.templateEmailViewModelProvider = new app.di.settings.SettingsPresenterFactory((Provider) defaultSettingsRepositoryProvider, templateEmailEditorRegistryProvider);
    // Payment source shared by invoice and bill payment repositories and the local database.
    this.objectBoxStatementPaymentLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxStatementPaymentLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Invoice payment repository: remote, shared payment source, business storage, helper.
    this.invoicePaymentRepositoryProvider = com.galrodex.invoicely.android.data.repository.InvoicePaymentRepository_Factory.create(remoteDataServiceProvider, (Provider) objectBoxStatementPaymentLocalDataSourceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider);
    // Bill payment repository with the same order.
    this.billPaymentRepositoryProvider = com.galrodex.invoicely.android.data.repository.BillPaymentRepository_Factory.create(remoteDataServiceProvider, (Provider) objectBoxStatementPaymentLocalDataSourceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider);
    // Groups the invoice and bill payment repositories; estimates have no payment repository here.
    this.statementPaymentRepositoryFactoryProvider = com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory_Factory.create(invoicePaymentRepositoryProvider, billPaymentRepositoryProvider);
    // Download handler over business storage and a PDF download manager.
    this.businessDownloadHandlerProvider = new PdfDownloadFactory((Provider) localBusinessStorageProvider, pdfDownloadManagerProvider);
    // Payment list view model with nine inputs, ending with the access checker.
    this.statementPaymentListViewModelProvider = new StatementPresenterFactory(statementPaymentRepositoryFactoryProvider, businessDownloadHandlerProvider, schedulerProviderProvider, (Provider) defaultErrorMessageFactoryProvider, currencyFormatterProvider, dateFormattersProvider, statementRepositoryFactoryProvider, (Provider) defaultSettingsRepositoryProvider, featureAccessCheckerProvider);
    // Unscoped payment editor with seven inputs.
    this.statementPaymentEditorProvider = new PaymentPresenterProvider(statementPaymentRepositoryFactoryProvider, dateFormattersProvider, resourcesProvider, uploadFileUseCaseProvider, manageFilesDownloadManagerProvider, (Provider) localDownloadStorageProvider, schedulerProviderProvider);
    // Memoized registry shared by StatementPaymentDetailActivity and
    // StatementPaymentDetailFragment.
    this.statementPaymentEditorRegistryProvider = DoubleCheck.provider((Provider) new PaymentFactoryProvider(statementPaymentEditorProvider));
    // StatementPaymentDetailFragment's model over the shared registry, payments, errors, files and
    // short file lookups.
    this.contactViewModelProvider = new StatementDetailPresenterFactory(statementPaymentEditorRegistryProvider, statementPaymentRepositoryFactoryProvider, (Provider) defaultErrorMessageFactoryProvider, (Provider) defaultFileRepositoryProvider, findShortFileInfoUseCaseProvider);
    // StatementPaymentDetailActivity's model over the shared registry, payments, errors, short
    // file lookups and resources.
    this.statementPaymentDetailViewModelProvider = new app.di.statementdetail.StatementDetailScreenFactory(statementPaymentEditorRegistryProvider, statementPaymentRepositoryFactoryProvider, (Provider) defaultErrorMessageFactoryProvider, findShortFileInfoUseCaseProvider, resourcesProvider);
    // Due date chooser model built from resources only.
    this.dueDateChooserViewModelProvider = new ResourceLoaderFactory(resourcesProvider);
    // Number selector model built from resources only.
    this.numberSelectorViewModelProvider = new ThemeResourcesFactory(resourcesProvider);
    // Memoized night mode storage, the same object later assigned to the application.
    this.localAppNightModeStorageProvider = DoubleCheck.provider((Provider) com.galrodex.invoicely.android.data.local.LocalAppNightModeStorage_Factory.create(userSharedPreferencesProvider));
    // More screen model: the session holder, resources, a user storage, the shared night mode
    // storage and schedulers.
    this.moreViewModelProvider = new AppearancePresenterFactory(authStateHolderProvider, resourcesProvider, (Provider) localUserStorageProvider, (Provider) localAppNightModeStorageProvider, schedulerProviderProvider);
    // Theme selector over resources and the shared night mode storage.
    this.themeSelectorViewModelProvider = new NightModeStorageFactory(resourcesProvider, (Provider) localAppNightModeStorageProvider);
    // Unit selector holder instance used as its own provider.
    this.unitSelectorViewModelProvider = app.presentation.settings.factory.StaticProviderFactory.InstanceHolder.INSTANCE;
    // Frequency selector model built from resources.
    this.frequencySelectorViewModelProvider = new NightModeFactory(resourcesProvider);
    // Selector holder instance used as its own provider.
    this.selectorViewModelProvider = app.presentation.settings.provider.SingletonProviderFactory.InstanceHolder.INSTANCE;
    // Payment type selector model built from resources.
    this.paymentTypeSelectorViewModelProvider = new ResourcesHelperFactory(resourcesProvider);
    // Receipt email model, which mirrors the statement email inputs with payment repositories in
    // place of statement ones.
    this.receiptEmailViewModelProvider = new StatementPaymentPresenterFactory(statementPaymentRepositoryFactoryProvider, (Provider) defaultSettingsRepositoryProvider, (Provider) defaultErrorMessageFactoryProvider, featureControllerProvider, clientRepositoryProvider);
    // Tracker list model with eight inputs, including the shared map and the business manager.
    this.trackerListViewModelProvider = new TrackerPresenterFactory(trackerRepositoryFactoryProvider, mapOfStringAndStringProvider, clientRepositoryProvider, schedulerProviderProvider, invoiceFormatSettingsProvider, (Provider) defaultSettingsRepositoryProvider, featureControllerProvider, (Provider) businessManagerProvider);
    // Inline provider: each get() asks featureControllerProvider for a controller at that moment
    // and wraps it in a new TrackersViewModel.
    this.trackersViewModelProvider = new Provider<TrackersViewModel>() {
      @Override
      public TrackersViewModel get() {
        return new TrackersViewModel(featureControllerProvider.get());
      }
    };
    // TrackerDetailFragment's model: the shared tracker registry, repositories, transformer,
    // errors, files and short file lookups.
    this.trackerDetailFragmentViewModelProvider = new app.presentation.tracker.client.ClientPresenterFactory(trackerEditorRegistryProvider, trackerRepositoryFactoryProvider, trackerDtoTransformerUseCaseProvider, (Provider) defaultErrorMessageFactoryProvider, (Provider) defaultFileRepositoryProvider, findShortFileInfoUseCaseProvider);
    // Preference selector model built from resources.
    this.preferenceSelectorViewModelProvider = new ResourcesPresenterFactory(resourcesProvider);
    // Statement actions model gated by the access checker.
    this.statementActionsViewModelProvider = new StatementFileErrorProvider(featureAccessCheckerProvider, (Provider) defaultErrorMessageFactoryProvider, resourcesProvider);
    // Comment list model: comment repositories, schedulers, errors, date formatting and features.
    this.statementCommentListViewModelProvider = new StatementCommentPresenterFactory(statementCommentRepositoryFactoryProvider, schedulerProviderProvider, (Provider) defaultErrorMessageFactoryProvider, dateFormattersProvider, featureControllerProvider);
    // Comment editor fragment model that needs only the shared comment registry.
    this.statementCommentEditorViewModelProvider = new CommentViewModelFactory(statementCommentEditorRegistryProvider);
    // Activity-log source shared by three activity repositories and the local database.
    this.objectBoxStatementActivityLocalDataSourceProvider = com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxStatementActivityLocalDataSource_Factory.create(boxStoreProvider, schedulerProviderProvider);
    // Invoice activity repository: remote, shared activity source, business storage, helper.
    this.invoiceActivityRepositoryProvider = com.galrodex.invoicely.android.data.repository.InvoiceActivityRepository_Factory.create(remoteDataServiceProvider, (Provider) objectBoxStatementActivityLocalDataSourceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider);
    // Bill activity repository with the same order.
    this.billActivityRepositoryProvider = com.galrodex.invoicely.android.data.repository.BillActivityRepository_Factory.create(remoteDataServiceProvider, (Provider) objectBoxStatementActivityLocalDataSourceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider);
    // Estimate activity repository with the same order.
    this.estimateActivityRepositoryProvider = com.galrodex.invoicely.android.data.repository.EstimateActivityRepository_Factory.create(remoteDataServiceProvider, (Provider) objectBoxStatementActivityLocalDataSourceProvider, (Provider) localBusinessStorageProvider, repositoryBusinessHelperProvider);
    // Groups the three activity repositories.
    this.statementActivityRepositoryFactoryProvider = com.galrodex.invoicely.android.data.repository.StatementActivityRepositoryFactory_Factory.create(invoiceActivityRepositoryProvider, billActivityRepositoryProvider, estimateActivityRepositoryProvider);
    // Activity list model with seven inputs, using both activity and statement repositories.
    this.statementActivityListViewModelProvider = new StatementViewModelFactory(statementActivityRepositoryFactoryProvider, statementRepositoryFactoryProvider, (Provider) defaultSettingsRepositoryProvider, schedulerProviderProvider, resourcesProvider, currencyFormatterProvider, dateFormattersProvider);
    // AccountFragment's model: errors, a user repository, the session holder, the shared account
    // registry and a user storage.
    this.accountViewModelProvider = new UserPresenterFactory((Provider) defaultErrorMessageFactoryProvider, (Provider) defaultUserRepositoryProvider, authStateHolderProvider, accountEditorRegistryProvider, (Provider) localUserStorageProvider);
    // ClientDetailFragment's model: the shared client registry, the behaviour selector and errors.
    this.clientDetailViewModelProvider = new InvoiceItemProvider(clientEditorRegistryProvider, entityBehaviorSelectorProvider, (Provider) defaultErrorMessageFactoryProvider);
    // Takes business storage plus all twenty-four ObjectBox sources; a new source left out of this
    // list is not reachable through the local database.
    this.localDataBaseProvider = com.galrodex.invoicely.android.data.local.LocalDataBase_Factory.create((Provider) localBusinessStorageProvider, (Provider) objectBoxInvoicesLocalDataSourceProvider, (Provider) objectBoxBillsLocalDataSourceProvider, (Provider) objectBoxEstimatesLocalDataSourceProvider, (Provider) objectBoxStatementActivityLocalDataSourceProvider, (Provider) objectBoxStatementPaymentLocalDataSourceProvider, (Provider) objectBoxStatementCommentLocalDataSourceProvider, (Provider) objectBoxRecurringInvoiceProfileLocalDataSourceProvider, (Provider) objectBoxRecurringBillProfileLocalDataSourceProvider, (Provider) objectBoxClientsLocalDataSourceProvider, (Provider) objectBoxContactLocalDataSourceProvider, (Provider) objectBoxTimeLocalDataSourceProvider, (Provider) objectBoxExpensesLocalDataSourceProvider, (Provider) objectBoxMileagesLocalDataSourceProvider, (Provider) objectBoxFileInfoLocalDataSourceProvider, (Provider) objectBoxSettingsLocalDataSourceProvider, (Provider) objectBoxCategoryItemLocalDataSourceProvider, (Provider) objectBoxCategoryExpenseLocalDataSourceProvider, (Provider) objectBoxCategoryTaskLocalDataSourceProvider, (Provider) objectBoxCategoryTripLocalDataSourceProvider, (Provider) objectBoxCategoryTagLocalDataSourceProvider, (Provider) objectBoxCategoryTaxLocalDataSourceProvider, (Provider) objectBoxCategoryDiscountLocalDataSourceProvider, (Provider) objectBoxCategoryShippingLocalDataSourceProvider);
    // Memoized coordinator with ten inputs: token, statistic, download, local database, user
    // preferences, user, subscription, purchases, the closed store and the session holder.
    this.authStateCoordinatorProvider = DoubleCheck.provider((Provider) new CacheManagerFactory(tokenStorageProvider, (Provider) localStatisticStorageProvider, (Provider) localDownloadStorageProvider, localDataBaseProvider, userSharedPreferencesProvider, (Provider) localUserStorageProvider, (Provider) localSubscriptionStorageProvider, (Provider) disabledPurchaseManagerProvider, (Provider) subscriptionClosedStoreProvider, authStateHolderProvider));
  }

  // Fills the 92 screen providers read by the map builder. The anonymous providers below read no
  // component state when created; each get() makes a new screen factory.
  private void initializeInjectors() {
    // Slots one to 28 are supplied by ComponentPartFactory objects that are handed the component
    // itself.
    this.componentPart01Provider = new ComponentPartFactory01(this);
    this.componentPart02Provider = new ComponentPartFactory02(this);
    this.componentPart03Provider = new ComponentPartFactory03(this);
    this.componentPart04Provider = new ComponentPartFactory04(this);
    this.componentPart05Provider = new ComponentPartFactory05(this);
    this.componentPart06Provider = new ComponentPartFactory06(this);
    this.componentPart07Provider = new ComponentPartFactory07(this);
    this.componentPart08Provider = new ComponentPartFactory08(this);
    this.componentPart09Provider = new ComponentPartFactory09(this);
    this.componentPart10Provider = new ComponentPartFactory10(this);
    this.componentPart11Provider = new ComponentPartFactory11(this);
    this.componentPart12Provider = new ComponentPartFactory12(this);
    this.componentPart13Provider = new ComponentPartFactory13(this);
    this.componentPart14Provider = new ComponentPartFactory14(this);
    this.componentPart15Provider = new ComponentPartFactory15(this);
    this.componentPart16Provider = new ComponentPartFactory16(this);
    this.componentPart17Provider = new ComponentPartFactory17(this);
    this.componentPart18Provider = new ComponentPartFactory18(this);
    this.componentPart19Provider = new ComponentPartFactory19(this);
    this.componentPart20Provider = new ComponentPartFactory20(this);
    this.componentPart21Provider = new ComponentPartFactory21(this);
    this.componentPart22Provider = new ComponentPartFactory22(this);
    this.componentPart23Provider = new ComponentPartFactory23(this);
    this.componentPart24Provider = new ComponentPartFactory24(this);
    this.componentPart25Provider = new ComponentPartFactory25(this);
    this.componentPart26Provider = new ComponentPartFactory26(this);
    this.componentPart27Provider = new ComponentPartFactory27(this);
    this.componentPart28Provider = new ComponentPartFactory28(this);
    // Slot for BrameNixActivity; every get() returns a new ComponentPart29.
    this.componentPart29Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart29(null);
      }
    };
    // Slot for TemplateEmailActivity; each get() creates a new ComponentPart30.
    this.componentPart30Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart30(null);
      }
    };
    // Slot for PaymentIntegrationsActivity, backed by a fresh ComponentPart31 per get().
    this.componentPart31Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart31(null);
      }
    };
    // Slot for ManageFilesActivity; a new ComponentPart32 on each call.
    this.componentPart32Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart32(null);
      }
    };
    // Slot for TrashActivity; a new ComponentPart33 on each call.
    this.componentPart33Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart33(null);
      }
    };
    // First fragment slot, for AdditionalInfoFragment, yielding a new ComponentPart34.
    this.componentPart34Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart34(null);
      }
    };
    // Slot for CreateBusinessFragment, yielding a new ComponentPart35.
    this.componentPart35Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart35(null);
      }
    };
    // Slot for ChoosePlanFragment, yielding a new ComponentPart36.
    this.componentPart36Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart36(null);
      }
    };
    // Slot for SubscriptionPlanFragment, yielding a new ComponentPart37.
    this.componentPart37Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart37(null);
      }
    };
    // Slot for BrameNixFragment, yielding a new ComponentPart38.
    this.componentPart38Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart38(null);
      }
    };
    // Slot for BusinessSettingsFragment, yielding a new ComponentPart39.
    this.componentPart39Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart39(null);
      }
    };
    // Slot for StatementPreferencesFragment, yielding a new ComponentPart40.
    this.componentPart40Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart40(null);
      }
    };
    // Slot for ClientListFragment, yielding a new ComponentPart41.
    this.componentPart41Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart41(null);
      }
    };
    // Slot for ClientsFragment, yielding a new ComponentPart42.
    this.componentPart42Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart42(null);
      }
    };
    // Slot for ContactDetailFragment, yielding a new ComponentPart43.
    this.componentPart43Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart43(null);
      }
    };
    // Slot for ContactListFragment, yielding a new ComponentPart44.
    this.componentPart44Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart44(null);
      }
    };
    // Slot for TrashListFragment, yielding a new ComponentPart45.
    this.componentPart45Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart45(null);
      }
    };
    // Slot for CategoryListFragment, yielding a new ComponentPart46.
    this.componentPart46Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart46(null);
      }
    };
    // Slot for CategoryDetailFragment, yielding a new ComponentPart47.
    this.componentPart47Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart47(null);
      }
    };
    // Slot for HomeFragment, yielding a new ComponentPart48.
    this.componentPart48Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart48(null);
      }
    };
    // Slot for AddNewItemFragment, yielding a new ComponentPart49.
    this.componentPart49Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart49(null);
      }
    };
    // Slot for FileListFragment, yielding a new ComponentPart50.
    this.componentPart50Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart50(null);
      }
    };
    // Slot for RecurringProfileDetailFragment, yielding a new ComponentPart51.
    this.componentPart51Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart51(null);
      }
    };
    // Slot for StatementFragment, yielding a new ComponentPart52.
    this.componentPart52Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart52(null);
      }
    };
    // Slot for RecurringProfileListFragment, yielding a new ComponentPart53.
    this.componentPart53Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart53(null);
      }
    };
    // Slot for BusinessSwitcherFragment, yielding a new ComponentPart54.
    this.componentPart54Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart54(null);
      }
    };
    // Slot for PaymentIntegrationsFragment, yielding a new ComponentPart55.
    this.componentPart55Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart55(null);
      }
    };
    // Slot for ResetPasswordFragment, yielding a new ComponentPart56.
    this.componentPart56Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart56(null);
      }
    };
    // Slot for SetNewPasswordFragment, yielding a new ComponentPart57.
    this.componentPart57Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart57(null);
      }
    };
    // Slot for SignUpFragment, yielding a new ComponentPart58.
    this.componentPart58Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart58(null);
      }
    };
    // Slot for SignInFragment, yielding a new ComponentPart59.
    this.componentPart59Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart59(null);
      }
    };
    // Slot for StatementListFragment, yielding a new ComponentPart60.
    this.componentPart60Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart60(null);
      }
    };
    // Slot for StatementDetailFragment, yielding a new ComponentPart61.
    this.componentPart61Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart61(null);
      }
    };
    // Slot for StatementEditorFragment, yielding a new ComponentPart62.
    this.componentPart62Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart62(null);
      }
    };
    // Slot for FilterSortFragment, yielding a new ComponentPart63.
    this.componentPart63Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart63(null);
      }
    };
    // Slot for StatementEmailFragment, yielding a new ComponentPart64.
    this.componentPart64Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart64(null);
      }
    };
    // Slot for GeneralPreferencesFragment, yielding a new ComponentPart65.
    this.componentPart65Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart65(null);
      }
    };
    // Slot for TemplateEmailFragment, yielding a new ComponentPart66.
    this.componentPart66Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart66(null);
      }
    };
    // Slot for StatementPaymentListFragment, yielding a new ComponentPart67.
    this.componentPart67Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart67(null);
      }
    };
    // Slot for StatementPaymentDetailFragment, yielding a new ComponentPart68.
    this.componentPart68Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart68(null);
      }
    };
    // Slot for DueDateChooserFragment, yielding a new ComponentPart69.
    this.componentPart69Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart69(null);
      }
    };
    // Slot for SelectTypeFragment, yielding a new ComponentPart70.
    this.componentPart70Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart70(null);
      }
    };
    // Slot for NumberSelectorFragment, yielding a new ComponentPart71.
    this.componentPart71Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart71(null);
      }
    };
    // Slot for MoreFragment, yielding a new ComponentPart72.
    this.componentPart72Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart72(null);
      }
    };
    // Slot for ThemeSelectorFragment, yielding a new ComponentPart73.
    this.componentPart73Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart73(null);
      }
    };
    // Slot for UnitSelectorFragment, yielding a new ComponentPart74.
    this.componentPart74Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart74(null);
      }
    };
    // Slot for FrequencySelectorFragment, yielding a new ComponentPart75.
    this.componentPart75Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart75(null);
      }
    };
    // Slot for SelectorFragment, yielding a new ComponentPart76.
    this.componentPart76Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart76(null);
      }
    };
    // Slot for PaymentTypeSelectorFragment, yielding a new ComponentPart77.
    this.componentPart77Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart77(null);
      }
    };
    // Slot for ReceiptEmailFragment, yielding a new ComponentPart78.
    this.componentPart78Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart78(null);
      }
    };
    // Slot for TrackerListFragment, yielding a new ComponentPart79.
    this.componentPart79Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart79(null);
      }
    };
    // Slot for TrackersFragment, yielding a new ComponentPart80.
    this.componentPart80Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart80(null);
      }
    };
    // Slot for TrackerDetailFragment, yielding a new ComponentPart81.
    this.componentPart81Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart81(null);
      }
    };
    // Slot for PreferenceSelectorFragment, yielding a new ComponentPart82.
    this.componentPart82Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart82(null);
      }
    };
    // Slot for StatementActionsFragment, yielding a new ComponentPart83.
    this.componentPart83Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart83(null);
      }
    };
    // Slot for StatementCommentListFragment, yielding a new ComponentPart84.
    this.componentPart84Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart84(null);
      }
    };
    // Slot for StatementCommentDetailFragment, yielding a new ComponentPart85.
    this.componentPart85Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart85(null);
      }
    };
    // Slot for StatementActivityListFragment, yielding a new ComponentPart86.
    this.componentPart86Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart86(null);
      }
    };
    // Slot for AccountFragment, yielding a new ComponentPart87.
    this.componentPart87Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart87(null);
      }
    };
    // Slot for WaitConfirmationFragment, yielding a new ComponentPart88.
    this.componentPart88Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart88(null);
      }
    };
    // Slot for MoreActionsFragment, yielding a new ComponentPart89.
    this.componentPart89Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart89(null);
      }
    };
    // Slot for PeriodSelectorFragment, yielding a new ComponentPart90.
    this.componentPart90Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart90(null);
      }
    };
    // Slot for ClientDetailFragment, yielding a new ComponentPart91.
    this.componentPart91Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart91(null);
      }
    };
    // Last slot, for SubscriptionsFragment, yielding a new ComponentPart92.
    this.componentPart92Provider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ComponentPart92(null);
      }
    };
  }

  // Entry point called with the application object; all the work is in injectInvoicely.
  @Override
  public void inject(Invoicely arg0) {
    injectInvoicely(arg0);
  }

  // Fills the application's injector first, then two singleton fields, so later activity and
  // fragment injection can go through the dispatcher.
  private Invoicely injectInvoicely(Invoicely instance) {
    // A fresh dispatcher over the full class map is built and stored in the application's injector
    // field.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // The memoized purchase manager, the same object MainActivity's, the plan screens' and the
    // coordinator's inputs receive.
    instance.subscriptionManager = disabledPurchaseManagerProvider.get();
    // The memoized night mode storage shared with the more and theme selector screens.
    instance.appNightModeStorage = localAppNightModeStorageProvider.get();
    return instance;
  }

  // Builds a component from an application object; factory() returns one of these.
  private static final class Factory implements AndroidInjector.Factory<Invoicely> {
    @Override
    public AndroidInjector<Invoicely> create(Invoicely arg0) {
      // Throws NullPointerException for a null application before any provider is created.
      Preconditions.checkNotNull(arg0);
      // A new ApiConstants is made for each component, so the constants object is never shared
      // between components.
      return new AppComponent(new ApiConstants(), arg0);
    }
  }

  // Factory the map returns for ChoosePlanActivity. create rejects null through Preconditions with
  // a NullPointerException and otherwise returns a new injector on every call.
  final class ComponentPart01 implements AndroidInjector.Factory<ChoosePlanActivity> {
    ComponentPart01(Object unused) {
    }

    @Override
    public AndroidInjector<ChoosePlanActivity> create(ChoosePlanActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart01Impl(arg0);
    }
  }

  // Injector for ChoosePlanActivity, drawing on authNavigationViewModelProvider: the memoized
  // handler in two positions, the session holder and schedulers.
  private final class ComponentPart01Impl implements AndroidInjector<ChoosePlanActivity> {
    private ComponentPart01Impl(ChoosePlanActivity arg0) {
    }

    private ViewModelFactory<AuthNavigationViewModel> getViewModelFactoryOfAuthNavigationViewModel() {
      return new ViewModelFactory<AuthNavigationViewModel>(authNavigationViewModelProvider);
    }

    @Override
    public void inject(ChoosePlanActivity arg0) {
      injectChoosePlanActivity(arg0);
    }

    private ChoosePlanActivity injectChoosePlanActivity(ChoosePlanActivity instance) {
      // A new ViewModelFactory per injection, while the handler and holder behind it are the same
      // objects the other auth screens use.
      instance.viewModelFactory = getViewModelFactoryOfAuthNavigationViewModel();
      return instance;
    }
  }

  // Factory for AddNewBusinessActivity; it applies the same null check and makes a new injector
  // per create.
  final class ComponentPart02 implements AndroidInjector.Factory<AddNewBusinessActivity> {
    ComponentPart02(Object unused) {
    }

    @Override
    public AndroidInjector<AddNewBusinessActivity> create(AddNewBusinessActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart02Impl(arg0);
    }
  }

  // Injector for AddNewBusinessActivity, built on authTransitionViewModelProvider: the handler
  // twice and the schedulers.
  private final class ComponentPart02Impl implements AndroidInjector<AddNewBusinessActivity> {
    private ComponentPart02Impl(AddNewBusinessActivity arg0) {
    }

    private ViewModelFactory<AuthTransitionViewModel> getViewModelFactoryOfAuthTransitionViewModel() {
      return new ViewModelFactory<AuthTransitionViewModel>(authTransitionViewModelProvider);
    }

    @Override
    public void inject(AddNewBusinessActivity arg0) {
      injectAddNewBusinessActivity(arg0);
    }

    private AddNewBusinessActivity injectAddNewBusinessActivity(AddNewBusinessActivity instance) {
      // Only viewModelFactory is set; this activity receives nothing else from the component.
      instance.viewModelFactory = getViewModelFactoryOfAuthTransitionViewModel();
      return instance;
    }
  }

  // Factory for SelectCategoryItemActivity; a null activity fails in Preconditions before an
  // injector exists.
  final class ComponentPart03 implements AndroidInjector.Factory<SelectCategoryItemActivity> {
    ComponentPart03(Object unused) {
    }

    @Override
    public AndroidInjector<SelectCategoryItemActivity> create(SelectCategoryItemActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart03Impl(arg0);
    }
  }

  // Injector whose view model is backed only by the category repository factory with its eight
  // repositories.
  private final class ComponentPart03Impl implements AndroidInjector<SelectCategoryItemActivity> {
    private ComponentPart03Impl(SelectCategoryItemActivity arg0) {
    }

    private ViewModelFactory<SelectCategoryItemViewModel> getViewModelFactoryOfSelectCategoryItemViewModel() {
      return new ViewModelFactory<SelectCategoryItemViewModel>(selectCategoryItemViewModelProvider);
    }

    @Override
    public void inject(SelectCategoryItemActivity arg0) {
      injectSelectCategoryItemActivity(arg0);
    }

    private SelectCategoryItemActivity injectSelectCategoryItemActivity(SelectCategoryItemActivity instance) {
      // Each injection gets a new factory around selectCategoryItemViewModelProvider, which is not
      // memoized.
      instance.viewModelFactory = getViewModelFactoryOfSelectCategoryItemViewModel();
      return instance;
    }
  }

  // Factory for MainActivity, the one activity that receives an extra singleton besides its view
  // model factory.
  final class ComponentPart04 implements AndroidInjector.Factory<MainActivity> {
    ComponentPart04(Object unused) {
    }

    @Override
    public AndroidInjector<MainActivity> create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart04Impl(arg0);
    }
  }

  // Injector for MainActivity, built on the fifteen-input main view model provider.
  private final class ComponentPart04Impl implements AndroidInjector<MainActivity> {
    private ComponentPart04Impl(MainActivity arg0) {
    }

    private ViewModelFactory<MainViewModel> getViewModelFactoryOfMainViewModel() {
      return new ViewModelFactory<MainViewModel>(mainViewModelProvider);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Set first, so the factory already exists when the observer field is assigned.
      instance.viewModelFactory = getViewModelFactoryOfMainViewModel();
      // The memoized auth state handler, the same object every auth view model receives, so
      // navigation reacts to auth state held in one place.
      instance.navigationObserver = authStateHandlerProvider.get();
      return instance;
    }
  }

  // Factory for RecurringProfileActivity; null is rejected, and each create returns a new
  // injector.
  final class ComponentPart05 implements AndroidInjector.Factory<RecurringProfileActivity> {
    ComponentPart05(Object unused) {
    }

    @Override
    public AndroidInjector<RecurringProfileActivity> create(RecurringProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart05Impl(arg0);
    }
  }

  // Injector for RecurringProfileActivity, whose view model needs only the feature controller.
  private final class ComponentPart05Impl implements AndroidInjector<RecurringProfileActivity> {
    private ComponentPart05Impl(RecurringProfileActivity arg0) {
    }

    private ViewModelFactory<ProfileLockViewModel> getViewModelFactoryOfProfileLockViewModel() {
      return new ViewModelFactory<ProfileLockViewModel>(profileLockViewModelProvider);
    }

    @Override
    public void inject(RecurringProfileActivity arg0) {
      injectRecurringProfileActivity(arg0);
    }

    private RecurringProfileActivity injectRecurringProfileActivity(RecurringProfileActivity instance) {
      // profileLockViewModelProvider is unscoped, so the wrapped provider makes a new lock model
      // on each get().
      instance.viewModelFactory = getViewModelFactoryOfProfileLockViewModel();
      return instance;
    }
  }

  // Factory for RecurringProfileSettingsActivity, one of fifteen screens bound to the no-op view
  // model.
  final class ComponentPart06 implements AndroidInjector.Factory<RecurringProfileSettingsActivity> {
    ComponentPart06(Object unused) {
    }

    @Override
    public AndroidInjector<RecurringProfileSettingsActivity> create(RecurringProfileSettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart06Impl(arg0);
    }
  }

  // Injector whose only view model source is the shared no-op holder.
  private final class ComponentPart06Impl implements AndroidInjector<RecurringProfileSettingsActivity> {
    private ComponentPart06Impl(RecurringProfileSettingsActivity arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(RecurringProfileSettingsActivity arg0) {
      injectRecurringProfileSettingsActivity(arg0);
    }

    private RecurringProfileSettingsActivity injectRecurringProfileSettingsActivity(RecurringProfileSettingsActivity instance) {
      // The same holder instance serves all fifteen no-op screens; only the wrapping factory is
      // new per injection.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for SavedItemsActivity; it shares its view model provider with
  // TaxDiscountShippingActivity.
  final class ComponentPart07 implements AndroidInjector.Factory<SavedItemsActivity> {
    ComponentPart07(Object unused) {
    }

    @Override
    public AndroidInjector<SavedItemsActivity> create(SavedItemsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart07Impl(arg0);
    }
  }

  // Injector using the util-package AddNewItemViewModel, backed by access checks and error
  // messages.
  private final class ComponentPart07Impl implements AndroidInjector<SavedItemsActivity> {
    private ComponentPart07Impl(SavedItemsActivity arg0) {
    }

    private ViewModelFactory<app.di.factories.util.AddNewItemViewModel> getViewModelFactoryOfAddNewItemViewModel() {
      return new ViewModelFactory<app.di.factories.util.AddNewItemViewModel>(addNewItemViewModelProvider);
    }

    @Override
    public void inject(SavedItemsActivity arg0) {
      injectSavedItemsActivity(arg0);
    }

    private SavedItemsActivity injectSavedItemsActivity(SavedItemsActivity instance) {
      // TaxDiscountShippingActivity's injector wraps this same provider field in its own factory.
      instance.viewModelFactory = getViewModelFactoryOfAddNewItemViewModel();
      return instance;
    }
  }

  // Factory for SearchActivity; each create returns a new injector.
  final class ComponentPart08 implements AndroidInjector.Factory<SearchActivity> {
    ComponentPart08(Object unused) {
    }

    @Override
    public AndroidInjector<SearchActivity> create(SearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart08Impl(arg0);
    }
  }

  // Injector for SearchActivity, built on the seven-input search view model provider.
  private final class ComponentPart08Impl implements AndroidInjector<SearchActivity> {
    private ComponentPart08Impl(SearchActivity arg0) {
    }

    private ViewModelFactory<SearchViewModel> getViewModelFactoryOfSearchViewModel() {
      return new ViewModelFactory<SearchViewModel>(searchViewModelProvider);
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // The search model reaches the single download storage and the feature controller through
      // this provider.
      instance.viewModelFactory = getViewModelFactoryOfSearchViewModel();
      return instance;
    }
  }

  // Factory for StatementSettingsActivity, another no-op screen.
  final class ComponentPart09 implements AndroidInjector.Factory<StatementSettingsActivity> {
    ComponentPart09(Object unused) {
    }

    @Override
    public AndroidInjector<StatementSettingsActivity> create(StatementSettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart09Impl(arg0);
    }
  }

  // Injector tied to the shared no-op holder.
  private final class ComponentPart09Impl implements AndroidInjector<StatementSettingsActivity> {
    private ComponentPart09Impl(StatementSettingsActivity arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(StatementSettingsActivity arg0) {
      injectStatementSettingsActivity(arg0);
    }

    private StatementSettingsActivity injectStatementSettingsActivity(StatementSettingsActivity instance) {
      // Only the wrapping ViewModelFactory is created per injection.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for StatementEmailActivity, bound to the no-op model; StatementEmailFragment has the
  // real email model.
  final class ComponentPart10 implements AndroidInjector.Factory<StatementEmailActivity> {
    ComponentPart10(Object unused) {
    }

    @Override
    public AndroidInjector<StatementEmailActivity> create(StatementEmailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart10Impl(arg0);
    }
  }

  // Injector for StatementEmailActivity using the no-op holder.
  private final class ComponentPart10Impl implements AndroidInjector<StatementEmailActivity> {
    private ComponentPart10Impl(StatementEmailActivity arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(StatementEmailActivity arg0) {
      injectStatementEmailActivity(arg0);
    }

    private StatementEmailActivity injectStatementEmailActivity(StatementEmailActivity instance) {
      // A new wrapper around noOpViewModelProvider on every injection.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for TaxDiscountShippingActivity, which shares SavedItemsActivity's view model
  // provider.
  final class ComponentPart11 implements AndroidInjector.Factory<TaxDiscountShippingActivity> {
    ComponentPart11(Object unused) {
    }

    @Override
    public AndroidInjector<TaxDiscountShippingActivity> create(TaxDiscountShippingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart11Impl(arg0);
    }
  }

  // Injector reusing addNewItemViewModelProvider, the same field SavedItemsActivity uses.
  private final class ComponentPart11Impl implements AndroidInjector<TaxDiscountShippingActivity> {
    private ComponentPart11Impl(TaxDiscountShippingActivity arg0) {
    }

    private ViewModelFactory<app.di.factories.util.AddNewItemViewModel> getViewModelFactoryOfAddNewItemViewModel() {
      return new ViewModelFactory<app.di.factories.util.AddNewItemViewModel>(addNewItemViewModelProvider);
    }

    @Override
    public void inject(TaxDiscountShippingActivity arg0) {
      injectTaxDiscountShippingActivity(arg0);
    }

    private TaxDiscountShippingActivity injectTaxDiscountShippingActivity(TaxDiscountShippingActivity instance) {
      // The provider is unscoped, so the two activities do not share view model instances through
      // it.
      instance.viewModelFactory = getViewModelFactoryOfAddNewItemViewModel();
      return instance;
    }
  }

  // Factory for AuthenticationActivity; null fails fast in Preconditions.
  final class ComponentPart12 implements AndroidInjector.Factory<AuthenticationActivity> {
    ComponentPart12(Object unused) {
    }

    @Override
    public AndroidInjector<AuthenticationActivity> create(AuthenticationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart12Impl(arg0);
    }
  }

  // Injector for AuthenticationActivity, built on the session holder, an auth flow and the handler
  // twice.
  private final class ComponentPart12Impl implements AndroidInjector<AuthenticationActivity> {
    private ComponentPart12Impl(AuthenticationActivity arg0) {
    }

    private ViewModelFactory<AuthViewModel> getViewModelFactoryOfAuthViewModel() {
      return new ViewModelFactory<AuthViewModel>(authViewModelProvider);
    }

    @Override
    public void inject(AuthenticationActivity arg0) {
      injectAuthenticationActivity(arg0);
    }

    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      // A new factory per injection around authViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfAuthViewModel();
      return instance;
    }
  }

  // Factory for StatementActivity, a no-op screen.
  final class ComponentPart13 implements AndroidInjector.Factory<StatementActivity> {
    ComponentPart13(Object unused) {
    }

    @Override
    public AndroidInjector<StatementActivity> create(StatementActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart13Impl(arg0);
    }
  }

  // Injector for StatementActivity, tied to the no-op holder.
  private final class ComponentPart13Impl implements AndroidInjector<StatementActivity> {
    private ComponentPart13Impl(StatementActivity arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(StatementActivity arg0) {
      injectStatementActivity(arg0);
    }

    private StatementActivity injectStatementActivity(StatementActivity instance) {
      // Same shared holder as the other no-op screens.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for StatementDetailActivity, one of three screens reaching the memoized statement
  // editor map.
  final class ComponentPart14 implements AndroidInjector.Factory<StatementDetailActivity> {
    ComponentPart14(Object unused) {
    }

    @Override
    public AndroidInjector<StatementDetailActivity> create(StatementDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart14Impl(arg0);
    }
  }

  // Injector whose view model combines the shared editor map, transformer, PDF downloads and
  // resources.
  private final class ComponentPart14Impl implements AndroidInjector<StatementDetailActivity> {
    private ComponentPart14Impl(StatementDetailActivity arg0) {
    }

    private ViewModelFactory<StatementDetailViewModel> getViewModelFactoryOfStatementDetailViewModel() {
      return new ViewModelFactory<StatementDetailViewModel>(statementDetailViewModelProvider);
    }

    @Override
    public void inject(StatementDetailActivity arg0) {
      injectStatementDetailActivity(arg0);
    }

    private StatementDetailActivity injectStatementDetailActivity(StatementDetailActivity instance) {
      // Because the editor map is memoized, what this activity's model places in it is visible to
      // StatementDetailFragment and StatementEditorFragment.
      instance.viewModelFactory = getViewModelFactoryOfStatementDetailViewModel();
      return instance;
    }
  }

  // Factory for ActivityPaymentsCommentsActivity; each create returns a new injector.
  final class ComponentPart15 implements AndroidInjector.Factory<ActivityPaymentsCommentsActivity> {
    ComponentPart15(Object unused) {
    }

    @Override
    public AndroidInjector<ActivityPaymentsCommentsActivity> create(ActivityPaymentsCommentsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart15Impl(arg0);
    }
  }

  // Injector for the payments and comments activity, whose view model needs only the feature
  // controller.
  private final class ComponentPart15Impl implements AndroidInjector<ActivityPaymentsCommentsActivity> {
    private ComponentPart15Impl(ActivityPaymentsCommentsActivity arg0) {
    }

    private ViewModelFactory<StatementCommentsViewModel> getViewModelFactoryOfStatementCommentsViewModel() {
      return new ViewModelFactory<StatementCommentsViewModel>(statementCommentsViewModelProvider);
    }

    @Override
    public void inject(ActivityPaymentsCommentsActivity arg0) {
      injectActivityPaymentsCommentsActivity(arg0);
    }

    private ActivityPaymentsCommentsActivity injectActivityPaymentsCommentsActivity(ActivityPaymentsCommentsActivity instance) {
      // Wraps statementCommentsViewModelProvider, which is unscoped.
      instance.viewModelFactory = getViewModelFactoryOfStatementCommentsViewModel();
      return instance;
    }
  }

  // Factory for StatementPaymentDetailActivity; null is rejected before injection.
  final class ComponentPart16 implements AndroidInjector.Factory<StatementPaymentDetailActivity> {
    ComponentPart16(Object unused) {
    }

    @Override
    public AndroidInjector<StatementPaymentDetailActivity> create(StatementPaymentDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart16Impl(arg0);
    }
  }

  // Injector for StatementPaymentDetailActivity.
  private final class ComponentPart16Impl implements AndroidInjector<StatementPaymentDetailActivity> {
    private ComponentPart16Impl(StatementPaymentDetailActivity arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(StatementPaymentDetailActivity arg0) {
      injectStatementPaymentDetailActivity(arg0);
    }

    private StatementPaymentDetailActivity injectStatementPaymentDetailActivity(StatementPaymentDetailActivity instance) {
      // Built inline from statementPaymentDetailViewModelProvider, whose model shares the memoized
      // payment registry with StatementPaymentDetailFragment's.
      instance.viewModelFactory = new ViewModelFactory<app.di.statementdetail.StatementPaymentDetailViewModel>(statementPaymentDetailViewModelProvider);
      return instance;
    }
  }

  // Factory for ReceiptEmailActivity, bound to the no-op model; ReceiptEmailFragment gets the real
  // one.
  final class ComponentPart17 implements AndroidInjector.Factory<ReceiptEmailActivity> {
    ComponentPart17(Object unused) {
    }

    @Override
    public AndroidInjector<ReceiptEmailActivity> create(ReceiptEmailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart17Impl(arg0);
    }
  }

  // Injector for ReceiptEmailActivity using the no-op holder.
  private final class ComponentPart17Impl implements AndroidInjector<ReceiptEmailActivity> {
    private ComponentPart17Impl(ReceiptEmailActivity arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(ReceiptEmailActivity arg0) {
      injectReceiptEmailActivity(arg0);
    }

    private ReceiptEmailActivity injectReceiptEmailActivity(ReceiptEmailActivity instance) {
      // Only the wrapper is new per injection.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for StatementCommentDetailActivity; a new injector per create.
  final class ComponentPart18 implements AndroidInjector.Factory<StatementCommentDetailActivity> {
    ComponentPart18(Object unused) {
    }

    @Override
    public AndroidInjector<StatementCommentDetailActivity> create(StatementCommentDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart18Impl(arg0);
    }
  }

  // Injector whose view model holds the memoized comment registry shared with
  // StatementCommentDetailFragment.
  private final class ComponentPart18Impl implements AndroidInjector<StatementCommentDetailActivity> {
    private ComponentPart18Impl(StatementCommentDetailActivity arg0) {
    }

    private ViewModelFactory<StatementCommentDetailViewModel> getViewModelFactoryOfStatementCommentDetailViewModel() {
      return new ViewModelFactory<StatementCommentDetailViewModel>(statementCommentDetailViewModelProvider);
    }

    @Override
    public void inject(StatementCommentDetailActivity arg0) {
      injectStatementCommentDetailActivity(arg0);
    }

    private StatementCommentDetailActivity injectStatementCommentDetailActivity(StatementCommentDetailActivity instance) {
      // Comment repositories and error messages behind this provider are unscoped; only the
      // registry is shared.
      instance.viewModelFactory = getViewModelFactoryOfStatementCommentDetailViewModel();
      return instance;
    }
  }

  // Factory for RecurringProfileDetailActivity; null fails in Preconditions.
  final class ComponentPart19 implements AndroidInjector.Factory<RecurringProfileDetailActivity> {
    ComponentPart19(Object unused) {
    }

    @Override
    public AndroidInjector<RecurringProfileDetailActivity> create(RecurringProfileDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart19Impl(arg0);
    }
  }

  // Injector whose view model reaches the memoized recurring profile editor map, shared with the
  // detail and statement fragments.
  private final class ComponentPart19Impl implements AndroidInjector<RecurringProfileDetailActivity> {
    private ComponentPart19Impl(RecurringProfileDetailActivity arg0) {
    }

    private ViewModelFactory<RecurringProfileDetailViewModel> getViewModelFactoryOfRecurringProfileDetailViewModel() {
      return new ViewModelFactory<RecurringProfileDetailViewModel>(recurringProfileDetailViewModelProvider);
    }

    @Override
    public void inject(RecurringProfileDetailActivity arg0) {
      injectRecurringProfileDetailActivity(arg0);
    }

    private RecurringProfileDetailActivity injectRecurringProfileDetailActivity(RecurringProfileDetailActivity instance) {
      // A new factory per injection over recurringProfileDetailViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfRecurringProfileDetailViewModel();
      return instance;
    }
  }

  // Factory for ClientDetailActivity.
  final class ComponentPart20 implements AndroidInjector.Factory<ClientDetailActivity> {
    ComponentPart20(Object unused) {
    }

    @Override
    public AndroidInjector<ClientDetailActivity> create(ClientDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart20Impl(arg0);
    }
  }

  // Injector using ClientDetailViewModel2, which shares the memoized client registry with
  // ClientDetailFragment.
  private final class ComponentPart20Impl implements AndroidInjector<ClientDetailActivity> {
    private ComponentPart20Impl(ClientDetailActivity arg0) {
    }

    private ViewModelFactory<ClientDetailViewModel2> getViewModelFactoryOfClientDetailViewModel2() {
      return new ViewModelFactory<ClientDetailViewModel2>(clientDetailViewModel2Provider);
    }

    @Override
    public void inject(ClientDetailActivity arg0) {
      injectClientDetailActivity(arg0);
    }

    private ClientDetailActivity injectClientDetailActivity(ClientDetailActivity instance) {
      // The six inputs behind this provider include access checks, so client actions are gated by
      // the same item limits as elsewhere.
      instance.viewModelFactory = getViewModelFactoryOfClientDetailViewModel2();
      return instance;
    }
  }

  // Factory for SelectClientActivity, a no-op screen.
  final class ComponentPart21 implements AndroidInjector.Factory<SelectClientActivity> {
    ComponentPart21(Object unused) {
    }

    @Override
    public AndroidInjector<SelectClientActivity> create(SelectClientActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart21Impl(arg0);
    }
  }

  // Injector for SelectClientActivity using the no-op holder.
  private final class ComponentPart21Impl implements AndroidInjector<SelectClientActivity> {
    private ComponentPart21Impl(SelectClientActivity arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(SelectClientActivity arg0) {
      injectSelectClientActivity(arg0);
    }

    private SelectClientActivity injectSelectClientActivity(SelectClientActivity instance) {
      // Same shared holder; a new wrapper each time.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for ContactDetailActivity.
  final class ComponentPart22 implements AndroidInjector.Factory<ContactDetailActivity> {
    ComponentPart22(Object unused) {
    }

    @Override
    public AndroidInjector<ContactDetailActivity> create(ContactDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart22Impl(arg0);
    }
  }

  // Injector whose view model shares the memoized contact registry with ContactDetailFragment.
  private final class ComponentPart22Impl implements AndroidInjector<ContactDetailActivity> {
    private ComponentPart22Impl(ContactDetailActivity arg0) {
    }

    private ViewModelFactory<ContactDetailViewModel> getViewModelFactoryOfContactDetailViewModel() {
      return new ViewModelFactory<ContactDetailViewModel>(contactDetailViewModelProvider);
    }

    @Override
    public void inject(ContactDetailActivity arg0) {
      injectContactDetailActivity(arg0);
    }

    private ContactDetailActivity injectContactDetailActivity(ContactDetailActivity instance) {
      // Wraps contactDetailViewModelProvider, which builds a new model with the shared registry on
      // each get().
      instance.viewModelFactory = getViewModelFactoryOfContactDetailViewModel();
      return instance;
    }
  }

  // Factory for TrackerDetailActivity.
  final class ComponentPart23 implements AndroidInjector.Factory<TrackerDetailActivity> {
    ComponentPart23(Object unused) {
    }

    @Override
    public AndroidInjector<TrackerDetailActivity> create(TrackerDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart23Impl(arg0);
    }
  }

  // Injector whose view model shares the memoized tracker registry with TrackerDetailFragment.
  private final class ComponentPart23Impl implements AndroidInjector<TrackerDetailActivity> {
    private ComponentPart23Impl(TrackerDetailActivity arg0) {
    }

    private ViewModelFactory<TrackerDetailViewModel> getViewModelFactoryOfTrackerDetailViewModel() {
      return new ViewModelFactory<TrackerDetailViewModel>(trackerDetailViewModelProvider);
    }

    @Override
    public void inject(TrackerDetailActivity arg0) {
      injectTrackerDetailActivity(arg0);
    }

    private TrackerDetailActivity injectTrackerDetailActivity(TrackerDetailActivity instance) {
      // A new factory per injection; repositories behind it are unscoped.
      instance.viewModelFactory = getViewModelFactoryOfTrackerDetailViewModel();
      return instance;
    }
  }

  // Factory for CategoryDetailActivity.
  final class ComponentPart24 implements AndroidInjector.Factory<CategoryDetailActivity> {
    ComponentPart24(Object unused) {
    }

    @Override
    public AndroidInjector<CategoryDetailActivity> create(CategoryDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart24Impl(arg0);
    }
  }

  // Injector whose view model shares the memoized category registry with CategoryDetailFragment.
  private final class ComponentPart24Impl implements AndroidInjector<CategoryDetailActivity> {
    private ComponentPart24Impl(CategoryDetailActivity arg0) {
    }

    private ViewModelFactory<CategoryDetailViewModel> getViewModelFactoryOfCategoryDetailViewModel() {
      return new ViewModelFactory<CategoryDetailViewModel>(categoryDetailViewModelProvider);
    }

    @Override
    public void inject(CategoryDetailActivity arg0) {
      injectCategoryDetailActivity(arg0);
    }

    private CategoryDetailActivity injectCategoryDetailActivity(CategoryDetailActivity instance) {
      // Wraps categoryDetailViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfCategoryDetailViewModel();
      return instance;
    }
  }

  // Factory for AccountActivity.
  final class ComponentPart25 implements AndroidInjector.Factory<AccountActivity> {
    ComponentPart25(Object unused) {
    }

    @Override
    public AndroidInjector<AccountActivity> create(AccountActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart25Impl(arg0);
    }
  }

  // Injector for AccountActivity, using the raw-cast AccountViewModel2 provider.
  private final class ComponentPart25Impl implements AndroidInjector<AccountActivity> {
    private ComponentPart25Impl(AccountActivity arg0) {
    }

    private ViewModelFactory<AccountViewModel2> getViewModelFactoryOfAccountViewModel2() {
      return new ViewModelFactory<AccountViewModel2>(accountViewModel2Provider);
    }

    @Override
    public void inject(AccountActivity arg0) {
      injectAccountActivity(arg0);
    }

    private AccountActivity injectAccountActivity(AccountActivity instance) {
      // The memoized account registry behind this model is the one AccountFragment's model also
      // receives.
      instance.viewModelFactory = getViewModelFactoryOfAccountViewModel2();
      return instance;
    }
  }

  // Factory for BusinessSettingsActivity, a no-op screen; BusinessSettingsFragment carries the
  // real model.
  final class ComponentPart26 implements AndroidInjector.Factory<BusinessSettingsActivity> {
    ComponentPart26(Object unused) {
    }

    @Override
    public AndroidInjector<BusinessSettingsActivity> create(BusinessSettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart26Impl(arg0);
    }
  }

  // Injector for BusinessSettingsActivity using the no-op holder.
  private final class ComponentPart26Impl implements AndroidInjector<BusinessSettingsActivity> {
    private ComponentPart26Impl(BusinessSettingsActivity arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(BusinessSettingsActivity arg0) {
      injectBusinessSettingsActivity(arg0);
    }

    private BusinessSettingsActivity injectBusinessSettingsActivity(BusinessSettingsActivity instance) {
      // Shared holder, new wrapper.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for GeneralPreferencesActivity.
  final class ComponentPart27 implements AndroidInjector.Factory<GeneralPreferencesActivity> {
    ComponentPart27(Object unused) {
    }

    @Override
    public AndroidInjector<GeneralPreferencesActivity> create(GeneralPreferencesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart27Impl(arg0);
    }
  }

  // Injector whose model shares the memoized preferences editor map with
  // GeneralPreferencesFragment.
  private final class ComponentPart27Impl implements AndroidInjector<GeneralPreferencesActivity> {
    private ComponentPart27Impl(GeneralPreferencesActivity arg0) {
    }

    private ViewModelFactory<GeneralPreferencesViewModel> getViewModelFactoryOfGeneralPreferencesViewModel() {
      return new ViewModelFactory<GeneralPreferencesViewModel>(generalPreferencesViewModelProvider);
    }

    @Override
    public void inject(GeneralPreferencesActivity arg0) {
      injectGeneralPreferencesActivity(arg0);
    }

    private GeneralPreferencesActivity injectGeneralPreferencesActivity(GeneralPreferencesActivity instance) {
      // A new factory per injection over generalPreferencesViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfGeneralPreferencesViewModel();
      return instance;
    }
  }

  // Factory for StatementPreferencesActivity.
  final class ComponentPart28 implements AndroidInjector.Factory<StatementPreferencesActivity> {
    ComponentPart28(Object unused) {
    }

    @Override
    public AndroidInjector<StatementPreferencesActivity> create(StatementPreferencesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart28Impl(arg0);
    }
  }

  // Injector whose model shares the memoized statement preferences registry with
  // StatementPreferencesFragment.
  private final class ComponentPart28Impl implements AndroidInjector<StatementPreferencesActivity> {
    private ComponentPart28Impl(StatementPreferencesActivity arg0) {
    }

    private ViewModelFactory<StatementPreferencesViewModel> getViewModelFactoryOfStatementPreferencesViewModel() {
      return new ViewModelFactory<StatementPreferencesViewModel>(statementPreferencesViewModelProvider);
    }

    @Override
    public void inject(StatementPreferencesActivity arg0) {
      injectStatementPreferencesActivity(arg0);
    }

    private StatementPreferencesActivity injectStatementPreferencesActivity(StatementPreferencesActivity instance) {
      // Wraps statementPreferencesViewModelProvider, which takes the registry, errors, resources,
      // settings, schedulers and business storage.
      instance.viewModelFactory = getViewModelFactoryOfStatementPreferencesViewModel();
      return instance;
    }
  }

  // Factory for BrameNixActivity, served through the inline provider slot and bound to the no-op
  // model.
  final class ComponentPart29 implements AndroidInjector.Factory<BrameNixActivity> {
    ComponentPart29(Object unused) {
    }

    @Override
    public AndroidInjector<BrameNixActivity> create(BrameNixActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart29Impl(arg0);
    }
  }

  // Injector for BrameNixActivity using the no-op holder.
  private final class ComponentPart29Impl implements AndroidInjector<BrameNixActivity> {
    private ComponentPart29Impl(BrameNixActivity arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(BrameNixActivity arg0) {
      injectBrameNixActivity(arg0);
    }

    private BrameNixActivity injectBrameNixActivity(BrameNixActivity instance) {
      // Shared holder, new wrapper.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for TemplateEmailActivity; null is rejected, and each create makes a new injector.
  final class ComponentPart30 implements AndroidInjector.Factory<TemplateEmailActivity> {
    ComponentPart30(Object unused) {
    }

    @Override
    public AndroidInjector<TemplateEmailActivity> create(TemplateEmailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart30Impl(arg0);
    }
  }

  // Injector whose model shares the memoized template registry with TemplateEmailFragment.
  private final class ComponentPart30Impl implements AndroidInjector<TemplateEmailActivity> {
    private ComponentPart30Impl(TemplateEmailActivity arg0) {
    }

    private ViewModelFactory<TemplateEmailEditorViewModel> getViewModelFactoryOfTemplateEmailEditorViewModel() {
      return new ViewModelFactory<TemplateEmailEditorViewModel>(templateEmailEditorViewModelProvider);
    }

    @Override
    public void inject(TemplateEmailActivity arg0) {
      injectTemplateEmailActivity(arg0);
    }

    private TemplateEmailActivity injectTemplateEmailActivity(TemplateEmailActivity instance) {
      // Wraps templateEmailEditorViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfTemplateEmailEditorViewModel();
      return instance;
    }
  }

  // Factory for PaymentIntegrationsActivity.
  final class ComponentPart31 implements AndroidInjector.Factory<PaymentIntegrationsActivity> {
    ComponentPart31(Object unused) {
    }

    @Override
    public AndroidInjector<PaymentIntegrationsActivity> create(PaymentIntegrationsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart31Impl(arg0);
    }
  }

  // Injector whose model shares the payment integrations registry with
  // PaymentIntegrationsFragment's lock model.
  private final class ComponentPart31Impl implements AndroidInjector<PaymentIntegrationsActivity> {
    private ComponentPart31Impl(PaymentIntegrationsActivity arg0) {
    }

    private ViewModelFactory<PaymentIntegrationsViewModel> getViewModelFactoryOfPaymentIntegrationsViewModel() {
      return new ViewModelFactory<PaymentIntegrationsViewModel>(paymentIntegrationsViewModelProvider);
    }

    @Override
    public void inject(PaymentIntegrationsActivity arg0) {
      injectPaymentIntegrationsActivity(arg0);
    }

    private PaymentIntegrationsActivity injectPaymentIntegrationsActivity(PaymentIntegrationsActivity instance) {
      // A new factory per injection over paymentIntegrationsViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfPaymentIntegrationsViewModel();
      return instance;
    }
  }

  // Factory for ManageFilesActivity; it shares its view model provider with FileListFragment.
  final class ComponentPart32 implements AndroidInjector.Factory<ManageFilesActivity> {
    ComponentPart32(Object unused) {
    }

    @Override
    public AndroidInjector<ManageFilesActivity> create(ManageFilesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart32Impl(arg0);
    }
  }

  // Injector using filesListViewModelProvider, the same field FileListFragment's injector uses.
  private final class ComponentPart32Impl implements AndroidInjector<ManageFilesActivity> {
    private ComponentPart32Impl(ManageFilesActivity arg0) {
    }

    private ViewModelFactory<FilesListViewModel> getViewModelFactoryOfFilesListViewModel() {
      return new ViewModelFactory<FilesListViewModel>(filesListViewModelProvider);
    }

    @Override
    public void inject(ManageFilesActivity arg0) {
      injectManageFilesActivity(arg0);
    }

    private ManageFilesActivity injectManageFilesActivity(ManageFilesActivity instance) {
      // The provider is unscoped, so the activity and the fragment each get their own file list
      // models through it.
      instance.viewModelFactory = getViewModelFactoryOfFilesListViewModel();
      return instance;
    }
  }

  // Factory for TrashActivity, a no-op screen; TrashListFragment holds the real model.
  final class ComponentPart33 implements AndroidInjector.Factory<TrashActivity> {
    ComponentPart33(Object unused) {
    }

    @Override
    public AndroidInjector<TrashActivity> create(TrashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart33Impl(arg0);
    }
  }

  // Injector for TrashActivity using the no-op holder.
  private final class ComponentPart33Impl implements AndroidInjector<TrashActivity> {
    private ComponentPart33Impl(TrashActivity arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(TrashActivity arg0) {
      injectTrashActivity(arg0);
    }

    private TrashActivity injectTrashActivity(TrashActivity instance) {
      // Shared holder, new wrapper.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for AdditionalInfoFragment, the first fragment in the map; same null check as the
  // activities.
  final class ComponentPart34 implements AndroidInjector.Factory<AdditionalInfoFragment> {
    ComponentPart34(Object unused) {
    }

    @Override
    public AndroidInjector<AdditionalInfoFragment> create(AdditionalInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart34Impl(arg0);
    }
  }

  // Injector for AdditionalInfoFragment, tied to the no-op holder.
  private final class ComponentPart34Impl implements AndroidInjector<AdditionalInfoFragment> {
    private ComponentPart34Impl(AdditionalInfoFragment arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(AdditionalInfoFragment arg0) {
      injectAdditionalInfoFragment(arg0);
    }

    private AdditionalInfoFragment injectAdditionalInfoFragment(AdditionalInfoFragment instance) {
      // Shared no-op holder; a new wrapper per injection.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for CreateBusinessFragment.
  final class ComponentPart35 implements AndroidInjector.Factory<CreateBusinessFragment> {
    ComponentPart35(Object unused) {
    }

    @Override
    public AndroidInjector<CreateBusinessFragment> create(CreateBusinessFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart35Impl(arg0);
    }
  }

  // Injector whose model takes an unscoped auth flow, the shared handler and error messages.
  private final class ComponentPart35Impl implements AndroidInjector<CreateBusinessFragment> {
    private ComponentPart35Impl(CreateBusinessFragment arg0) {
    }

    private ViewModelFactory<CreateBusinessViewModel> getViewModelFactoryOfCreateBusinessViewModel() {
      return new ViewModelFactory<CreateBusinessViewModel>(createBusinessViewModelProvider);
    }

    @Override
    public void inject(CreateBusinessFragment arg0) {
      injectCreateBusinessFragment(arg0);
    }

    private CreateBusinessFragment injectCreateBusinessFragment(CreateBusinessFragment instance) {
      // Wraps createBusinessViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfCreateBusinessViewModel();
      return instance;
    }
  }

  // Factory for ChoosePlanFragment.
  final class ComponentPart36 implements AndroidInjector.Factory<ChoosePlanFragment> {
    ComponentPart36(Object unused) {
    }

    @Override
    public AndroidInjector<ChoosePlanFragment> create(ChoosePlanFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart36Impl(arg0);
    }
  }

  // Injector built on the raw-cast plan view model provider with six inputs.
  private final class ComponentPart36Impl implements AndroidInjector<ChoosePlanFragment> {
    private ComponentPart36Impl(ChoosePlanFragment arg0) {
    }

    private ViewModelFactory<ChoosePlanFragmentViewModel> getViewModelFactoryOfChoosePlanFragmentViewModel() {
      return new ViewModelFactory<ChoosePlanFragmentViewModel>(choosePlanFragmentViewModelProvider);
    }

    @Override
    public void inject(ChoosePlanFragment arg0) {
      injectChoosePlanFragment(arg0);
    }

    private ChoosePlanFragment injectChoosePlanFragment(ChoosePlanFragment instance) {
      // Subscription storage and the purchase manager behind this model are the component
      // singletons.
      instance.viewModelFactory = getViewModelFactoryOfChoosePlanFragmentViewModel();
      return instance;
    }
  }

  // Factory for SubscriptionPlanFragment.
  final class ComponentPart37 implements AndroidInjector.Factory<SubscriptionPlanFragment> {
    ComponentPart37(Object unused) {
    }

    @Override
    public AndroidInjector<SubscriptionPlanFragment> create(SubscriptionPlanFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart37Impl(arg0);
    }
  }

  // Injector whose model takes an auth flow, the handler, subscription storage, resources and
  // purchases.
  private final class ComponentPart37Impl implements AndroidInjector<SubscriptionPlanFragment> {
    private ComponentPart37Impl(SubscriptionPlanFragment arg0) {
    }

    private ViewModelFactory<SubscriptionPlanViewModel> getViewModelFactoryOfSubscriptionPlanViewModel() {
      return new ViewModelFactory<SubscriptionPlanViewModel>(subscriptionPlanViewModelProvider);
    }

    @Override
    public void inject(SubscriptionPlanFragment arg0) {
      injectSubscriptionPlanFragment(arg0);
    }

    private SubscriptionPlanFragment injectSubscriptionPlanFragment(SubscriptionPlanFragment instance) {
      // A new factory per injection over subscriptionPlanViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfSubscriptionPlanViewModel();
      return instance;
    }
  }

  // Factory for BrameNixFragment, a no-op screen.
  final class ComponentPart38 implements AndroidInjector.Factory<BrameNixFragment> {
    ComponentPart38(Object unused) {
    }

    @Override
    public AndroidInjector<BrameNixFragment> create(BrameNixFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart38Impl(arg0);
    }
  }

  // Injector for BrameNixFragment using the no-op holder.
  private final class ComponentPart38Impl implements AndroidInjector<BrameNixFragment> {
    private ComponentPart38Impl(BrameNixFragment arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(BrameNixFragment arg0) {
      injectBrameNixFragment(arg0);
    }

    private BrameNixFragment injectBrameNixFragment(BrameNixFragment instance) {
      // Shared holder, new wrapper.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for BusinessSettingsFragment.
  final class ComponentPart39 implements AndroidInjector.Factory<BusinessSettingsFragment> {
    ComponentPart39(Object unused) {
    }

    @Override
    public AndroidInjector<BusinessSettingsFragment> create(BusinessSettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart39Impl(arg0);
    }
  }

  // Injector whose model combines business storage and repository, the deletion use case, errors,
  // schedulers and the business manager.
  private final class ComponentPart39Impl implements AndroidInjector<BusinessSettingsFragment> {
    private ComponentPart39Impl(BusinessSettingsFragment arg0) {
    }

    private ViewModelFactory<BusinessSettingsViewModel> getViewModelFactoryOfBusinessSettingsViewModel() {
      return new ViewModelFactory<BusinessSettingsViewModel>(businessSettingsViewModelProvider);
    }

    @Override
    public void inject(BusinessSettingsFragment arg0) {
      injectBusinessSettingsFragment(arg0);
    }

    private BusinessSettingsFragment injectBusinessSettingsFragment(BusinessSettingsFragment instance) {
      // Wraps businessSettingsViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfBusinessSettingsViewModel();
      return instance;
    }
  }

  // Factory for StatementPreferencesFragment.
  final class ComponentPart40 implements AndroidInjector.Factory<StatementPreferencesFragment> {
    ComponentPart40(Object unused) {
    }

    @Override
    public AndroidInjector<StatementPreferencesFragment> create(StatementPreferencesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart40Impl(arg0);
    }
  }

  // Injector using PreferencesEditorViewModel, which shares the statement preferences registry
  // with the activity.
  private final class ComponentPart40Impl implements AndroidInjector<StatementPreferencesFragment> {
    private ComponentPart40Impl(StatementPreferencesFragment arg0) {
    }

    private ViewModelFactory<PreferencesEditorViewModel> getViewModelFactoryOfPreferencesEditorViewModel() {
      return new ViewModelFactory<PreferencesEditorViewModel>(preferencesEditorViewModelProvider);
    }

    @Override
    public void inject(StatementPreferencesFragment arg0) {
      injectStatementPreferencesFragment(arg0);
    }

    private StatementPreferencesFragment injectStatementPreferencesFragment(StatementPreferencesFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfPreferencesEditorViewModel();
      return instance;
    }
  }

  // Factory for ClientListFragment.
  final class ComponentPart41 implements AndroidInjector.Factory<ClientListFragment> {
    ComponentPart41(Object unused) {
    }

    @Override
    public AndroidInjector<ClientListFragment> create(ClientListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart41Impl(arg0);
    }
  }

  // Injector whose model combines a client repository, list refresh, schedulers and the business
  // manager.
  private final class ComponentPart41Impl implements AndroidInjector<ClientListFragment> {
    private ComponentPart41Impl(ClientListFragment arg0) {
    }

    private ViewModelFactory<ClientListViewModel> getViewModelFactoryOfClientListViewModel() {
      return new ViewModelFactory<ClientListViewModel>(clientListViewModelProvider);
    }

    @Override
    public void inject(ClientListFragment arg0) {
      injectClientListFragment(arg0);
    }

    private ClientListFragment injectClientListFragment(ClientListFragment instance) {
      // Wraps clientListViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfClientListViewModel();
      return instance;
    }
  }

  // Factory for ClientsFragment.
  final class ComponentPart42 implements AndroidInjector.Factory<ClientsFragment> {
    ComponentPart42(Object unused) {
    }

    @Override
    public AndroidInjector<ClientsFragment> create(ClientsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart42Impl(arg0);
    }
  }

  // Injector whose model is gated by the access checker and error messages.
  private final class ComponentPart42Impl implements AndroidInjector<ClientsFragment> {
    private ComponentPart42Impl(ClientsFragment arg0) {
    }

    private ViewModelFactory<ClientsViewModel> getViewModelFactoryOfClientsViewModel() {
      return new ViewModelFactory<ClientsViewModel>(clientsViewModelProvider);
    }

    @Override
    public void inject(ClientsFragment arg0) {
      injectClientsFragment(arg0);
    }

    private ClientsFragment injectClientsFragment(ClientsFragment instance) {
      // A new factory per injection over clientsViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfClientsViewModel();
      return instance;
    }
  }

  // Factory for ContactDetailFragment.
  final class ComponentPart43 implements AndroidInjector.Factory<ContactDetailFragment> {
    ComponentPart43(Object unused) {
    }

    @Override
    public AndroidInjector<ContactDetailFragment> create(ContactDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart43Impl(arg0);
    }
  }

  // Injector using the inline provider that reads the contact registry, repository and error
  // factory at each get().
  private final class ComponentPart43Impl implements AndroidInjector<ContactDetailFragment> {
    private ComponentPart43Impl(ContactDetailFragment arg0) {
    }

    private ViewModelFactory<ContactDetailFragmentViewModel> getViewModelFactoryOfContactDetailFragmentViewModel() {
      return new ViewModelFactory<ContactDetailFragmentViewModel>(contactDetailFragmentViewModelProvider);
    }

    @Override
    public void inject(ContactDetailFragment arg0) {
      injectContactDetailFragment(arg0);
    }

    private ContactDetailFragment injectContactDetailFragment(ContactDetailFragment instance) {
      // Because the registry is memoized, this fragment's model and the contact activity's share
      // it.
      instance.viewModelFactory = getViewModelFactoryOfContactDetailFragmentViewModel();
      return instance;
    }
  }

  // Factory for ContactListFragment.
  final class ComponentPart44 implements AndroidInjector.Factory<ContactListFragment> {
    ComponentPart44(Object unused) {
    }

    @Override
    public AndroidInjector<ContactListFragment> create(ContactListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart44Impl(arg0);
    }
  }

  // Injector whose model takes a contact repository, schedulers and error messages.
  private final class ComponentPart44Impl implements AndroidInjector<ContactListFragment> {
    private ComponentPart44Impl(ContactListFragment arg0) {
    }

    private ViewModelFactory<ContactListViewModel> getViewModelFactoryOfContactListViewModel() {
      return new ViewModelFactory<ContactListViewModel>(contactListViewModelProvider);
    }

    @Override
    public void inject(ContactListFragment arg0) {
      injectContactListFragment(arg0);
    }

    private ContactListFragment injectContactListFragment(ContactListFragment instance) {
      // Wraps contactListViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfContactListViewModel();
      return instance;
    }
  }

  // Factory for TrashListFragment.
  final class ComponentPart45 implements AndroidInjector.Factory<TrashListFragment> {
    ComponentPart45(Object unused) {
    }

    @Override
    public AndroidInjector<TrashListFragment> create(TrashListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart45Impl(arg0);
    }
  }

  // Injector whose model spans five statement and recurring repositories.
  private final class ComponentPart45Impl implements AndroidInjector<TrashListFragment> {
    private ComponentPart45Impl(TrashListFragment arg0) {
    }

    private ViewModelFactory<TrashListViewModel> getViewModelFactoryOfTrashListViewModel() {
      return new ViewModelFactory<TrashListViewModel>(trashListViewModelProvider);
    }

    @Override
    public void inject(TrashListFragment arg0) {
      injectTrashListFragment(arg0);
    }

    private TrashListFragment injectTrashListFragment(TrashListFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfTrashListViewModel();
      return instance;
    }
  }

  // Factory for CategoryListFragment.
  final class ComponentPart46 implements AndroidInjector.Factory<CategoryListFragment> {
    ComponentPart46(Object unused) {
    }

    @Override
    public AndroidInjector<CategoryListFragment> create(CategoryListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart46Impl(arg0);
    }
  }

  // Injector whose model uses the category repository factory and the rate formatter.
  private final class ComponentPart46Impl implements AndroidInjector<CategoryListFragment> {
    private ComponentPart46Impl(CategoryListFragment arg0) {
    }

    private ViewModelFactory<CategoryListViewModel> getViewModelFactoryOfCategoryListViewModel() {
      return new ViewModelFactory<CategoryListViewModel>(categoryListViewModelProvider);
    }

    @Override
    public void inject(CategoryListFragment arg0) {
      injectCategoryListFragment(arg0);
    }

    private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
      // Wraps categoryListViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfCategoryListViewModel();
      return instance;
    }
  }

  // Factory for CategoryDetailFragment.
  final class ComponentPart47 implements AndroidInjector.Factory<CategoryDetailFragment> {
    ComponentPart47(Object unused) {
    }

    @Override
    public AndroidInjector<CategoryDetailFragment> create(CategoryDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart47Impl(arg0);
    }
  }

  // Injector using CategoryEditorViewModel, which shares the category registry with
  // CategoryDetailActivity.
  private final class ComponentPart47Impl implements AndroidInjector<CategoryDetailFragment> {
    private ComponentPart47Impl(CategoryDetailFragment arg0) {
    }

    private ViewModelFactory<CategoryEditorViewModel> getViewModelFactoryOfCategoryEditorViewModel() {
      return new ViewModelFactory<CategoryEditorViewModel>(categoryEditorViewModelProvider);
    }

    @Override
    public void inject(CategoryDetailFragment arg0) {
      injectCategoryDetailFragment(arg0);
    }

    private CategoryDetailFragment injectCategoryDetailFragment(CategoryDetailFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfCategoryEditorViewModel();
      return instance;
    }
  }

  // Factory for HomeFragment.
  final class ComponentPart48 implements AndroidInjector.Factory<HomeFragment> {
    ComponentPart48(Object unused) {
    }

    @Override
    public AndroidInjector<HomeFragment> create(HomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart48Impl(arg0);
    }
  }

  // Injector built on the fourteen-input dashboard provider.
  private final class ComponentPart48Impl implements AndroidInjector<HomeFragment> {
    private ComponentPart48Impl(HomeFragment arg0) {
    }

    private ViewModelFactory<HomeViewModel> getViewModelFactoryOfHomeViewModel() {
      return new ViewModelFactory<HomeViewModel>(homeViewModelProvider);
    }

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Wraps homeViewModelProvider; its statistics repository and manager come from the third
      // pass.
      instance.viewModelFactory = getViewModelFactoryOfHomeViewModel();
      return instance;
    }
  }

  // Factory for AddNewItemFragment.
  final class ComponentPart49 implements AndroidInjector.Factory<AddNewItemFragment> {
    ComponentPart49(Object unused) {
    }

    @Override
    public AndroidInjector<AddNewItemFragment> create(AddNewItemFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart49Impl(arg0);
    }
  }

  // Injector using the dashboard-package AddNewItemViewModel, not the util-package one the saved
  // items screens use.
  private final class ComponentPart49Impl implements AndroidInjector<AddNewItemFragment> {
    private ComponentPart49Impl(AddNewItemFragment arg0) {
    }

    private ViewModelFactory<app.di.dashboard.item.AddNewItemViewModel> getViewModelFactoryOfAddNewItemViewModel() {
      return new ViewModelFactory<app.di.dashboard.item.AddNewItemViewModel>(addNewItemViewModelProvider2);
    }

    @Override
    public void inject(AddNewItemFragment arg0) {
      injectAddNewItemFragment(arg0);
    }

    private AddNewItemFragment injectAddNewItemFragment(AddNewItemFragment instance) {
      // Wraps addNewItemViewModelProvider2.
      instance.viewModelFactory = getViewModelFactoryOfAddNewItemViewModel();
      return instance;
    }
  }

  // Factory for FileListFragment; same view model provider as ManageFilesActivity.
  final class ComponentPart50 implements AndroidInjector.Factory<FileListFragment> {
    ComponentPart50(Object unused) {
    }

    @Override
    public AndroidInjector<FileListFragment> create(FileListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart50Impl(arg0);
    }
  }

  // Injector reusing filesListViewModelProvider.
  private final class ComponentPart50Impl implements AndroidInjector<FileListFragment> {
    private ComponentPart50Impl(FileListFragment arg0) {
    }

    private ViewModelFactory<FilesListViewModel> getViewModelFactoryOfFilesListViewModel() {
      return new ViewModelFactory<FilesListViewModel>(filesListViewModelProvider);
    }

    @Override
    public void inject(FileListFragment arg0) {
      injectFileListFragment(arg0);
    }

    private FileListFragment injectFileListFragment(FileListFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfFilesListViewModel();
      return instance;
    }
  }

  // Factory for RecurringProfileDetailFragment.
  final class ComponentPart51 implements AndroidInjector.Factory<RecurringProfileDetailFragment> {
    ComponentPart51(Object unused) {
    }

    @Override
    public AndroidInjector<RecurringProfileDetailFragment> create(RecurringProfileDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart51Impl(arg0);
    }
  }

  // Injector whose eleven-input model starts with the memoized recurring profile editor map.
  private final class ComponentPart51Impl implements AndroidInjector<RecurringProfileDetailFragment> {
    private ComponentPart51Impl(RecurringProfileDetailFragment arg0) {
    }

    private ViewModelFactory<RecurringProfileDetailListViewModel> getViewModelFactoryOfRecurringProfileDetailListViewModel() {
      return new ViewModelFactory<RecurringProfileDetailListViewModel>(recurringProfileDetailListViewModelProvider);
    }

    @Override
    public void inject(RecurringProfileDetailFragment arg0) {
      injectRecurringProfileDetailFragment(arg0);
    }

    private RecurringProfileDetailFragment injectRecurringProfileDetailFragment(RecurringProfileDetailFragment instance) {
      // Wraps recurringProfileDetailListViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfRecurringProfileDetailListViewModel();
      return instance;
    }
  }

  // Factory for StatementFragment.
  final class ComponentPart52 implements AndroidInjector.Factory<StatementFragment> {
    ComponentPart52(Object unused) {
    }

    @Override
    public AndroidInjector<StatementFragment> create(StatementFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart52Impl(arg0);
    }
  }

  // Injector whose model reaches the recurring profile editor map rather than the statement editor
  // map.
  private final class ComponentPart52Impl implements AndroidInjector<StatementFragment> {
    private ComponentPart52Impl(StatementFragment arg0) {
    }

    private ViewModelFactory<StatementViewModel> getViewModelFactoryOfStatementViewModel() {
      return new ViewModelFactory<StatementViewModel>(statementViewModelProvider);
    }

    @Override
    public void inject(StatementFragment arg0) {
      injectStatementFragment(arg0);
    }

    private StatementFragment injectStatementFragment(StatementFragment instance) {
      // A new factory per injection over statementViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfStatementViewModel();
      return instance;
    }
  }

  // Factory for RecurringProfileListFragment.
  final class ComponentPart53 implements AndroidInjector.Factory<RecurringProfileListFragment> {
    ComponentPart53(Object unused) {
    }

    @Override
    public AndroidInjector<RecurringProfileListFragment> create(RecurringProfileListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart53Impl(arg0);
    }
  }

  // Injector whose model shares the memoized filter-sort storage with the statement list.
  private final class ComponentPart53Impl implements AndroidInjector<RecurringProfileListFragment> {
    private ComponentPart53Impl(RecurringProfileListFragment arg0) {
    }

    private ViewModelFactory<RecurringProfileListViewModel> getViewModelFactoryOfRecurringProfileListViewModel() {
      return new ViewModelFactory<RecurringProfileListViewModel>(recurringProfileListViewModelProvider);
    }

    @Override
    public void inject(RecurringProfileListFragment arg0) {
      injectRecurringProfileListFragment(arg0);
    }

    private RecurringProfileListFragment injectRecurringProfileListFragment(RecurringProfileListFragment instance) {
      // Wraps recurringProfileListViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfRecurringProfileListViewModel();
      return instance;
    }
  }

  // Factory for BusinessSwitcherFragment.
  final class ComponentPart54 implements AndroidInjector.Factory<BusinessSwitcherFragment> {
    ComponentPart54(Object unused) {
    }

    @Override
    public AndroidInjector<BusinessSwitcherFragment> create(BusinessSwitcherFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart54Impl(arg0);
    }
  }

  // Injector whose model takes business storage, the business manager and the handler.
  private final class ComponentPart54Impl implements AndroidInjector<BusinessSwitcherFragment> {
    private ComponentPart54Impl(BusinessSwitcherFragment arg0) {
    }

    private ViewModelFactory<BusinessSwitcherViewModel> getViewModelFactoryOfBusinessSwitcherViewModel() {
      return new ViewModelFactory<BusinessSwitcherViewModel>(businessSwitcherViewModelProvider);
    }

    @Override
    public void inject(BusinessSwitcherFragment arg0) {
      injectBusinessSwitcherFragment(arg0);
    }

    private BusinessSwitcherFragment injectBusinessSwitcherFragment(BusinessSwitcherFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfBusinessSwitcherViewModel();
      return instance;
    }
  }

  // Factory for PaymentIntegrationsFragment.
  final class ComponentPart55 implements AndroidInjector.Factory<PaymentIntegrationsFragment> {
    ComponentPart55(Object unused) {
    }

    @Override
    public AndroidInjector<PaymentIntegrationsFragment> create(PaymentIntegrationsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart55Impl(arg0);
    }
  }

  // Injector using the lock model, which shares the payment integrations registry with the
  // activity.
  private final class ComponentPart55Impl implements AndroidInjector<PaymentIntegrationsFragment> {
    private ComponentPart55Impl(PaymentIntegrationsFragment arg0) {
    }

    private ViewModelFactory<PaymentIntegrationsLockViewModel> getViewModelFactoryOfPaymentIntegrationsLockViewModel() {
      return new ViewModelFactory<PaymentIntegrationsLockViewModel>(paymentIntegrationsLockViewModelProvider);
    }

    @Override
    public void inject(PaymentIntegrationsFragment arg0) {
      injectPaymentIntegrationsFragment(arg0);
    }

    private PaymentIntegrationsFragment injectPaymentIntegrationsFragment(PaymentIntegrationsFragment instance) {
      // Wraps paymentIntegrationsLockViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfPaymentIntegrationsLockViewModel();
      return instance;
    }
  }

  // Factory for ResetPasswordFragment.
  final class ComponentPart56 implements AndroidInjector.Factory<ResetPasswordFragment> {
    ComponentPart56(Object unused) {
    }

    @Override
    public AndroidInjector<ResetPasswordFragment> create(ResetPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart56Impl(arg0);
    }
  }

  // Injector whose model takes an auth flow, the handler and error messages.
  private final class ComponentPart56Impl implements AndroidInjector<ResetPasswordFragment> {
    private ComponentPart56Impl(ResetPasswordFragment arg0) {
    }

    private ViewModelFactory<ResetPasswordViewModel> getViewModelFactoryOfResetPasswordViewModel() {
      return new ViewModelFactory<ResetPasswordViewModel>(resetPasswordViewModelProvider);
    }

    @Override
    public void inject(ResetPasswordFragment arg0) {
      injectResetPasswordFragment(arg0);
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfResetPasswordViewModel();
      return instance;
    }
  }

  // Factory for SetNewPasswordFragment.
  final class ComponentPart57 implements AndroidInjector.Factory<SetNewPasswordFragment> {
    ComponentPart57(Object unused) {
    }

    @Override
    public AndroidInjector<SetNewPasswordFragment> create(SetNewPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart57Impl(arg0);
    }
  }

  // Injector with the same three-input shape as reset password.
  private final class ComponentPart57Impl implements AndroidInjector<SetNewPasswordFragment> {
    private ComponentPart57Impl(SetNewPasswordFragment arg0) {
    }

    private ViewModelFactory<SetNewPasswordViewModel> getViewModelFactoryOfSetNewPasswordViewModel() {
      return new ViewModelFactory<SetNewPasswordViewModel>(setNewPasswordViewModelProvider);
    }

    @Override
    public void inject(SetNewPasswordFragment arg0) {
      injectSetNewPasswordFragment(arg0);
    }

    private SetNewPasswordFragment injectSetNewPasswordFragment(SetNewPasswordFragment instance) {
      // Wraps setNewPasswordViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfSetNewPasswordViewModel();
      return instance;
    }
  }

  // Factory for SignUpFragment.
  final class ComponentPart58 implements AndroidInjector.Factory<SignUpFragment> {
    ComponentPart58(Object unused) {
    }

    @Override
    public AndroidInjector<SignUpFragment> create(SignUpFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart58Impl(arg0);
    }
  }

  // Injector with the auth flow, handler and error message inputs.
  private final class ComponentPart58Impl implements AndroidInjector<SignUpFragment> {
    private ComponentPart58Impl(SignUpFragment arg0) {
    }

    private ViewModelFactory<SignUpViewModel> getViewModelFactoryOfSignUpViewModel() {
      return new ViewModelFactory<SignUpViewModel>(signUpViewModelProvider);
    }

    @Override
    public void inject(SignUpFragment arg0) {
      injectSignUpFragment(arg0);
    }

    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfSignUpViewModel();
      return instance;
    }
  }

  // Factory for SignInFragment.
  final class ComponentPart59 implements AndroidInjector.Factory<SignInFragment> {
    ComponentPart59(Object unused) {
    }

    @Override
    public AndroidInjector<SignInFragment> create(SignInFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart59Impl(arg0);
    }
  }

  // Injector with the same three auth inputs.
  private final class ComponentPart59Impl implements AndroidInjector<SignInFragment> {
    private ComponentPart59Impl(SignInFragment arg0) {
    }

    private ViewModelFactory<SignInViewModel> getViewModelFactoryOfSignInViewModel() {
      return new ViewModelFactory<SignInViewModel>(signInViewModelProvider);
    }

    @Override
    public void inject(SignInFragment arg0) {
      injectSignInFragment(arg0);
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      // Wraps signInViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfSignInViewModel();
      return instance;
    }
  }

  // Factory for StatementListFragment.
  final class ComponentPart60 implements AndroidInjector.Factory<StatementListFragment> {
    ComponentPart60(Object unused) {
    }

    @Override
    public AndroidInjector<StatementListFragment> create(StatementListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart60Impl(arg0);
    }
  }

  // Injector built on the fourteen-input statement list provider.
  private final class ComponentPart60Impl implements AndroidInjector<StatementListFragment> {
    private ComponentPart60Impl(StatementListFragment arg0) {
    }

    private ViewModelFactory<StatementListViewModel> getViewModelFactoryOfStatementListViewModel() {
      return new ViewModelFactory<StatementListViewModel>(statementListViewModelProvider);
    }

    @Override
    public void inject(StatementListFragment arg0) {
      injectStatementListFragment(arg0);
    }

    private StatementListFragment injectStatementListFragment(StatementListFragment instance) {
      // Its filter-sort storage is the memoized one the filter screen edits.
      instance.viewModelFactory = getViewModelFactoryOfStatementListViewModel();
      return instance;
    }
  }

  // Factory for StatementDetailFragment.
  final class ComponentPart61 implements AndroidInjector.Factory<StatementDetailFragment> {
    ComponentPart61(Object unused) {
    }

    @Override
    public AndroidInjector<StatementDetailFragment> create(StatementDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart61Impl(arg0);
    }
  }

  // Injector whose model starts with the memoized statement editor map shared with the activity.
  private final class ComponentPart61Impl implements AndroidInjector<StatementDetailFragment> {
    private ComponentPart61Impl(StatementDetailFragment arg0) {
    }

    private ViewModelFactory<StatementDetailListViewModel> getViewModelFactoryOfStatementDetailListViewModel() {
      return new ViewModelFactory<StatementDetailListViewModel>(statementDetailListViewModelProvider);
    }

    @Override
    public void inject(StatementDetailFragment arg0) {
      injectStatementDetailFragment(arg0);
    }

    private StatementDetailFragment injectStatementDetailFragment(StatementDetailFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfStatementDetailListViewModel();
      return instance;
    }
  }

  // Factory for StatementEditorFragment.
  final class ComponentPart62 implements AndroidInjector.Factory<StatementEditorFragment> {
    ComponentPart62(Object unused) {
    }

    @Override
    public AndroidInjector<StatementEditorFragment> create(StatementEditorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart62Impl(arg0);
    }
  }

  // Injector whose model needs only the shared statement editor map.
  private final class ComponentPart62Impl implements AndroidInjector<StatementEditorFragment> {
    private ComponentPart62Impl(StatementEditorFragment arg0) {
    }

    private ViewModelFactory<StatementEditorViewModel> getViewModelFactoryOfStatementEditorViewModel() {
      return new ViewModelFactory<StatementEditorViewModel>(statementEditorViewModelProvider);
    }

    @Override
    public void inject(StatementEditorFragment arg0) {
      injectStatementEditorFragment(arg0);
    }

    private StatementEditorFragment injectStatementEditorFragment(StatementEditorFragment instance) {
      // Wraps statementEditorViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfStatementEditorViewModel();
      return instance;
    }
  }

  // Factory for FilterSortFragment.
  final class ComponentPart63 implements AndroidInjector.Factory<FilterSortFragment> {
    ComponentPart63(Object unused) {
    }

    @Override
    public AndroidInjector<FilterSortFragment> create(FilterSortFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart63Impl(arg0);
    }
  }

  // Injector whose model reads and writes the memoized filter-sort storage.
  private final class ComponentPart63Impl implements AndroidInjector<FilterSortFragment> {
    private ComponentPart63Impl(FilterSortFragment arg0) {
    }

    private ViewModelFactory<FilterSortViewModel> getViewModelFactoryOfFilterSortViewModel() {
      return new ViewModelFactory<FilterSortViewModel>(filterSortViewModelProvider);
    }

    @Override
    public void inject(FilterSortFragment arg0) {
      injectFilterSortFragment(arg0);
    }

    private FilterSortFragment injectFilterSortFragment(FilterSortFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfFilterSortViewModel();
      return instance;
    }
  }

  // Factory for StatementEmailFragment.
  final class ComponentPart64 implements AndroidInjector.Factory<StatementEmailFragment> {
    ComponentPart64(Object unused) {
    }

    @Override
    public AndroidInjector<StatementEmailFragment> create(StatementEmailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart64Impl(arg0);
    }
  }

  // Injector whose model takes settings, errors, statement repositories, features and clients.
  private final class ComponentPart64Impl implements AndroidInjector<StatementEmailFragment> {
    private ComponentPart64Impl(StatementEmailFragment arg0) {
    }

    private ViewModelFactory<StatementEmailViewModel> getViewModelFactoryOfStatementEmailViewModel() {
      return new ViewModelFactory<StatementEmailViewModel>(statementEmailViewModelProvider);
    }

    @Override
    public void inject(StatementEmailFragment arg0) {
      injectStatementEmailFragment(arg0);
    }

    private StatementEmailFragment injectStatementEmailFragment(StatementEmailFragment instance) {
      // Wraps statementEmailViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfStatementEmailViewModel();
      return instance;
    }
  }

  // Factory for GeneralPreferencesFragment.
  final class ComponentPart65 implements AndroidInjector.Factory<GeneralPreferencesFragment> {
    ComponentPart65(Object unused) {
    }

    @Override
    public AndroidInjector<GeneralPreferencesFragment> create(GeneralPreferencesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart65Impl(arg0);
    }
  }

  // Injector using InvoiceAppearanceViewModel, which shares the preferences editor map with the
  // activity.
  private final class ComponentPart65Impl implements AndroidInjector<GeneralPreferencesFragment> {
    private ComponentPart65Impl(GeneralPreferencesFragment arg0) {
    }

    private ViewModelFactory<InvoiceAppearanceViewModel> getViewModelFactoryOfInvoiceAppearanceViewModel() {
      return new ViewModelFactory<InvoiceAppearanceViewModel>(invoiceAppearanceViewModelProvider);
    }

    @Override
    public void inject(GeneralPreferencesFragment arg0) {
      injectGeneralPreferencesFragment(arg0);
    }

    private GeneralPreferencesFragment injectGeneralPreferencesFragment(GeneralPreferencesFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfInvoiceAppearanceViewModel();
      return instance;
    }
  }

  // Factory for TemplateEmailFragment.
  final class ComponentPart66 implements AndroidInjector.Factory<TemplateEmailFragment> {
    ComponentPart66(Object unused) {
    }

    @Override
    public AndroidInjector<TemplateEmailFragment> create(TemplateEmailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart66Impl(arg0);
    }
  }

  // Injector whose model takes settings and the shared template registry.
  private final class ComponentPart66Impl implements AndroidInjector<TemplateEmailFragment> {
    private ComponentPart66Impl(TemplateEmailFragment arg0) {
    }

    private ViewModelFactory<TemplateEmailViewModel> getViewModelFactoryOfTemplateEmailViewModel() {
      return new ViewModelFactory<TemplateEmailViewModel>(templateEmailViewModelProvider);
    }

    @Override
    public void inject(TemplateEmailFragment arg0) {
      injectTemplateEmailFragment(arg0);
    }

    private TemplateEmailFragment injectTemplateEmailFragment(TemplateEmailFragment instance) {
      // Wraps templateEmailViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfTemplateEmailViewModel();
      return instance;
    }
  }

  // Factory for StatementPaymentListFragment.
  final class ComponentPart67 implements AndroidInjector.Factory<StatementPaymentListFragment> {
    ComponentPart67(Object unused) {
    }

    @Override
    public AndroidInjector<StatementPaymentListFragment> create(StatementPaymentListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart67Impl(arg0);
    }
  }

  // Injector built on the nine-input payment list provider.
  private final class ComponentPart67Impl implements AndroidInjector<StatementPaymentListFragment> {
    private ComponentPart67Impl(StatementPaymentListFragment arg0) {
    }

    private ViewModelFactory<StatementPaymentListViewModel> getViewModelFactoryOfStatementPaymentListViewModel() {
      return new ViewModelFactory<StatementPaymentListViewModel>(statementPaymentListViewModelProvider);
    }

    @Override
    public void inject(StatementPaymentListFragment arg0) {
      injectStatementPaymentListFragment(arg0);
    }

    private StatementPaymentListFragment injectStatementPaymentListFragment(StatementPaymentListFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfStatementPaymentListViewModel();
      return instance;
    }
  }

  // Factory for StatementPaymentDetailFragment.
  final class ComponentPart68 implements AndroidInjector.Factory<StatementPaymentDetailFragment> {
    ComponentPart68(Object unused) {
    }

    @Override
    public AndroidInjector<StatementPaymentDetailFragment> create(StatementPaymentDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart68Impl(arg0);
    }
  }

  // Injector using ContactViewModel, which shares the memoized payment registry with the activity.
  private final class ComponentPart68Impl implements AndroidInjector<StatementPaymentDetailFragment> {
    private ComponentPart68Impl(StatementPaymentDetailFragment arg0) {
    }

    private ViewModelFactory<ContactViewModel> getViewModelFactoryOfContactViewModel() {
      return new ViewModelFactory<ContactViewModel>(contactViewModelProvider);
    }

    @Override
    public void inject(StatementPaymentDetailFragment arg0) {
      injectStatementPaymentDetailFragment(arg0);
    }

    private StatementPaymentDetailFragment injectStatementPaymentDetailFragment(StatementPaymentDetailFragment instance) {
      // Wraps contactViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfContactViewModel();
      return instance;
    }
  }

  // Factory for DueDateChooserFragment.
  final class ComponentPart69 implements AndroidInjector.Factory<DueDateChooserFragment> {
    ComponentPart69(Object unused) {
    }

    @Override
    public AndroidInjector<DueDateChooserFragment> create(DueDateChooserFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart69Impl(arg0);
    }
  }

  // Injector whose model depends only on resources.
  private final class ComponentPart69Impl implements AndroidInjector<DueDateChooserFragment> {
    private ComponentPart69Impl(DueDateChooserFragment arg0) {
    }

    private ViewModelFactory<DueDateChooserViewModel> getViewModelFactoryOfDueDateChooserViewModel() {
      return new ViewModelFactory<DueDateChooserViewModel>(dueDateChooserViewModelProvider);
    }

    @Override
    public void inject(DueDateChooserFragment arg0) {
      injectDueDateChooserFragment(arg0);
    }

    private DueDateChooserFragment injectDueDateChooserFragment(DueDateChooserFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfDueDateChooserViewModel();
      return instance;
    }
  }

  // Factory for SelectTypeFragment, a no-op screen.
  final class ComponentPart70 implements AndroidInjector.Factory<SelectTypeFragment> {
    ComponentPart70(Object unused) {
    }

    @Override
    public AndroidInjector<SelectTypeFragment> create(SelectTypeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart70Impl(arg0);
    }
  }

  // Injector for SelectTypeFragment using the no-op holder.
  private final class ComponentPart70Impl implements AndroidInjector<SelectTypeFragment> {
    private ComponentPart70Impl(SelectTypeFragment arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(SelectTypeFragment arg0) {
      injectSelectTypeFragment(arg0);
    }

    private SelectTypeFragment injectSelectTypeFragment(SelectTypeFragment instance) {
      // Shared holder, new wrapper.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for NumberSelectorFragment.
  final class ComponentPart71 implements AndroidInjector.Factory<NumberSelectorFragment> {
    ComponentPart71(Object unused) {
    }

    @Override
    public AndroidInjector<NumberSelectorFragment> create(NumberSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart71Impl(arg0);
    }
  }

  // Injector whose model depends only on resources.
  private final class ComponentPart71Impl implements AndroidInjector<NumberSelectorFragment> {
    private ComponentPart71Impl(NumberSelectorFragment arg0) {
    }

    private ViewModelFactory<NumberSelectorViewModel> getViewModelFactoryOfNumberSelectorViewModel() {
      return new ViewModelFactory<NumberSelectorViewModel>(numberSelectorViewModelProvider);
    }

    @Override
    public void inject(NumberSelectorFragment arg0) {
      injectNumberSelectorFragment(arg0);
    }

    private NumberSelectorFragment injectNumberSelectorFragment(NumberSelectorFragment instance) {
      // Wraps numberSelectorViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfNumberSelectorViewModel();
      return instance;
    }
  }

  // Factory for MoreFragment.
  final class ComponentPart72 implements AndroidInjector.Factory<MoreFragment> {
    ComponentPart72(Object unused) {
    }

    @Override
    public AndroidInjector<MoreFragment> create(MoreFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart72Impl(arg0);
    }
  }

  // Injector whose model reaches the session holder and the memoized night mode storage.
  private final class ComponentPart72Impl implements AndroidInjector<MoreFragment> {
    private ComponentPart72Impl(MoreFragment arg0) {
    }

    private ViewModelFactory<MoreViewModel> getViewModelFactoryOfMoreViewModel() {
      return new ViewModelFactory<MoreViewModel>(moreViewModelProvider);
    }

    @Override
    public void inject(MoreFragment arg0) {
      injectMoreFragment(arg0);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfMoreViewModel();
      return instance;
    }
  }

  // Factory for ThemeSelectorFragment.
  final class ComponentPart73 implements AndroidInjector.Factory<ThemeSelectorFragment> {
    ComponentPart73(Object unused) {
    }

    @Override
    public AndroidInjector<ThemeSelectorFragment> create(ThemeSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart73Impl(arg0);
    }
  }

  // Injector whose model shares night mode storage with the application object.
  private final class ComponentPart73Impl implements AndroidInjector<ThemeSelectorFragment> {
    private ComponentPart73Impl(ThemeSelectorFragment arg0) {
    }

    private ViewModelFactory<ThemeSelectorViewModel> getViewModelFactoryOfThemeSelectorViewModel() {
      return new ViewModelFactory<ThemeSelectorViewModel>(themeSelectorViewModelProvider);
    }

    @Override
    public void inject(ThemeSelectorFragment arg0) {
      injectThemeSelectorFragment(arg0);
    }

    private ThemeSelectorFragment injectThemeSelectorFragment(ThemeSelectorFragment instance) {
      // Wraps themeSelectorViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfThemeSelectorViewModel();
      return instance;
    }
  }

  // Factory for UnitSelectorFragment.
  final class ComponentPart74 implements AndroidInjector.Factory<UnitSelectorFragment> {
    ComponentPart74(Object unused) {
    }

    @Override
    public AndroidInjector<UnitSelectorFragment> create(UnitSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart74Impl(arg0);
    }
  }

  // Injector whose provider is a holder instance rather than a constructed factory.
  private final class ComponentPart74Impl implements AndroidInjector<UnitSelectorFragment> {
    private ComponentPart74Impl(UnitSelectorFragment arg0) {
    }

    private ViewModelFactory<UnitSelectorViewModel> getViewModelFactoryOfUnitSelectorViewModel() {
      return new ViewModelFactory<UnitSelectorViewModel>(unitSelectorViewModelProvider);
    }

    @Override
    public void inject(UnitSelectorFragment arg0) {
      injectUnitSelectorFragment(arg0);
    }

    private UnitSelectorFragment injectUnitSelectorFragment(UnitSelectorFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfUnitSelectorViewModel();
      return instance;
    }
  }

  // Factory for FrequencySelectorFragment.
  final class ComponentPart75 implements AndroidInjector.Factory<FrequencySelectorFragment> {
    ComponentPart75(Object unused) {
    }

    @Override
    public AndroidInjector<FrequencySelectorFragment> create(FrequencySelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart75Impl(arg0);
    }
  }

  // Injector whose model depends only on resources.
  private final class ComponentPart75Impl implements AndroidInjector<FrequencySelectorFragment> {
    private ComponentPart75Impl(FrequencySelectorFragment arg0) {
    }

    private ViewModelFactory<FrequencySelectorViewModel> getViewModelFactoryOfFrequencySelectorViewModel() {
      return new ViewModelFactory<FrequencySelectorViewModel>(frequencySelectorViewModelProvider);
    }

    @Override
    public void inject(FrequencySelectorFragment arg0) {
      injectFrequencySelectorFragment(arg0);
    }

    private FrequencySelectorFragment injectFrequencySelectorFragment(FrequencySelectorFragment instance) {
      // Wraps frequencySelectorViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfFrequencySelectorViewModel();
      return instance;
    }
  }

  // Factory for SelectorFragment.
  final class ComponentPart76 implements AndroidInjector.Factory<SelectorFragment> {
    ComponentPart76(Object unused) {
    }

    @Override
    public AndroidInjector<SelectorFragment> create(SelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart76Impl(arg0);
    }
  }

  // Injector whose provider is a holder instance.
  private final class ComponentPart76Impl implements AndroidInjector<SelectorFragment> {
    private ComponentPart76Impl(SelectorFragment arg0) {
    }

    private ViewModelFactory<SelectorViewModel> getViewModelFactoryOfSelectorViewModel() {
      return new ViewModelFactory<SelectorViewModel>(selectorViewModelProvider);
    }

    @Override
    public void inject(SelectorFragment arg0) {
      injectSelectorFragment(arg0);
    }

    private SelectorFragment injectSelectorFragment(SelectorFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfSelectorViewModel();
      return instance;
    }
  }

  // Factory for PaymentTypeSelectorFragment.
  final class ComponentPart77 implements AndroidInjector.Factory<PaymentTypeSelectorFragment> {
    ComponentPart77(Object unused) {
    }

    @Override
    public AndroidInjector<PaymentTypeSelectorFragment> create(PaymentTypeSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart77Impl(arg0);
    }
  }

  // Injector whose model depends only on resources.
  private final class ComponentPart77Impl implements AndroidInjector<PaymentTypeSelectorFragment> {
    private ComponentPart77Impl(PaymentTypeSelectorFragment arg0) {
    }

    private ViewModelFactory<PaymentTypeSelectorViewModel> getViewModelFactoryOfPaymentTypeSelectorViewModel() {
      return new ViewModelFactory<PaymentTypeSelectorViewModel>(paymentTypeSelectorViewModelProvider);
    }

    @Override
    public void inject(PaymentTypeSelectorFragment arg0) {
      injectPaymentTypeSelectorFragment(arg0);
    }

    private PaymentTypeSelectorFragment injectPaymentTypeSelectorFragment(PaymentTypeSelectorFragment instance) {
      // Wraps paymentTypeSelectorViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfPaymentTypeSelectorViewModel();
      return instance;
    }
  }

  // Factory for ReceiptEmailFragment.
  final class ComponentPart78 implements AndroidInjector.Factory<ReceiptEmailFragment> {
    ComponentPart78(Object unused) {
    }

    @Override
    public AndroidInjector<ReceiptEmailFragment> create(ReceiptEmailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart78Impl(arg0);
    }
  }

  // Injector whose model takes payment repositories, settings, errors, features and clients.
  private final class ComponentPart78Impl implements AndroidInjector<ReceiptEmailFragment> {
    private ComponentPart78Impl(ReceiptEmailFragment arg0) {
    }

    private ViewModelFactory<ReceiptEmailViewModel> getViewModelFactoryOfReceiptEmailViewModel() {
      return new ViewModelFactory<ReceiptEmailViewModel>(receiptEmailViewModelProvider);
    }

    @Override
    public void inject(ReceiptEmailFragment arg0) {
      injectReceiptEmailFragment(arg0);
    }

    private ReceiptEmailFragment injectReceiptEmailFragment(ReceiptEmailFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfReceiptEmailViewModel();
      return instance;
    }
  }

  // Factory for TrackerListFragment.
  final class ComponentPart79 implements AndroidInjector.Factory<TrackerListFragment> {
    ComponentPart79(Object unused) {
    }

    @Override
    public AndroidInjector<TrackerListFragment> create(TrackerListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart79Impl(arg0);
    }
  }

  // Injector built on the eight-input tracker list provider.
  private final class ComponentPart79Impl implements AndroidInjector<TrackerListFragment> {
    private ComponentPart79Impl(TrackerListFragment arg0) {
    }

    private ViewModelFactory<TrackerListViewModel> getViewModelFactoryOfTrackerListViewModel() {
      return new ViewModelFactory<TrackerListViewModel>(trackerListViewModelProvider);
    }

    @Override
    public void inject(TrackerListFragment arg0) {
      injectTrackerListFragment(arg0);
    }

    private TrackerListFragment injectTrackerListFragment(TrackerListFragment instance) {
      // Wraps trackerListViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfTrackerListViewModel();
      return instance;
    }
  }

  // Factory for TrackersFragment, the one fragment that also receives a singleton directly.
  final class ComponentPart80 implements AndroidInjector.Factory<TrackersFragment> {
    ComponentPart80(Object unused) {
    }

    @Override
    public AndroidInjector<TrackersFragment> create(TrackersFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart80Impl(arg0);
    }
  }

  // Injector using the inline TrackersViewModel provider.
  private final class ComponentPart80Impl implements AndroidInjector<TrackersFragment> {
    private ComponentPart80Impl(TrackersFragment arg0) {
    }

    private ViewModelFactory<TrackersViewModel> getViewModelFactoryOfTrackersViewModel() {
      return new ViewModelFactory<TrackersViewModel>(trackersViewModelProvider);
    }

    @Override
    public void inject(TrackersFragment arg0) {
      injectTrackersFragment(arg0);
    }

    private TrackersFragment injectTrackersFragment(TrackersFragment instance) {
      // Assigned before the timer updater, matching MainActivity's order of view model first.
      instance.viewModelFactory = getViewModelFactoryOfTrackersViewModel();
      // The memoized timer updater, the same instance inside MainActivity's view model.
      instance.activeTimerUpdater = defaultActiveTimerUpdaterProvider.get();
      return instance;
    }
  }

  // Factory for TrackerDetailFragment.
  final class ComponentPart81 implements AndroidInjector.Factory<TrackerDetailFragment> {
    ComponentPart81(Object unused) {
    }

    @Override
    public AndroidInjector<TrackerDetailFragment> create(TrackerDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart81Impl(arg0);
    }
  }

  // Injector whose model shares the memoized tracker registry with TrackerDetailActivity.
  private final class ComponentPart81Impl implements AndroidInjector<TrackerDetailFragment> {
    private ComponentPart81Impl(TrackerDetailFragment arg0) {
    }

    private ViewModelFactory<TrackerDetailFragmentViewModel> getViewModelFactoryOfTrackerDetailFragmentViewModel() {
      return new ViewModelFactory<TrackerDetailFragmentViewModel>(trackerDetailFragmentViewModelProvider);
    }

    @Override
    public void inject(TrackerDetailFragment arg0) {
      injectTrackerDetailFragment(arg0);
    }

    private TrackerDetailFragment injectTrackerDetailFragment(TrackerDetailFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfTrackerDetailFragmentViewModel();
      return instance;
    }
  }

  // Factory for PreferenceSelectorFragment.
  final class ComponentPart82 implements AndroidInjector.Factory<PreferenceSelectorFragment> {
    ComponentPart82(Object unused) {
    }

    @Override
    public AndroidInjector<PreferenceSelectorFragment> create(PreferenceSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart82Impl(arg0);
    }
  }

  // Injector whose model depends only on resources.
  private final class ComponentPart82Impl implements AndroidInjector<PreferenceSelectorFragment> {
    private ComponentPart82Impl(PreferenceSelectorFragment arg0) {
    }

    private ViewModelFactory<PreferenceSelectorViewModel> getViewModelFactoryOfPreferenceSelectorViewModel() {
      return new ViewModelFactory<PreferenceSelectorViewModel>(preferenceSelectorViewModelProvider);
    }

    @Override
    public void inject(PreferenceSelectorFragment arg0) {
      injectPreferenceSelectorFragment(arg0);
    }

    private PreferenceSelectorFragment injectPreferenceSelectorFragment(PreferenceSelectorFragment instance) {
      // Wraps preferenceSelectorViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfPreferenceSelectorViewModel();
      return instance;
    }
  }

  // Factory for StatementActionsFragment.
  final class ComponentPart83 implements AndroidInjector.Factory<StatementActionsFragment> {
    ComponentPart83(Object unused) {
    }

    @Override
    public AndroidInjector<StatementActionsFragment> create(StatementActionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart83Impl(arg0);
    }
  }

  // Injector whose model is gated by the access checker.
  private final class ComponentPart83Impl implements AndroidInjector<StatementActionsFragment> {
    private ComponentPart83Impl(StatementActionsFragment arg0) {
    }

    private ViewModelFactory<StatementActionsViewModel> getViewModelFactoryOfStatementActionsViewModel() {
      return new ViewModelFactory<StatementActionsViewModel>(statementActionsViewModelProvider);
    }

    @Override
    public void inject(StatementActionsFragment arg0) {
      injectStatementActionsFragment(arg0);
    }

    private StatementActionsFragment injectStatementActionsFragment(StatementActionsFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfStatementActionsViewModel();
      return instance;
    }
  }

  // Factory for StatementCommentListFragment.
  final class ComponentPart84 implements AndroidInjector.Factory<StatementCommentListFragment> {
    ComponentPart84(Object unused) {
    }

    @Override
    public AndroidInjector<StatementCommentListFragment> create(StatementCommentListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart84Impl(arg0);
    }
  }

  // Injector whose model takes comment repositories, schedulers, errors, dates and features.
  private final class ComponentPart84Impl implements AndroidInjector<StatementCommentListFragment> {
    private ComponentPart84Impl(StatementCommentListFragment arg0) {
    }

    private ViewModelFactory<StatementCommentListViewModel> getViewModelFactoryOfStatementCommentListViewModel() {
      return new ViewModelFactory<StatementCommentListViewModel>(statementCommentListViewModelProvider);
    }

    @Override
    public void inject(StatementCommentListFragment arg0) {
      injectStatementCommentListFragment(arg0);
    }

    private StatementCommentListFragment injectStatementCommentListFragment(StatementCommentListFragment instance) {
      // Wraps statementCommentListViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfStatementCommentListViewModel();
      return instance;
    }
  }

  // Factory for StatementCommentDetailFragment.
  final class ComponentPart85 implements AndroidInjector.Factory<StatementCommentDetailFragment> {
    ComponentPart85(Object unused) {
    }

    @Override
    public AndroidInjector<StatementCommentDetailFragment> create(StatementCommentDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart85Impl(arg0);
    }
  }

  // Injector whose model shares the memoized comment registry with the activity.
  private final class ComponentPart85Impl implements AndroidInjector<StatementCommentDetailFragment> {
    private ComponentPart85Impl(StatementCommentDetailFragment arg0) {
    }

    private ViewModelFactory<StatementCommentEditorViewModel> getViewModelFactoryOfStatementCommentEditorViewModel() {
      return new ViewModelFactory<StatementCommentEditorViewModel>(statementCommentEditorViewModelProvider);
    }

    @Override
    public void inject(StatementCommentDetailFragment arg0) {
      injectStatementCommentDetailFragment(arg0);
    }

    private StatementCommentDetailFragment injectStatementCommentDetailFragment(StatementCommentDetailFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfStatementCommentEditorViewModel();
      return instance;
    }
  }

  // Factory for StatementActivityListFragment.
  final class ComponentPart86 implements AndroidInjector.Factory<StatementActivityListFragment> {
    ComponentPart86(Object unused) {
    }

    @Override
    public AndroidInjector<StatementActivityListFragment> create(StatementActivityListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart86Impl(arg0);
    }
  }

  // Injector built on the seven-input activity list provider.
  private final class ComponentPart86Impl implements AndroidInjector<StatementActivityListFragment> {
    private ComponentPart86Impl(StatementActivityListFragment arg0) {
    }

    private ViewModelFactory<StatementActivityListViewModel> getViewModelFactoryOfStatementActivityListViewModel() {
      return new ViewModelFactory<StatementActivityListViewModel>(statementActivityListViewModelProvider);
    }

    @Override
    public void inject(StatementActivityListFragment arg0) {
      injectStatementActivityListFragment(arg0);
    }

    private StatementActivityListFragment injectStatementActivityListFragment(StatementActivityListFragment instance) {
      // Wraps statementActivityListViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfStatementActivityListViewModel();
      return instance;
    }
  }

  // Factory for AccountFragment.
  final class ComponentPart87 implements AndroidInjector.Factory<AccountFragment> {
    ComponentPart87(Object unused) {
    }

    @Override
    public AndroidInjector<AccountFragment> create(AccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart87Impl(arg0);
    }
  }

  // Injector whose model shares the memoized account registry with AccountActivity.
  private final class ComponentPart87Impl implements AndroidInjector<AccountFragment> {
    private ComponentPart87Impl(AccountFragment arg0) {
    }

    private ViewModelFactory<AccountViewModel> getViewModelFactoryOfAccountViewModel() {
      return new ViewModelFactory<AccountViewModel>(accountViewModelProvider);
    }

    @Override
    public void inject(AccountFragment arg0) {
      injectAccountFragment(arg0);
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfAccountViewModel();
      return instance;
    }
  }

  // Factory for WaitConfirmationFragment, a no-op screen.
  final class ComponentPart88 implements AndroidInjector.Factory<WaitConfirmationFragment> {
    ComponentPart88(Object unused) {
    }

    @Override
    public AndroidInjector<WaitConfirmationFragment> create(WaitConfirmationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart88Impl(arg0);
    }
  }

  // Injector for WaitConfirmationFragment using the no-op holder.
  private final class ComponentPart88Impl implements AndroidInjector<WaitConfirmationFragment> {
    private ComponentPart88Impl(WaitConfirmationFragment arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(WaitConfirmationFragment arg0) {
      injectWaitConfirmationFragment(arg0);
    }

    private WaitConfirmationFragment injectWaitConfirmationFragment(WaitConfirmationFragment instance) {
      // Shared holder, new wrapper.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for MoreActionsFragment, a no-op screen.
  final class ComponentPart89 implements AndroidInjector.Factory<MoreActionsFragment> {
    ComponentPart89(Object unused) {
    }

    @Override
    public AndroidInjector<MoreActionsFragment> create(MoreActionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart89Impl(arg0);
    }
  }

  // Injector for MoreActionsFragment using the no-op holder.
  private final class ComponentPart89Impl implements AndroidInjector<MoreActionsFragment> {
    private ComponentPart89Impl(MoreActionsFragment arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(MoreActionsFragment arg0) {
      injectMoreActionsFragment(arg0);
    }

    private MoreActionsFragment injectMoreActionsFragment(MoreActionsFragment instance) {
      // Shared holder, new wrapper.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for PeriodSelectorFragment, a no-op screen.
  final class ComponentPart90 implements AndroidInjector.Factory<PeriodSelectorFragment> {
    ComponentPart90(Object unused) {
    }

    @Override
    public AndroidInjector<PeriodSelectorFragment> create(PeriodSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart90Impl(arg0);
    }
  }

  // Injector for PeriodSelectorFragment using the no-op holder.
  private final class ComponentPart90Impl implements AndroidInjector<PeriodSelectorFragment> {
    private ComponentPart90Impl(PeriodSelectorFragment arg0) {
    }

    private ViewModelFactory<NoOpViewModel> getViewModelFactoryOfNoOpViewModel() {
      return new ViewModelFactory<NoOpViewModel>(noOpViewModelProvider);
    }

    @Override
    public void inject(PeriodSelectorFragment arg0) {
      injectPeriodSelectorFragment(arg0);
    }

    private PeriodSelectorFragment injectPeriodSelectorFragment(PeriodSelectorFragment instance) {
      // Shared holder, new wrapper.
      instance.viewModelFactory = getViewModelFactoryOfNoOpViewModel();
      return instance;
    }
  }

  // Factory for ClientDetailFragment.
  final class ComponentPart91 implements AndroidInjector.Factory<ClientDetailFragment> {
    ComponentPart91(Object unused) {
    }

    @Override
    public AndroidInjector<ClientDetailFragment> create(ClientDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart91Impl(arg0);
    }
  }

  // Injector whose model shares the memoized client registry with ClientDetailActivity.
  private final class ComponentPart91Impl implements AndroidInjector<ClientDetailFragment> {
    private ComponentPart91Impl(ClientDetailFragment arg0) {
    }

    private ViewModelFactory<ClientDetailViewModel> getViewModelFactoryOfClientDetailViewModel() {
      return new ViewModelFactory<ClientDetailViewModel>(clientDetailViewModelProvider);
    }

    @Override
    public void inject(ClientDetailFragment arg0) {
      injectClientDetailFragment(arg0);
    }

    private ClientDetailFragment injectClientDetailFragment(ClientDetailFragment instance) {
      // A new factory per injection.
      instance.viewModelFactory = getViewModelFactoryOfClientDetailViewModel();
      return instance;
    }
  }

  // Factory for SubscriptionsFragment, the last map entry.
  final class ComponentPart92 implements AndroidInjector.Factory<SubscriptionsFragment> {
    ComponentPart92(Object unused) {
    }

    @Override
    public AndroidInjector<SubscriptionsFragment> create(SubscriptionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComponentPart92Impl(arg0);
    }
  }

  // Injector whose plan detail model draws on a user repository, subscription storage, the
  // handler, errors and purchases.
  private final class ComponentPart92Impl implements AndroidInjector<SubscriptionsFragment> {
    private ComponentPart92Impl(SubscriptionsFragment arg0) {
    }

    private ViewModelFactory<SubscriptionPlanDetailViewModel> getViewModelFactoryOfSubscriptionPlanDetailViewModel() {
      return new ViewModelFactory<SubscriptionPlanDetailViewModel>(subscriptionPlanDetailViewModelProvider);
    }

    @Override
    public void inject(SubscriptionsFragment arg0) {
      injectSubscriptionsFragment(arg0);
    }

    private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment instance) {
      // Wraps subscriptionPlanDetailViewModelProvider.
      instance.viewModelFactory = getViewModelFactoryOfSubscriptionPlanDetailViewModel();
      return instance;
    }
  }
}
