/*
 * Describes the Settings entity to ObjectBox: its database name, numeric entity id, Java class,
 * cursor factory, id reader and one Property descriptor for each stored field. Each descriptor
 * pairs an ordinal, which is its slot in __ALL_PROPERTIES, with a property id from the store's
 * model, a stored Java type and a field name. Fields held as custom types also name a converter
 * class that turns the value into a String and back. Java builds the static fields top to bottom:
 * __INSTANCE first, then the descriptors that point back to it, then the array and the id alias
 * made from those descriptors. The instance methods only return these static values or matching
 * literals, so the class holds no changing state.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.AddressFormatConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.CurrencyFormatConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.CurrencyPositionConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.DateFormatConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.DecimalFormatConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.DefaultDueSettingConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.FinancialYearStartConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.MileageFormatConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.NumberFormatConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.StatementFilterConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.TimeFormatConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Settings". Can be used for referencing DB names.
 */
public final class Settings_ implements EntityInfo<Settings> {

    /**
     * The store uses this as the entity's database name. getDbName returns the same text as a
     * literal instead of reading this field, so if one is renamed the other must be renamed too.
     */
    public static final String __DB_NAME = "Settings";

    /**
     * Entity id 25 links this class to the Settings entry in the store's model. getEntityId also
     * returns the literal 25, so the two must change together.
     */
    public static final int __ENTITY_ID = 25;

    /**
     * Same text as __DB_NAME for this entity. getEntityName returns the literal "Settings" rather
     * than this field.
     */
    public static final String __ENTITY_NAME = "Settings";

    /**
     * Class token that getEntityClass returns, so the library can match Settings objects to this
     * metadata.
     */
    public static final Class<Settings> __ENTITY_CLASS = Settings.class;

    /**
     * One shared factory, returned by getCursorFactory whenever the store needs a cursor for
     * Settings objects.
     */
    public static final CursorFactory<Settings> __CURSOR_FACTORY = new SettingsCursor.Factory();

    /**
     * SettingsIdGetter has no fields, so this one instance serves every call to getIdGetter.
     */
    public static final SettingsIdGetter __ID_GETTER = new SettingsIdGetter();

    /**
     * This must stay above the Property fields. Java runs static initializers in the order they
     * appear, and each descriptor is built with __INSTANCE, which would still be null if this line
     * came after them.
     */
    public static final Settings_ __INSTANCE = new Settings_();

    /**
     * The arguments are the owning entity, the ordinal, the model property id, the stored Java
     * type and the field name. The long form adds an isId flag and the database column name. Only
     * this descriptor passes true, which marks id as the primary key, and __ID_PROPERTY points
     * back to it.
     */
    public static final Property<Settings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The short form takes the column name from the field name, so hash is stored under "hash" at
     * ordinal 1 with property id 2.
     */
    public static final Property<Settings> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");
    public static final Property<Settings> remoteBusinessId = new Property<>(__INSTANCE, 2, 3, long.class, "remoteBusinessId");
    public static final Property<Settings> defaultCurrency = new Property<>(__INSTANCE, 3, 4, String.class, "defaultCurrency");
    public static final Property<Settings> defaultLanguage = new Property<>(__INSTANCE, 4, 5, String.class, "defaultLanguage");
    /**
     * Converter descriptors give String.class as the stored type while Settings holds a
     * NumberFormat. NumberFormatConverter writes the value as a String and reads it back. A query
     * on this property therefore works on the String form, not on the custom type named by the
     * last argument.
     */
    public static final Property<Settings> numberFormat = new Property<>(__INSTANCE, 5, 6, String.class, "numberFormat", false, "numberFormat", NumberFormatConverter.class, NumberFormat.class);
    public static final Property<Settings> decimalPlaces = new Property<>(__INSTANCE, 6, 7, String.class, "decimalPlaces", false, "decimalPlaces", DecimalFormatConverter.class, DecimalFormat.class);
    public static final Property<Settings> dateFormat = new Property<>(__INSTANCE, 7, 8, String.class, "dateFormat", false, "dateFormat", DateFormatConverter.class, DateFormat.class);
    public static final Property<Settings> timeFormat = new Property<>(__INSTANCE, 8, 9, String.class, "timeFormat", false, "timeFormat", TimeFormatConverter.class, TimeFormat.class);
    public static final Property<Settings> currencyFormat = new Property<>(__INSTANCE, 9, 10, String.class, "currencyFormat", false, "currencyFormat", CurrencyFormatConverter.class, CurrencyFormat.class);
    public static final Property<Settings> currencyPosition = new Property<>(__INSTANCE, 10, 11, String.class, "currencyPosition", false, "currencyPosition", CurrencyPositionConverter.class, CurrencyPosition.class);
    /**
     * The field, converter and custom type names need not match. This field is mileageUnit, but it
     * is converted by MileageFormatConverter into the MileageFormat type.
     */
    public static final Property<Settings> mileageUnit = new Property<>(__INSTANCE, 11, 12, String.class, "mileageUnit", false, "mileageUnit", MileageFormatConverter.class, MileageFormat.class);
    /**
     * Here the converter and type are named FinancialYearStart while the field is fiscalYearStart,
     * so look up the converter from this line and not from the field name.
     */
    public static final Property<Settings> fiscalYearStart = new Property<>(__INSTANCE, 12, 13, String.class, "fiscalYearStart", false, "fiscalYearStart", FinancialYearStartConverter.class, FinancialYearStart.class);
    public static final Property<Settings> receiptNumberPrefix = new Property<>(__INSTANCE, 13, 14, String.class, "receiptNumberPrefix");
    public static final Property<Settings> customDomain = new Property<>(__INSTANCE, 14, 15, String.class, "customDomain");
    /**
     * Ordinal and property id split here: showBranding is at ordinal 15 but has property id 39,
     * and the next descriptor goes back to ordinal 16 with id 17. Ordinals count up from 0 in
     * array order, while ids must match the store's model. Neither may be renumbered to tidy the
     * sequence.
     */
    public static final Property<Settings> showBranding = new Property<>(__INSTANCE, 15, 39, boolean.class, "showBranding");
    public static final Property<Settings> enablePublicAccountStatement = new Property<>(__INSTANCE, 16, 17, boolean.class, "enablePublicAccountStatement");
    /**
     * defaultInvoiceDue, defaultBillDue and defaultEstimateValid all use
     * DefaultDueSettingConverter and the DefaultDueSetting type. A change to that converter
     * affects how all three columns are written and read.
     */
    public static final Property<Settings> defaultInvoiceDue = new Property<>(__INSTANCE, 17, 18, String.class, "defaultInvoiceDue", false, "defaultInvoiceDue", DefaultDueSettingConverter.class, DefaultDueSetting.class);
    public static final Property<Settings> invoiceAlwaysAttachPdf = new Property<>(__INSTANCE, 18, 19, boolean.class, "invoiceAlwaysAttachPdf");
    public static final Property<Settings> invoiceAlwaysSendPaymentReminders = new Property<>(__INSTANCE, 19, 20, boolean.class, "invoiceAlwaysSendPaymentReminders");
    public static final Property<Settings> invoiceAlwaysBcc = new Property<>(__INSTANCE, 20, 21, boolean.class, "invoiceAlwaysBcc");
    public static final Property<Settings> invoiceAlwaysSendAlerts = new Property<>(__INSTANCE, 21, 22, boolean.class, "invoiceAlwaysSendAlerts");
    public static final Property<Settings> invoiceAlwaysSendPaymentReceipts = new Property<>(__INSTANCE, 22, 23, boolean.class, "invoiceAlwaysSendPaymentReceipts");
    public static final Property<Settings> invoiceAlwaysAllowPartialPayments = new Property<>(__INSTANCE, 23, 24, boolean.class, "invoiceAlwaysAllowPartialPayments");
    public static final Property<Settings> defaultBillDue = new Property<>(__INSTANCE, 24, 25, String.class, "defaultBillDue", false, "defaultBillDue", DefaultDueSettingConverter.class, DefaultDueSetting.class);
    public static final Property<Settings> defaultEstimateValid = new Property<>(__INSTANCE, 25, 26, String.class, "defaultEstimateValid", false, "defaultEstimateValid", DefaultDueSettingConverter.class, DefaultDueSetting.class);
    public static final Property<Settings> estimateAlwaysAttachPdf = new Property<>(__INSTANCE, 26, 27, boolean.class, "estimateAlwaysAttachPdf");
    public static final Property<Settings> estimateAlwaysSendExpirationReminders = new Property<>(__INSTANCE, 27, 28, boolean.class, "estimateAlwaysSendExpirationReminders");
    public static final Property<Settings> estimateAlwaysBcc = new Property<>(__INSTANCE, 28, 29, boolean.class, "estimateAlwaysBcc");
    public static final Property<Settings> estimateAlwaysSendAlerts = new Property<>(__INSTANCE, 29, 30, boolean.class, "estimateAlwaysSendAlerts");
    public static final Property<Settings> statementShowCountry = new Property<>(__INSTANCE, 30, 31, boolean.class, "statementShowCountry");
    /**
     * The three statement-list default tabs, for invoices, bills and estimates, share
     * StatementFilterConverter and StatementFilter. They differ only in ordinal (31 to 33), id (32
     * to 34) and name.
     */
    public static final Property<Settings> statementListDefaultTabInvoices = new Property<>(__INSTANCE, 31, 32, String.class, "statementListDefaultTabInvoices", false, "statementListDefaultTabInvoices", StatementFilterConverter.class, StatementFilter.class);
    public static final Property<Settings> statementListDefaultTabBills = new Property<>(__INSTANCE, 32, 33, String.class, "statementListDefaultTabBills", false, "statementListDefaultTabBills", StatementFilterConverter.class, StatementFilter.class);
    public static final Property<Settings> statementListDefaultTabEstimates = new Property<>(__INSTANCE, 33, 34, String.class, "statementListDefaultTabEstimates", false, "statementListDefaultTabEstimates", StatementFilterConverter.class, StatementFilter.class);
    public static final Property<Settings> addressFormat = new Property<>(__INSTANCE, 34, 35, String.class, "addressFormat", false, "addressFormat", AddressFormatConverter.class, AddressFormat.class);
    public static final Property<Settings> customIcon = new Property<>(__INSTANCE, 35, 36, String.class, "customIcon");
    public static final Property<Settings> customLogo = new Property<>(__INSTANCE, 36, 37, String.class, "customLogo");
    public static final Property<Settings> customStatementLogo = new Property<>(__INSTANCE, 37, 38, String.class, "customStatementLogo");
    /**
     * The three default-note descriptors sit at ordinals 38 to 40 but have ids 77 to 79.
     * statementFooter, which follows them, drops back to id 40. Read a field's id from its own
     * line, because it cannot be worked out from its neighbours.
     */
    public static final Property<Settings> invoiceDefaultNote = new Property<>(__INSTANCE, 38, 77, String.class, "invoiceDefaultNote");
    public static final Property<Settings> billDefaultNote = new Property<>(__INSTANCE, 39, 78, String.class, "billDefaultNote");
    public static final Property<Settings> estimateDefaultNote = new Property<>(__INSTANCE, 40, 79, String.class, "estimateDefaultNote");
    /**
     * From statementFooter to the last admin-notify field, each id is one less than its ordinal.
     * For example, ordinal 41 has id 40, and ordinal 77 has id 76.
     */
    public static final Property<Settings> statementFooter = new Property<>(__INSTANCE, 41, 40, String.class, "statementFooter");
    public static final Property<Settings> checkPaymentNote = new Property<>(__INSTANCE, 42, 41, String.class, "checkPaymentNote");
    public static final Property<Settings> bankTransferNote = new Property<>(__INSTANCE, 43, 42, String.class, "bankTransferNote");
    /**
     * The email template fields come in Subject and Content pairs of String descriptors. The
     * Subject always has the even ordinal and the Content the next odd one, here 44 and 45.
     */
    public static final Property<Settings> emailSendInvoiceSubject = new Property<>(__INSTANCE, 44, 43, String.class, "emailSendInvoiceSubject");
    public static final Property<Settings> emailSendInvoiceContent = new Property<>(__INSTANCE, 45, 44, String.class, "emailSendInvoiceContent");
    public static final Property<Settings> emailSendEstimateSubject = new Property<>(__INSTANCE, 46, 45, String.class, "emailSendEstimateSubject");
    public static final Property<Settings> emailSendEstimateContent = new Property<>(__INSTANCE, 47, 46, String.class, "emailSendEstimateContent");
    public static final Property<Settings> emailSendAccountStatementSubject = new Property<>(__INSTANCE, 48, 47, String.class, "emailSendAccountStatementSubject");
    public static final Property<Settings> emailSendAccountStatementContent = new Property<>(__INSTANCE, 49, 48, String.class, "emailSendAccountStatementContent");
    public static final Property<Settings> emailInvoicePaymentReminderSubject = new Property<>(__INSTANCE, 50, 49, String.class, "emailInvoicePaymentReminderSubject");
    public static final Property<Settings> emailInvoicePaymentReminderContent = new Property<>(__INSTANCE, 51, 50, String.class, "emailInvoicePaymentReminderContent");
    public static final Property<Settings> emailPaymentReceiptSubject = new Property<>(__INSTANCE, 52, 51, String.class, "emailPaymentReceiptSubject");
    public static final Property<Settings> emailPaymentReceiptContent = new Property<>(__INSTANCE, 53, 52, String.class, "emailPaymentReceiptContent");
    public static final Property<Settings> emailAutoInvoicePaymentReminder1Enabled = new Property<>(__INSTANCE, 54, 53, boolean.class, "emailAutoInvoicePaymentReminder1Enabled");
    /**
     * The TimingDays descriptors are the only int-typed ones. Each automatic reminder group is
     * four descriptors in a row: enabled flag, timing days, subject and content. The four groups
     * repeat this layout at ordinals 54, 58, 62 and 66.
     */
    public static final Property<Settings> emailAutoInvoicePaymentReminder1TimingDays = new Property<>(__INSTANCE, 55, 54, int.class, "emailAutoInvoicePaymentReminder1TimingDays");
    public static final Property<Settings> emailAutoInvoicePaymentReminder1Subject = new Property<>(__INSTANCE, 56, 55, String.class, "emailAutoInvoicePaymentReminder1Subject");
    public static final Property<Settings> emailAutoInvoicePaymentReminder1Content = new Property<>(__INSTANCE, 57, 56, String.class, "emailAutoInvoicePaymentReminder1Content");
    public static final Property<Settings> emailAutoInvoicePaymentReminder2Enabled = new Property<>(__INSTANCE, 58, 57, boolean.class, "emailAutoInvoicePaymentReminder2Enabled");
    public static final Property<Settings> emailAutoInvoicePaymentReminder2TimingDays = new Property<>(__INSTANCE, 59, 58, int.class, "emailAutoInvoicePaymentReminder2TimingDays");
    public static final Property<Settings> emailAutoInvoicePaymentReminder2Subject = new Property<>(__INSTANCE, 60, 59, String.class, "emailAutoInvoicePaymentReminder2Subject");
    public static final Property<Settings> emailAutoInvoicePaymentReminder2Content = new Property<>(__INSTANCE, 61, 60, String.class, "emailAutoInvoicePaymentReminder2Content");
    public static final Property<Settings> emailAutoEstimateExpirationReminder1Enabled = new Property<>(__INSTANCE, 62, 61, boolean.class, "emailAutoEstimateExpirationReminder1Enabled");
    public static final Property<Settings> emailAutoEstimateExpirationReminder1TimingDays = new Property<>(__INSTANCE, 63, 62, int.class, "emailAutoEstimateExpirationReminder1TimingDays");
    public static final Property<Settings> emailAutoEstimateExpirationReminder1Subject = new Property<>(__INSTANCE, 64, 63, String.class, "emailAutoEstimateExpirationReminder1Subject");
    public static final Property<Settings> emailAutoEstimateExpirationReminder1Content = new Property<>(__INSTANCE, 65, 64, String.class, "emailAutoEstimateExpirationReminder1Content");
    public static final Property<Settings> emailAutoEstimateExpirationReminder2Enabled = new Property<>(__INSTANCE, 66, 65, boolean.class, "emailAutoEstimateExpirationReminder2Enabled");
    public static final Property<Settings> emailAutoEstimateExpirationReminder2TimingDays = new Property<>(__INSTANCE, 67, 66, int.class, "emailAutoEstimateExpirationReminder2TimingDays");
    public static final Property<Settings> emailAutoEstimateExpirationReminder2Subject = new Property<>(__INSTANCE, 68, 67, String.class, "emailAutoEstimateExpirationReminder2Subject");
    public static final Property<Settings> emailAutoEstimateExpirationReminder2Content = new Property<>(__INSTANCE, 69, 68, String.class, "emailAutoEstimateExpirationReminder2Content");
    /**
     * The admin notification templates follow the same Subject and Content pairing, at ordinals 70
     * to 77 with ids 69 to 76.
     */
    public static final Property<Settings> emailAdminStatementCreationNotifySubject = new Property<>(__INSTANCE, 70, 69, String.class, "emailAdminStatementCreationNotifySubject");
    public static final Property<Settings> emailAdminStatementCreationNotifyContent = new Property<>(__INSTANCE, 71, 70, String.class, "emailAdminStatementCreationNotifyContent");
    public static final Property<Settings> emailAdminPaymentCreationNotifySubject = new Property<>(__INSTANCE, 72, 71, String.class, "emailAdminPaymentCreationNotifySubject");
    public static final Property<Settings> emailAdminPaymentCreationNotifyContent = new Property<>(__INSTANCE, 73, 72, String.class, "emailAdminPaymentCreationNotifyContent");
    public static final Property<Settings> emailAdminEstimateAcceptedNotifySubject = new Property<>(__INSTANCE, 74, 73, String.class, "emailAdminEstimateAcceptedNotifySubject");
    public static final Property<Settings> emailAdminEstimateAcceptedNotifyContent = new Property<>(__INSTANCE, 75, 74, String.class, "emailAdminEstimateAcceptedNotifyContent");
    public static final Property<Settings> emailAdminStatementViewedNotifySubject = new Property<>(__INSTANCE, 76, 75, String.class, "emailAdminStatementViewedNotifySubject");
    public static final Property<Settings> emailAdminStatementViewedNotifyContent = new Property<>(__INSTANCE, 77, 76, String.class, "emailAdminStatementViewedNotifyContent");
    /**
     * The payment-provider block starts here. Each provider has a boolean default-enabled flag
     * followed by its String settings. From here to the end each id is the ordinal plus two:
     * ordinal 78 has id 80, and the last descriptor, at ordinal 95, has id 97.
     */
    public static final Property<Settings> paypalEnabledDefault = new Property<>(__INSTANCE, 78, 80, boolean.class, "paypalEnabledDefault");
    public static final Property<Settings> paypalPaypalId = new Property<>(__INSTANCE, 79, 81, String.class, "paypalPaypalId");
    public static final Property<Settings> stripeEnabledDefault = new Property<>(__INSTANCE, 80, 82, boolean.class, "stripeEnabledDefault");
    public static final Property<Settings> stripePublishableKey = new Property<>(__INSTANCE, 81, 83, String.class, "stripePublishableKey");
    public static final Property<Settings> stripeSecretKey = new Property<>(__INSTANCE, 82, 84, String.class, "stripeSecretKey");
    public static final Property<Settings> authorizenetEnabledDefault = new Property<>(__INSTANCE, 83, 85, boolean.class, "authorizenetEnabledDefault");
    public static final Property<Settings> authorizenetLoginId = new Property<>(__INSTANCE, 84, 86, String.class, "authorizenetLoginId");
    public static final Property<Settings> authorizenetTransactionKey = new Property<>(__INSTANCE, 85, 87, String.class, "authorizenetTransactionKey");
    public static final Property<Settings> paylaneEnabledDefault = new Property<>(__INSTANCE, 86, 88, boolean.class, "paylaneEnabledDefault");
    public static final Property<Settings> paylaneApiLogin = new Property<>(__INSTANCE, 87, 89, String.class, "paylaneApiLogin");
    public static final Property<Settings> paylaneApiPassword = new Property<>(__INSTANCE, 88, 90, String.class, "paylaneApiPassword");
    public static final Property<Settings> wepayEnabledDefault = new Property<>(__INSTANCE, 89, 91, boolean.class, "wepayEnabledDefault");
    public static final Property<Settings> wepayAccountId = new Property<>(__INSTANCE, 90, 92, String.class, "wepayAccountId");
    public static final Property<Settings> wepayClientId = new Property<>(__INSTANCE, 91, 93, String.class, "wepayClientId");
    public static final Property<Settings> wepayClientSecret = new Property<>(__INSTANCE, 92, 94, String.class, "wepayClientSecret");
    public static final Property<Settings> wepayAccessToken = new Property<>(__INSTANCE, 93, 95, String.class, "wepayAccessToken");
    public static final Property<Settings> mollieEnabledDefault = new Property<>(__INSTANCE, 94, 96, boolean.class, "mollieEnabledDefault");
    public static final Property<Settings> mollieApiKey = new Property<>(__INSTANCE, 95, 97, String.class, "mollieApiKey");

    /**
     * Each descriptor's ordinal equals its index in this array, from id at index 0 to the last
     * payment field at index 95, so there are 96 entries. A new field needs a descriptor with the
     * next ordinal and an entry added here at that index. The array must stay below the
     * descriptors, because Java fills it with whatever those fields hold when this line runs.
     */
    public static final Property<Settings>[] __ALL_PROPERTIES = new Property[]{
        id,
        hash,
        remoteBusinessId,
        defaultCurrency,
        defaultLanguage,
        numberFormat,
        decimalPlaces,
        dateFormat,
        timeFormat,
        currencyFormat,
        currencyPosition,
        mileageUnit,
        fiscalYearStart,
        receiptNumberPrefix,
        customDomain,
        showBranding,
        enablePublicAccountStatement,
        defaultInvoiceDue,
        invoiceAlwaysAttachPdf,
        invoiceAlwaysSendPaymentReminders,
        invoiceAlwaysBcc,
        invoiceAlwaysSendAlerts,
        invoiceAlwaysSendPaymentReceipts,
        invoiceAlwaysAllowPartialPayments,
        defaultBillDue,
        defaultEstimateValid,
        estimateAlwaysAttachPdf,
        estimateAlwaysSendExpirationReminders,
        estimateAlwaysBcc,
        estimateAlwaysSendAlerts,
        statementShowCountry,
        statementListDefaultTabInvoices,
        statementListDefaultTabBills,
        statementListDefaultTabEstimates,
        addressFormat,
        customIcon,
        customLogo,
        customStatementLogo,
        invoiceDefaultNote,
        billDefaultNote,
        estimateDefaultNote,
        statementFooter,
        checkPaymentNote,
        bankTransferNote,
        emailSendInvoiceSubject,
        emailSendInvoiceContent,
        emailSendEstimateSubject,
        emailSendEstimateContent,
        emailSendAccountStatementSubject,
        emailSendAccountStatementContent,
        emailInvoicePaymentReminderSubject,
        emailInvoicePaymentReminderContent,
        emailPaymentReceiptSubject,
        emailPaymentReceiptContent,
        emailAutoInvoicePaymentReminder1Enabled,
        emailAutoInvoicePaymentReminder1TimingDays,
        emailAutoInvoicePaymentReminder1Subject,
        emailAutoInvoicePaymentReminder1Content,
        emailAutoInvoicePaymentReminder2Enabled,
        emailAutoInvoicePaymentReminder2TimingDays,
        emailAutoInvoicePaymentReminder2Subject,
        emailAutoInvoicePaymentReminder2Content,
        emailAutoEstimateExpirationReminder1Enabled,
        emailAutoEstimateExpirationReminder1TimingDays,
        emailAutoEstimateExpirationReminder1Subject,
        emailAutoEstimateExpirationReminder1Content,
        emailAutoEstimateExpirationReminder2Enabled,
        emailAutoEstimateExpirationReminder2TimingDays,
        emailAutoEstimateExpirationReminder2Subject,
        emailAutoEstimateExpirationReminder2Content,
        emailAdminStatementCreationNotifySubject,
        emailAdminStatementCreationNotifyContent,
        emailAdminPaymentCreationNotifySubject,
        emailAdminPaymentCreationNotifyContent,
        emailAdminEstimateAcceptedNotifySubject,
        emailAdminEstimateAcceptedNotifyContent,
        emailAdminStatementViewedNotifySubject,
        emailAdminStatementViewedNotifyContent,
        paypalEnabledDefault,
        paypalPaypalId,
        stripeEnabledDefault,
        stripePublishableKey,
        stripeSecretKey,
        authorizenetEnabledDefault,
        authorizenetLoginId,
        authorizenetTransactionKey,
        paylaneEnabledDefault,
        paylaneApiLogin,
        paylaneApiPassword,
        wepayEnabledDefault,
        wepayAccountId,
        wepayClientId,
        wepayClientSecret,
        wepayAccessToken,
        mollieEnabledDefault,
        mollieApiKey
    };

    /**
     * Alias for id. It is declared after id so it gets the built descriptor and not null, and
     * getIdProperty returns it.
     */
    public static final Property<Settings> __ID_PROPERTY = id;

    /**
     * Reads the primary key from a Settings object. The library calls it through getIdGetter when
     * it needs an object's id.
     */
    public static final class SettingsIdGetter implements IdGetter<Settings> {
        @Override
        public long getId(Settings object) {
            // Delegates to Settings.getId. A null object throws NullPointerException here, since
            // nothing checks for it first.
            return object.getId();
        }
    }

    /**
     * Returns the descriptor whose isId flag is true, the same object as the id field.
     */
    public Property<Settings> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<Settings>[] getAllProperties() {
        // Returns the shared static array itself, not a copy. A caller that writes into it changes
        // the property list every later caller sees.
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<Settings> getEntityClass() {
        // Always Settings.class, from __ENTITY_CLASS.
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Returns a literal that matches __DB_NAME. Keep the two in step if the database name
        // changes.
        return "Settings";
    }

    @Override
    public CursorFactory<Settings> getCursorFactory() {
        // Returns the one factory built at class load, so every caller gets the same factory
        // object.
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Settings> getIdGetter() {
        // Returns the shared SettingsIdGetter, which can serve many calls because it holds no
        // fields.
        return __ID_GETTER;
    }

    public String getEntityName() {
        // Returns a literal equal to __ENTITY_NAME.
        return "Settings";
    }

    @Override
    public int getEntityId() {
        // Returns a literal equal to __ENTITY_ID. Changing the entity id means editing both
        // places.
        return 25;
    }
}
