/*
 * Stores Settings entities in an ObjectBox store. Each field becomes an id/value slot, and the
 * slots are streamed to the native cursor in a fixed order of collect calls. Setting objects of
 * dedicated types pass through one converter field per property and are stored as strings. Plain
 * strings go through unchanged, and booleans go through numeric slots as 1 or 0. Property ids are
 * read once from the Settings_ model into static constants, so put can tag every slot without
 * looking ids up again. A put must start with the collect call flagged PUT_FLAG_FIRST and end with
 * the one flagged PUT_FLAG_COMPLETE, which returns the stored id that put writes back onto the
 * entity.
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

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/** Cursor to write Settings instances. */
public final class SettingsCursor extends Cursor<Settings> {
  /**
   * Id accessor taken from the Settings_ model. getId delegates to it, so this cursor reads an
   * entity's key the same way the model does.
   */
  public static final Settings_.SettingsIdGetter ID_GETTER = Settings_.__ID_GETTER;

  /**
   * Turns the NumberFormat from getNumberFormat into the string stored for numberFormat. put calls
   * it only after a null test, so this class never hands it null.
   */
  public final NumberFormatConverter numberFormatConverter = new NumberFormatConverter();

  /**
   * Serves the decimalPlaces property, although its type is DecimalFormatConverter. put uses it to
   * turn the DecimalFormat from getDecimalPlaces into the stored string, and only when that value
   * is non-null.
   */
  public final DecimalFormatConverter decimalPlacesConverter = new DecimalFormatConverter();

  /**
   * Converts the DateFormat from getDateFormat into a string for the dateFormat slot. It is
   * skipped when the value is null.
   */
  public final DateFormatConverter dateFormatConverter = new DateFormatConverter();

  /**
   * Converts the TimeFormat from getTimeFormat for the timeFormat slot, under the same non-null
   * rule as the other converters.
   */
  public final TimeFormatConverter timeFormatConverter = new TimeFormatConverter();

  /**
   * Converts the CurrencyFormat value. Its string goes into the last slot of the second collect
   * call in put.
   */
  public final CurrencyFormatConverter currencyFormatConverter = new CurrencyFormatConverter();

  /**
   * Converts the CurrencyPosition value, which opens the third batch of four string slots in put.
   */
  public final CurrencyPositionConverter currencyPositionConverter = new CurrencyPositionConverter();

  /**
   * Serves the mileageUnit property with a MileageFormatConverter. The property and the converter
   * type carry different names, so match them by the field name used in put.
   */
  public final MileageFormatConverter mileageUnitConverter = new MileageFormatConverter();

  /**
   * Serves fiscalYearStart with a FinancialYearStartConverter, again named after the property
   * rather than the type.
   */
  public final FinancialYearStartConverter fiscalYearStartConverter = new FinancialYearStartConverter();

  /**
   * Each of the three DefaultDueSetting properties has its own converter instance of the same
   * type. This one is called only for defaultInvoiceDue.
   */
  public final DefaultDueSettingConverter defaultInvoiceDueConverter = new DefaultDueSettingConverter();

  /**
   * Second DefaultDueSettingConverter instance, called only for the defaultBillDue value.
   */
  public final DefaultDueSettingConverter defaultBillDueConverter = new DefaultDueSettingConverter();

  /**
   * Third DefaultDueSettingConverter instance, called only for defaultEstimateValid. All three
   * results travel together in one collect call.
   */
  public final DefaultDueSettingConverter defaultEstimateValidConverter = new DefaultDueSettingConverter();

  /**
   * One of three StatementFilterConverter instances, one per statement list tab property. This one
   * handles the invoices tab.
   */
  public final StatementFilterConverter statementListDefaultTabInvoicesConverter = new StatementFilterConverter();

  /**
   * StatementFilterConverter for the bills tab property, null-tested on its own before it is
   * converted.
   */
  public final StatementFilterConverter statementListDefaultTabBillsConverter = new StatementFilterConverter();

  /**
   * StatementFilterConverter for the estimates tab property. Its string shares a collect call with
   * the other two tabs and the address format.
   */
  public final StatementFilterConverter statementListDefaultTabEstimatesConverter = new StatementFilterConverter();

  /**
   * Converts the AddressFormat value. It is the last converted property; every string property
   * after it is passed through as it is.
   */
  public final AddressFormatConverter addressFormatConverter = new AddressFormatConverter();

  /**
   * Hands the transaction, the native cursor handle and the store to the base Cursor along with
   * Settings_.__INSTANCE, which supplies the entity's model. Each new cursor also gets fresh
   * instances of all converter fields above.
   */
  public SettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    // The base Cursor keeps the native handle in the cursor field, and every collect call in put
    // passes it back.
    super(tx, cursor, Settings_.__INSTANCE, boxStore);
  }

  /**
   * Stateless factory the store uses to open a SettingsCursor for a given transaction and native
   * handle. It only forwards its three arguments.
   */
  public static final class Factory implements CursorFactory<Settings> {
    @Override
    public Cursor<Settings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      // Each call builds a new cursor, so converter instances are never shared between cursors
      // made by this factory.
      return new SettingsCursor(tx, cursor, boxStore);
    }
  }

  /**
   * Property ids copied from the Settings_ model when the class loads. put passes each constant as
   * the tag of the slot that carries that property's value, and each constant declared here is
   * used in exactly one slot.
   */
  public static final int __ID_hash = Settings_.hash.id;

  /**
   * Unlike the string ids, this one goes into a numeric slot of the first collect313311 call. Its
   * value is written as returned, with no null test.
   */
  public static final int __ID_remoteBusinessId = Settings_.remoteBusinessId.id;

  /**
   * String property id. When getDefaultCurrency returns null, put sends id 0 instead of this
   * constant, so the slot is left out of the put.
   */
  public static final int __ID_defaultCurrency = Settings_.defaultCurrency.id;

  public static final int __ID_defaultLanguage = Settings_.defaultLanguage.id;

  /**
   * Id of a converted property. The value stored under it is the converter's string, not the
   * NumberFormat object itself.
   */
  public static final int __ID_numberFormat = Settings_.numberFormat.id;

  public static final int __ID_decimalPlaces = Settings_.decimalPlaces.id;

  public static final int __ID_dateFormat = Settings_.dateFormat.id;

  public static final int __ID_timeFormat = Settings_.timeFormat.id;

  public static final int __ID_currencyFormat = Settings_.currencyFormat.id;

  public static final int __ID_currencyPosition = Settings_.currencyPosition.id;

  public static final int __ID_mileageUnit = Settings_.mileageUnit.id;

  public static final int __ID_fiscalYearStart = Settings_.fiscalYearStart.id;

  /**
   * Plain string property id, placed in the last slot of the third collect400000 call after three
   * converted values.
   */
  public static final int __ID_receiptNumberPrefix = Settings_.receiptNumberPrefix.id;

  public static final int __ID_customDomain = Settings_.customDomain.id;

  /**
   * Boolean property id. put writes its value as 1 for true and 0 for false through a numeric
   * slot, so a false value is stored rather than skipped.
   */
  public static final int __ID_showBranding = Settings_.showBranding.id;

  public static final int __ID_enablePublicAccountStatement = Settings_.enablePublicAccountStatement.id;

  /**
   * The value stored under this id comes from defaultInvoiceDueConverter, the first of the three
   * DefaultDueSetting converter fields.
   */
  public static final int __ID_defaultInvoiceDue = Settings_.defaultInvoiceDue.id;

  /**
   * First of the invoice flags. It and the next five go into the second collect313311 call
   * together with enablePublicAccountStatement.
   */
  public static final int __ID_invoiceAlwaysAttachPdf = Settings_.invoiceAlwaysAttachPdf.id;

  public static final int __ID_invoiceAlwaysSendPaymentReminders = Settings_.invoiceAlwaysSendPaymentReminders.id;

  public static final int __ID_invoiceAlwaysBcc = Settings_.invoiceAlwaysBcc.id;

  public static final int __ID_invoiceAlwaysSendAlerts = Settings_.invoiceAlwaysSendAlerts.id;

  public static final int __ID_invoiceAlwaysSendPaymentReceipts = Settings_.invoiceAlwaysSendPaymentReceipts.id;

  /**
   * Written in the third collect313311 call, ahead of the five estimate flags and
   * statementShowCountry.
   */
  public static final int __ID_invoiceAlwaysAllowPartialPayments = Settings_.invoiceAlwaysAllowPartialPayments.id;

  public static final int __ID_defaultBillDue = Settings_.defaultBillDue.id;

  public static final int __ID_defaultEstimateValid = Settings_.defaultEstimateValid.id;

  public static final int __ID_estimateAlwaysAttachPdf = Settings_.estimateAlwaysAttachPdf.id;

  public static final int __ID_estimateAlwaysSendExpirationReminders = Settings_.estimateAlwaysSendExpirationReminders.id;

  public static final int __ID_estimateAlwaysBcc = Settings_.estimateAlwaysBcc.id;

  public static final int __ID_estimateAlwaysSendAlerts = Settings_.estimateAlwaysSendAlerts.id;

  public static final int __ID_statementShowCountry = Settings_.statementShowCountry.id;

  /**
   * The three statement tab ids are filled from three separate StatementFilterConverter fields.
   * Each property is tested for null on its own, so one tab can be absent while the others are
   * stored.
   */
  public static final int __ID_statementListDefaultTabInvoices = Settings_.statementListDefaultTabInvoices.id;

  public static final int __ID_statementListDefaultTabBills = Settings_.statementListDefaultTabBills.id;

  public static final int __ID_statementListDefaultTabEstimates = Settings_.statementListDefaultTabEstimates.id;

  public static final int __ID_addressFormat = Settings_.addressFormat.id;

  /**
   * From this id on, every string property is stored as returned by its getter, with no converter
   * in between.
   */
  public static final int __ID_customIcon = Settings_.customIcon.id;

  public static final int __ID_customLogo = Settings_.customLogo.id;

  public static final int __ID_customStatementLogo = Settings_.customStatementLogo.id;

  public static final int __ID_invoiceDefaultNote = Settings_.invoiceDefaultNote.id;

  public static final int __ID_billDefaultNote = Settings_.billDefaultNote.id;

  public static final int __ID_estimateDefaultNote = Settings_.estimateDefaultNote.id;

  public static final int __ID_statementFooter = Settings_.statementFooter.id;

  public static final int __ID_checkPaymentNote = Settings_.checkPaymentNote.id;

  public static final int __ID_bankTransferNote = Settings_.bankTransferNote.id;

  public static final int __ID_emailSendInvoiceSubject = Settings_.emailSendInvoiceSubject.id;

  public static final int __ID_emailSendInvoiceContent = Settings_.emailSendInvoiceContent.id;

  public static final int __ID_emailSendEstimateSubject = Settings_.emailSendEstimateSubject.id;

  public static final int __ID_emailSendEstimateContent = Settings_.emailSendEstimateContent.id;

  public static final int __ID_emailSendAccountStatementSubject = Settings_.emailSendAccountStatementSubject.id;

  public static final int __ID_emailSendAccountStatementContent = Settings_.emailSendAccountStatementContent.id;

  public static final int __ID_emailInvoicePaymentReminderSubject = Settings_.emailInvoicePaymentReminderSubject.id;

  public static final int __ID_emailInvoicePaymentReminderContent = Settings_.emailInvoicePaymentReminderContent.id;

  public static final int __ID_emailPaymentReceiptSubject = Settings_.emailPaymentReceiptSubject.id;

  public static final int __ID_emailPaymentReceiptContent = Settings_.emailPaymentReceiptContent.id;

  /**
   * Enabled flags for the four automatic reminders are written as 1 or 0 in the fourth
   * collect313311 call. This is away from their subject, content and timing-day slots, so moving
   * one part does not move the others.
   */
  public static final int __ID_emailAutoInvoicePaymentReminder1Enabled = Settings_.emailAutoInvoicePaymentReminder1Enabled.id;

  /**
   * One of the four timing-day ids passed to numeric slots next to remoteBusinessId in the first
   * collect313311 call. The values go in without a null test.
   */
  public static final int __ID_emailAutoInvoicePaymentReminder1TimingDays = Settings_.emailAutoInvoicePaymentReminder1TimingDays.id;

  public static final int __ID_emailAutoInvoicePaymentReminder1Subject = Settings_.emailAutoInvoicePaymentReminder1Subject.id;

  public static final int __ID_emailAutoInvoicePaymentReminder1Content = Settings_.emailAutoInvoicePaymentReminder1Content.id;

  public static final int __ID_emailAutoInvoicePaymentReminder2Enabled = Settings_.emailAutoInvoicePaymentReminder2Enabled.id;

  public static final int __ID_emailAutoInvoicePaymentReminder2TimingDays = Settings_.emailAutoInvoicePaymentReminder2TimingDays.id;

  public static final int __ID_emailAutoInvoicePaymentReminder2Subject = Settings_.emailAutoInvoicePaymentReminder2Subject.id;

  public static final int __ID_emailAutoInvoicePaymentReminder2Content = Settings_.emailAutoInvoicePaymentReminder2Content.id;

  public static final int __ID_emailAutoEstimateExpirationReminder1Enabled = Settings_.emailAutoEstimateExpirationReminder1Enabled.id;

  public static final int __ID_emailAutoEstimateExpirationReminder1TimingDays = Settings_.emailAutoEstimateExpirationReminder1TimingDays.id;

  public static final int __ID_emailAutoEstimateExpirationReminder1Subject = Settings_.emailAutoEstimateExpirationReminder1Subject.id;

  public static final int __ID_emailAutoEstimateExpirationReminder1Content = Settings_.emailAutoEstimateExpirationReminder1Content.id;

  public static final int __ID_emailAutoEstimateExpirationReminder2Enabled = Settings_.emailAutoEstimateExpirationReminder2Enabled.id;

  public static final int __ID_emailAutoEstimateExpirationReminder2TimingDays = Settings_.emailAutoEstimateExpirationReminder2TimingDays.id;

  public static final int __ID_emailAutoEstimateExpirationReminder2Subject = Settings_.emailAutoEstimateExpirationReminder2Subject.id;

  public static final int __ID_emailAutoEstimateExpirationReminder2Content = Settings_.emailAutoEstimateExpirationReminder2Content.id;

  public static final int __ID_emailAdminStatementCreationNotifySubject = Settings_.emailAdminStatementCreationNotifySubject.id;

  public static final int __ID_emailAdminStatementCreationNotifyContent = Settings_.emailAdminStatementCreationNotifyContent.id;

  public static final int __ID_emailAdminPaymentCreationNotifySubject = Settings_.emailAdminPaymentCreationNotifySubject.id;

  public static final int __ID_emailAdminPaymentCreationNotifyContent = Settings_.emailAdminPaymentCreationNotifyContent.id;

  public static final int __ID_emailAdminEstimateAcceptedNotifySubject = Settings_.emailAdminEstimateAcceptedNotifySubject.id;

  public static final int __ID_emailAdminEstimateAcceptedNotifyContent = Settings_.emailAdminEstimateAcceptedNotifyContent.id;

  public static final int __ID_emailAdminStatementViewedNotifySubject = Settings_.emailAdminStatementViewedNotifySubject.id;

  public static final int __ID_emailAdminStatementViewedNotifyContent = Settings_.emailAdminStatementViewedNotifyContent.id;

  /**
   * Flags ending in EnabledDefault are split across two calls: the first two ride in the fourth
   * collect313311 call, and the remaining four fill the completing collect004000 call.
   */
  public static final int __ID_paypalEnabledDefault = Settings_.paypalEnabledDefault.id;

  /**
   * String id that closes the collect400000 call otherwise taken by admin email texts.
   */
  public static final int __ID_paypalPaypalId = Settings_.paypalPaypalId.id;

  public static final int __ID_stripeEnabledDefault = Settings_.stripeEnabledDefault.id;

  public static final int __ID_stripePublishableKey = Settings_.stripePublishableKey.id;

  public static final int __ID_stripeSecretKey = Settings_.stripeSecretKey.id;

  /**
   * One of the four flags written in the completing collect004000 call. Its value therefore lands
   * in the same call that supplies the entity id and PUT_FLAG_COMPLETE.
   */
  public static final int __ID_authorizenetEnabledDefault = Settings_.authorizenetEnabledDefault.id;

  public static final int __ID_authorizenetLoginId = Settings_.authorizenetLoginId.id;

  public static final int __ID_authorizenetTransactionKey = Settings_.authorizenetTransactionKey.id;

  public static final int __ID_paylaneEnabledDefault = Settings_.paylaneEnabledDefault.id;

  public static final int __ID_paylaneApiLogin = Settings_.paylaneApiLogin.id;

  public static final int __ID_paylaneApiPassword = Settings_.paylaneApiPassword.id;

  public static final int __ID_wepayEnabledDefault = Settings_.wepayEnabledDefault.id;

  public static final int __ID_wepayAccountId = Settings_.wepayAccountId.id;

  public static final int __ID_wepayClientId = Settings_.wepayClientId.id;

  public static final int __ID_wepayClientSecret = Settings_.wepayClientSecret.id;

  public static final int __ID_wepayAccessToken = Settings_.wepayAccessToken.id;

  public static final int __ID_mollieEnabledDefault = Settings_.mollieEnabledDefault.id;

  /**
   * Last string id. It fills the third string slot of the first collect313311 call, and the string
   * slots of every later call are empty.
   */
  public static final int __ID_mollieApiKey = Settings_.mollieApiKey.id;

  /**
   * Reads the key through ID_GETTER without using the native cursor, so it works on any Settings
   * instance, stored or not.
   */
  @Override
  public final long getId(Settings entity) {
    // Delegating here keeps a single place, the model's id getter, that decides how a Settings key
    // is read.
    return ID_GETTER.getId(entity);
  }

  // Writes the properties in batches: the first call starts the put, the last one completes it and returns the id.
  @Override
  public final long put(Settings entity) {
    // Every string property follows one pattern: a null value gets property id 0 and is paired
    // with null, which makes the collect call skip that slot. A non-null value is tagged with its
    // constant. For example, a hash of "abc" goes out as (__ID_hash, "abc"), while a null hash
    // goes out as (0, null) and is left out of this put.
    String hash = entity.getHash();
    int hashPropertyId = hash != null ? __ID_hash : 0;
    String defaultCurrency = entity.getDefaultCurrency();
    int defaultCurrencyPropertyId = defaultCurrency != null ? __ID_defaultCurrency : 0;
    String defaultLanguage = entity.getDefaultLanguage();
    int defaultLanguagePropertyId = defaultLanguage != null ? __ID_defaultLanguage : 0;
    // For converted properties the null test comes first and the converter runs only when the id
    // is non-zero. A null NumberFormat therefore never reaches numberFormatConverter, and its slot
    // is sent as (0, null) just like a null string.
    NumberFormat numberFormat = entity.getNumberFormat();
    int numberFormatPropertyId = numberFormat != null ? __ID_numberFormat : 0;
    String numberFormatValue = numberFormatPropertyId != 0 ? numberFormatConverter.convertToDatabaseValue(numberFormat) : null;
    // Opening call: PUT_FLAG_FIRST starts the put for this entity and must precede every other
    // collect call in it. The key argument is 0 because the real id is supplied only by the
    // completing call. This and each collect400000 call below carries four id/value pairs of
    // strings.
    collect400000(cursor, 0, PUT_FLAG_FIRST, hashPropertyId, hash, defaultCurrencyPropertyId, defaultCurrency, defaultLanguagePropertyId, defaultLanguage, numberFormatPropertyId, numberFormatValue);
    DecimalFormat decimalPlaces = entity.getDecimalPlaces();
    int decimalPlacesPropertyId = decimalPlaces != null ? __ID_decimalPlaces : 0;
    String decimalPlacesValue = decimalPlacesPropertyId != 0 ? decimalPlacesConverter.convertToDatabaseValue(decimalPlaces) : null;
    DateFormat dateFormat = entity.getDateFormat();
    int dateFormatPropertyId = dateFormat != null ? __ID_dateFormat : 0;
    String dateFormatValue = dateFormatPropertyId != 0 ? dateFormatConverter.convertToDatabaseValue(dateFormat) : null;
    TimeFormat timeFormat = entity.getTimeFormat();
    int timeFormatPropertyId = timeFormat != null ? __ID_timeFormat : 0;
    String timeFormatValue = timeFormatPropertyId != 0 ? timeFormatConverter.convertToDatabaseValue(timeFormat) : null;
    CurrencyFormat currencyFormat = entity.getCurrencyFormat();
    int currencyFormatPropertyId = currencyFormat != null ? __ID_currencyFormat : 0;
    String currencyFormatValue = currencyFormatPropertyId != 0 ? currencyFormatConverter.convertToDatabaseValue(currencyFormat) : null;
    // Middle calls pass flags 0 and key 0, adding slots to the put already begun without finishing
    // it. Here the four converted values gathered just above fill the slots.
    collect400000(cursor, 0, 0, decimalPlacesPropertyId, decimalPlacesValue, dateFormatPropertyId, dateFormatValue, timeFormatPropertyId, timeFormatValue, currencyFormatPropertyId, currencyFormatValue);
    CurrencyPosition currencyPosition = entity.getCurrencyPosition();
    int currencyPositionPropertyId = currencyPosition != null ? __ID_currencyPosition : 0;
    String currencyPositionValue = currencyPositionPropertyId != 0 ? currencyPositionConverter.convertToDatabaseValue(currencyPosition) : null;
    MileageFormat mileageUnit = entity.getMileageUnit();
    int mileageUnitPropertyId = mileageUnit != null ? __ID_mileageUnit : 0;
    String mileageUnitValue = mileageUnitPropertyId != 0 ? mileageUnitConverter.convertToDatabaseValue(mileageUnit) : null;
    FinancialYearStart fiscalYearStart = entity.getFiscalYearStart();
    int fiscalYearStartPropertyId = fiscalYearStart != null ? __ID_fiscalYearStart : 0;
    String fiscalYearStartValue = fiscalYearStartPropertyId != 0 ? fiscalYearStartConverter.convertToDatabaseValue(fiscalYearStart) : null;
    String receiptNumberPrefix = entity.getReceiptNumberPrefix();
    int receiptNumberPrefixPropertyId = receiptNumberPrefix != null ? __ID_receiptNumberPrefix : 0;
    // Mixes three converted values with receiptNumberPrefix, which goes in unconverted. A batch
    // can hold both kinds because each slot is just an id and a string.
    collect400000(cursor, 0, 0, currencyPositionPropertyId, currencyPositionValue, mileageUnitPropertyId, mileageUnitValue, fiscalYearStartPropertyId, fiscalYearStartValue, receiptNumberPrefixPropertyId, receiptNumberPrefix);
    String customDomain = entity.getCustomDomain();
    int customDomainPropertyId = customDomain != null ? __ID_customDomain : 0;
    // The three DefaultDueSetting values are converted by three separate fields even though the
    // type is the same. Swapping two converter fields here would not fail, it would only convert a
    // value with another property's converter instance.
    DefaultDueSetting defaultInvoiceDue = entity.getDefaultInvoiceDue();
    int defaultInvoiceDuePropertyId = defaultInvoiceDue != null ? __ID_defaultInvoiceDue : 0;
    String defaultInvoiceDueValue = defaultInvoiceDuePropertyId != 0 ? defaultInvoiceDueConverter.convertToDatabaseValue(defaultInvoiceDue) : null;
    DefaultDueSetting defaultBillDue = entity.getDefaultBillDue();
    int defaultBillDuePropertyId = defaultBillDue != null ? __ID_defaultBillDue : 0;
    String defaultBillDueValue = defaultBillDuePropertyId != 0 ? defaultBillDueConverter.convertToDatabaseValue(defaultBillDue) : null;
    DefaultDueSetting defaultEstimateValid = entity.getDefaultEstimateValid();
    int defaultEstimateValidPropertyId = defaultEstimateValid != null ? __ID_defaultEstimateValid : 0;
    String defaultEstimateValidValue = defaultEstimateValidPropertyId != 0 ? defaultEstimateValidConverter.convertToDatabaseValue(defaultEstimateValid) : null;
    // customDomain, a plain string, shares this call with the three converted due-setting values.
    // The id/value pairs must stay in matching positions, since the id tells the store which
    // property a value belongs to.
    collect400000(cursor, 0, 0, customDomainPropertyId, customDomain, defaultInvoiceDuePropertyId, defaultInvoiceDueValue, defaultBillDuePropertyId, defaultBillDueValue, defaultEstimateValidPropertyId, defaultEstimateValidValue);
    // Each statement tab value is tested and converted on its own, so a null tab sends (0, null)
    // while its neighbours are still stored.
    StatementFilter statementListDefaultTabInvoices = entity.getStatementListDefaultTabInvoices();
    int statementListDefaultTabInvoicesPropertyId = statementListDefaultTabInvoices != null ? __ID_statementListDefaultTabInvoices : 0;
    String statementListDefaultTabInvoicesValue = statementListDefaultTabInvoicesPropertyId != 0 ? statementListDefaultTabInvoicesConverter.convertToDatabaseValue(statementListDefaultTabInvoices) : null;
    StatementFilter statementListDefaultTabBills = entity.getStatementListDefaultTabBills();
    int statementListDefaultTabBillsPropertyId = statementListDefaultTabBills != null ? __ID_statementListDefaultTabBills : 0;
    String statementListDefaultTabBillsValue = statementListDefaultTabBillsPropertyId != 0 ? statementListDefaultTabBillsConverter.convertToDatabaseValue(statementListDefaultTabBills) : null;
    StatementFilter statementListDefaultTabEstimates = entity.getStatementListDefaultTabEstimates();
    int statementListDefaultTabEstimatesPropertyId = statementListDefaultTabEstimates != null ? __ID_statementListDefaultTabEstimates : 0;
    String statementListDefaultTabEstimatesValue = statementListDefaultTabEstimatesPropertyId != 0 ? statementListDefaultTabEstimatesConverter.convertToDatabaseValue(statementListDefaultTabEstimates) : null;
    AddressFormat addressFormat = entity.getAddressFormat();
    int addressFormatPropertyId = addressFormat != null ? __ID_addressFormat : 0;
    String addressFormatValue = addressFormatPropertyId != 0 ? addressFormatConverter.convertToDatabaseValue(addressFormat) : null;
    // Last batch that holds converted values. Every later string slot takes the getter's result
    // directly.
    collect400000(cursor, 0, 0, statementListDefaultTabInvoicesPropertyId, statementListDefaultTabInvoicesValue, statementListDefaultTabBillsPropertyId, statementListDefaultTabBillsValue, statementListDefaultTabEstimatesPropertyId, statementListDefaultTabEstimatesValue, addressFormatPropertyId, addressFormatValue);
    // From here to the first collect313311 call, each property is a plain string, gathered four at
    // a time and passed through unchanged.
    String customIcon = entity.getCustomIcon();
    int customIconPropertyId = customIcon != null ? __ID_customIcon : 0;
    String customLogo = entity.getCustomLogo();
    int customLogoPropertyId = customLogo != null ? __ID_customLogo : 0;
    String customStatementLogo = entity.getCustomStatementLogo();
    int customStatementLogoPropertyId = customStatementLogo != null ? __ID_customStatementLogo : 0;
    String invoiceDefaultNote = entity.getInvoiceDefaultNote();
    int invoiceDefaultNotePropertyId = invoiceDefaultNote != null ? __ID_invoiceDefaultNote : 0;
    collect400000(cursor, 0, 0, customIconPropertyId, customIcon, customLogoPropertyId, customLogo, customStatementLogoPropertyId, customStatementLogo, invoiceDefaultNotePropertyId, invoiceDefaultNote);
    String billDefaultNote = entity.getBillDefaultNote();
    int billDefaultNotePropertyId = billDefaultNote != null ? __ID_billDefaultNote : 0;
    String estimateDefaultNote = entity.getEstimateDefaultNote();
    int estimateDefaultNotePropertyId = estimateDefaultNote != null ? __ID_estimateDefaultNote : 0;
    String statementFooter = entity.getStatementFooter();
    int statementFooterPropertyId = statementFooter != null ? __ID_statementFooter : 0;
    String checkPaymentNote = entity.getCheckPaymentNote();
    int checkPaymentNotePropertyId = checkPaymentNote != null ? __ID_checkPaymentNote : 0;
    // Batches are fixed runs of four, so one call can mix unrelated settings, such as the default
    // notes and statementFooter here.
    collect400000(cursor, 0, 0, billDefaultNotePropertyId, billDefaultNote, estimateDefaultNotePropertyId, estimateDefaultNote, statementFooterPropertyId, statementFooter, checkPaymentNotePropertyId, checkPaymentNote);
    String bankTransferNote = entity.getBankTransferNote();
    int bankTransferNotePropertyId = bankTransferNote != null ? __ID_bankTransferNote : 0;
    String emailSendInvoiceSubject = entity.getEmailSendInvoiceSubject();
    int emailSendInvoiceSubjectPropertyId = emailSendInvoiceSubject != null ? __ID_emailSendInvoiceSubject : 0;
    String emailSendInvoiceContent = entity.getEmailSendInvoiceContent();
    int emailSendInvoiceContentPropertyId = emailSendInvoiceContent != null ? __ID_emailSendInvoiceContent : 0;
    String emailSendEstimateSubject = entity.getEmailSendEstimateSubject();
    int emailSendEstimateSubjectPropertyId = emailSendEstimateSubject != null ? __ID_emailSendEstimateSubject : 0;
    // bankTransferNote shares this batch with the first email subject and content strings, because
    // the grouping is by count, not by topic.
    collect400000(cursor, 0, 0, bankTransferNotePropertyId, bankTransferNote, emailSendInvoiceSubjectPropertyId, emailSendInvoiceSubject, emailSendInvoiceContentPropertyId, emailSendInvoiceContent, emailSendEstimateSubjectPropertyId, emailSendEstimateSubject);
    String emailSendEstimateContent = entity.getEmailSendEstimateContent();
    int emailSendEstimateContentPropertyId = emailSendEstimateContent != null ? __ID_emailSendEstimateContent : 0;
    String emailSendAccountStatementSubject = entity.getEmailSendAccountStatementSubject();
    int emailSendAccountStatementSubjectPropertyId = emailSendAccountStatementSubject != null ? __ID_emailSendAccountStatementSubject : 0;
    String emailSendAccountStatementContent = entity.getEmailSendAccountStatementContent();
    int emailSendAccountStatementContentPropertyId = emailSendAccountStatementContent != null ? __ID_emailSendAccountStatementContent : 0;
    String emailInvoicePaymentReminderSubject = entity.getEmailInvoicePaymentReminderSubject();
    int emailInvoicePaymentReminderSubjectPropertyId = emailInvoicePaymentReminderSubject != null ? __ID_emailInvoicePaymentReminderSubject : 0;
    // Same four-string pattern: each null value is sent as (0, null) and each non-null one under
    // its own constant.
    collect400000(cursor, 0, 0, emailSendEstimateContentPropertyId, emailSendEstimateContent, emailSendAccountStatementSubjectPropertyId, emailSendAccountStatementSubject, emailSendAccountStatementContentPropertyId, emailSendAccountStatementContent, emailInvoicePaymentReminderSubjectPropertyId, emailInvoicePaymentReminderSubject);
    String emailInvoicePaymentReminderContent = entity.getEmailInvoicePaymentReminderContent();
    int emailInvoicePaymentReminderContentPropertyId = emailInvoicePaymentReminderContent != null ? __ID_emailInvoicePaymentReminderContent : 0;
    String emailPaymentReceiptSubject = entity.getEmailPaymentReceiptSubject();
    int emailPaymentReceiptSubjectPropertyId = emailPaymentReceiptSubject != null ? __ID_emailPaymentReceiptSubject : 0;
    String emailPaymentReceiptContent = entity.getEmailPaymentReceiptContent();
    int emailPaymentReceiptContentPropertyId = emailPaymentReceiptContent != null ? __ID_emailPaymentReceiptContent : 0;
    String emailAutoInvoicePaymentReminder1Subject = entity.getEmailAutoInvoicePaymentReminder1Subject();
    int emailAutoInvoicePaymentReminder1SubjectPropertyId = emailAutoInvoicePaymentReminder1Subject != null ? __ID_emailAutoInvoicePaymentReminder1Subject : 0;
    // Ends with the first automatic reminder subject, whose content follows in the next batch.
    collect400000(cursor, 0, 0, emailInvoicePaymentReminderContentPropertyId, emailInvoicePaymentReminderContent, emailPaymentReceiptSubjectPropertyId, emailPaymentReceiptSubject, emailPaymentReceiptContentPropertyId, emailPaymentReceiptContent, emailAutoInvoicePaymentReminder1SubjectPropertyId, emailAutoInvoicePaymentReminder1Subject);
    String emailAutoInvoicePaymentReminder1Content = entity.getEmailAutoInvoicePaymentReminder1Content();
    int emailAutoInvoicePaymentReminder1ContentPropertyId = emailAutoInvoicePaymentReminder1Content != null ? __ID_emailAutoInvoicePaymentReminder1Content : 0;
    String emailAutoInvoicePaymentReminder2Subject = entity.getEmailAutoInvoicePaymentReminder2Subject();
    int emailAutoInvoicePaymentReminder2SubjectPropertyId = emailAutoInvoicePaymentReminder2Subject != null ? __ID_emailAutoInvoicePaymentReminder2Subject : 0;
    String emailAutoInvoicePaymentReminder2Content = entity.getEmailAutoInvoicePaymentReminder2Content();
    int emailAutoInvoicePaymentReminder2ContentPropertyId = emailAutoInvoicePaymentReminder2Content != null ? __ID_emailAutoInvoicePaymentReminder2Content : 0;
    String emailAutoEstimateExpirationReminder1Subject = entity.getEmailAutoEstimateExpirationReminder1Subject();
    int emailAutoEstimateExpirationReminder1SubjectPropertyId = emailAutoEstimateExpirationReminder1Subject != null ? __ID_emailAutoEstimateExpirationReminder1Subject : 0;
    // Holds the remaining automatic invoice reminder texts plus the first estimate reminder
    // subject.
    collect400000(cursor, 0, 0, emailAutoInvoicePaymentReminder1ContentPropertyId, emailAutoInvoicePaymentReminder1Content, emailAutoInvoicePaymentReminder2SubjectPropertyId, emailAutoInvoicePaymentReminder2Subject, emailAutoInvoicePaymentReminder2ContentPropertyId, emailAutoInvoicePaymentReminder2Content, emailAutoEstimateExpirationReminder1SubjectPropertyId, emailAutoEstimateExpirationReminder1Subject);
    String emailAutoEstimateExpirationReminder1Content = entity.getEmailAutoEstimateExpirationReminder1Content();
    int emailAutoEstimateExpirationReminder1ContentPropertyId = emailAutoEstimateExpirationReminder1Content != null ? __ID_emailAutoEstimateExpirationReminder1Content : 0;
    String emailAutoEstimateExpirationReminder2Subject = entity.getEmailAutoEstimateExpirationReminder2Subject();
    int emailAutoEstimateExpirationReminder2SubjectPropertyId = emailAutoEstimateExpirationReminder2Subject != null ? __ID_emailAutoEstimateExpirationReminder2Subject : 0;
    String emailAutoEstimateExpirationReminder2Content = entity.getEmailAutoEstimateExpirationReminder2Content();
    int emailAutoEstimateExpirationReminder2ContentPropertyId = emailAutoEstimateExpirationReminder2Content != null ? __ID_emailAutoEstimateExpirationReminder2Content : 0;
    String emailAdminStatementCreationNotifySubject = entity.getEmailAdminStatementCreationNotifySubject();
    int emailAdminStatementCreationNotifySubjectPropertyId = emailAdminStatementCreationNotifySubject != null ? __ID_emailAdminStatementCreationNotifySubject : 0;
    // Closes the automatic estimate reminder texts and starts the admin notification ones.
    collect400000(cursor, 0, 0, emailAutoEstimateExpirationReminder1ContentPropertyId, emailAutoEstimateExpirationReminder1Content, emailAutoEstimateExpirationReminder2SubjectPropertyId, emailAutoEstimateExpirationReminder2Subject, emailAutoEstimateExpirationReminder2ContentPropertyId, emailAutoEstimateExpirationReminder2Content, emailAdminStatementCreationNotifySubjectPropertyId, emailAdminStatementCreationNotifySubject);
    String emailAdminStatementCreationNotifyContent = entity.getEmailAdminStatementCreationNotifyContent();
    int emailAdminStatementCreationNotifyContentPropertyId = emailAdminStatementCreationNotifyContent != null ? __ID_emailAdminStatementCreationNotifyContent : 0;
    String emailAdminPaymentCreationNotifySubject = entity.getEmailAdminPaymentCreationNotifySubject();
    int emailAdminPaymentCreationNotifySubjectPropertyId = emailAdminPaymentCreationNotifySubject != null ? __ID_emailAdminPaymentCreationNotifySubject : 0;
    String emailAdminPaymentCreationNotifyContent = entity.getEmailAdminPaymentCreationNotifyContent();
    int emailAdminPaymentCreationNotifyContentPropertyId = emailAdminPaymentCreationNotifyContent != null ? __ID_emailAdminPaymentCreationNotifyContent : 0;
    String emailAdminEstimateAcceptedNotifySubject = entity.getEmailAdminEstimateAcceptedNotifySubject();
    int emailAdminEstimateAcceptedNotifySubjectPropertyId = emailAdminEstimateAcceptedNotifySubject != null ? __ID_emailAdminEstimateAcceptedNotifySubject : 0;
    // Admin notification subjects and contents continue here, four strings per call like the rest.
    collect400000(cursor, 0, 0, emailAdminStatementCreationNotifyContentPropertyId, emailAdminStatementCreationNotifyContent, emailAdminPaymentCreationNotifySubjectPropertyId, emailAdminPaymentCreationNotifySubject, emailAdminPaymentCreationNotifyContentPropertyId, emailAdminPaymentCreationNotifyContent, emailAdminEstimateAcceptedNotifySubjectPropertyId, emailAdminEstimateAcceptedNotifySubject);
    String emailAdminEstimateAcceptedNotifyContent = entity.getEmailAdminEstimateAcceptedNotifyContent();
    int emailAdminEstimateAcceptedNotifyContentPropertyId = emailAdminEstimateAcceptedNotifyContent != null ? __ID_emailAdminEstimateAcceptedNotifyContent : 0;
    String emailAdminStatementViewedNotifySubject = entity.getEmailAdminStatementViewedNotifySubject();
    int emailAdminStatementViewedNotifySubjectPropertyId = emailAdminStatementViewedNotifySubject != null ? __ID_emailAdminStatementViewedNotifySubject : 0;
    String emailAdminStatementViewedNotifyContent = entity.getEmailAdminStatementViewedNotifyContent();
    int emailAdminStatementViewedNotifyContentPropertyId = emailAdminStatementViewedNotifyContent != null ? __ID_emailAdminStatementViewedNotifyContent : 0;
    String paypalPaypalId = entity.getPaypalPaypalId();
    int paypalPaypalIdPropertyId = paypalPaypalId != null ? __ID_paypalPaypalId : 0;
    // The last admin notification texts share this call with paypalPaypalId, which fills the
    // fourth slot.
    collect400000(cursor, 0, 0, emailAdminEstimateAcceptedNotifyContentPropertyId, emailAdminEstimateAcceptedNotifyContent, emailAdminStatementViewedNotifySubjectPropertyId, emailAdminStatementViewedNotifySubject, emailAdminStatementViewedNotifyContentPropertyId, emailAdminStatementViewedNotifyContent, paypalPaypalIdPropertyId, paypalPaypalId);
    // The next eight strings follow the same null-to-id-0 pattern and are sent in two calls of
    // four.
    String stripePublishableKey = entity.getStripePublishableKey();
    int stripePublishableKeyPropertyId = stripePublishableKey != null ? __ID_stripePublishableKey : 0;
    String stripeSecretKey = entity.getStripeSecretKey();
    int stripeSecretKeyPropertyId = stripeSecretKey != null ? __ID_stripeSecretKey : 0;
    String authorizenetLoginId = entity.getAuthorizenetLoginId();
    int authorizenetLoginIdPropertyId = authorizenetLoginId != null ? __ID_authorizenetLoginId : 0;
    String authorizenetTransactionKey = entity.getAuthorizenetTransactionKey();
    int authorizenetTransactionKeyPropertyId = authorizenetTransactionKey != null ? __ID_authorizenetTransactionKey : 0;
    // Four plain strings, each stored as returned or skipped when null.
    collect400000(cursor, 0, 0, stripePublishableKeyPropertyId, stripePublishableKey, stripeSecretKeyPropertyId, stripeSecretKey, authorizenetLoginIdPropertyId, authorizenetLoginId, authorizenetTransactionKeyPropertyId, authorizenetTransactionKey);
    String paylaneApiLogin = entity.getPaylaneApiLogin();
    int paylaneApiLoginPropertyId = paylaneApiLogin != null ? __ID_paylaneApiLogin : 0;
    String paylaneApiPassword = entity.getPaylaneApiPassword();
    int paylaneApiPasswordPropertyId = paylaneApiPassword != null ? __ID_paylaneApiPassword : 0;
    String wepayAccountId = entity.getWepayAccountId();
    int wepayAccountIdPropertyId = wepayAccountId != null ? __ID_wepayAccountId : 0;
    String wepayClientId = entity.getWepayClientId();
    int wepayClientIdPropertyId = wepayClientId != null ? __ID_wepayClientId : 0;
    // Four more plain strings, after which only three string properties remain.
    collect400000(cursor, 0, 0, paylaneApiLoginPropertyId, paylaneApiLogin, paylaneApiPasswordPropertyId, paylaneApiPassword, wepayAccountIdPropertyId, wepayAccountId, wepayClientIdPropertyId, wepayClientId);
    String wepayClientSecret = entity.getWepayClientSecret();
    int wepayClientSecretPropertyId = wepayClientSecret != null ? __ID_wepayClientSecret : 0;
    String wepayAccessToken = entity.getWepayAccessToken();
    int wepayAccessTokenPropertyId = wepayAccessToken != null ? __ID_wepayAccessToken : 0;
    String mollieApiKey = entity.getMollieApiKey();
    int mollieApiKeyPropertyId = mollieApiKey != null ? __ID_mollieApiKey : 0;
    // The first collect313311 call finishes the strings: its first three leading slots take the
    // last three string properties, and the fourth leading slot is sent empty as (0, null). Its
    // six numeric slots always carry values, since none is null-tested: remoteBusinessId, the four
    // timing-day counts, and showBranding as 1 or 0. The trailing four zeros fill the two
    // remaining numeric slots with id 0.
    collect313311(cursor, 0, 0,
            wepayClientSecretPropertyId, wepayClientSecret, wepayAccessTokenPropertyId, wepayAccessToken, mollieApiKeyPropertyId, mollieApiKey, 0, null,
            __ID_remoteBusinessId, entity.getRemoteBusinessId(),
            __ID_emailAutoInvoicePaymentReminder1TimingDays, entity.getEmailAutoInvoicePaymentReminder1TimingDays(),
            __ID_emailAutoInvoicePaymentReminder2TimingDays, entity.getEmailAutoInvoicePaymentReminder2TimingDays(),
            __ID_emailAutoEstimateExpirationReminder1TimingDays, entity.getEmailAutoEstimateExpirationReminder1TimingDays(),
            __ID_emailAutoEstimateExpirationReminder2TimingDays, entity.getEmailAutoEstimateExpirationReminder2TimingDays(),
            __ID_showBranding, entity.getShowBranding() ? 1 : 0,
            0, 0, 0, 0);
    // All four leading slots are sent as (0, null), so this call only adds numeric slots, six
    // boolean flags mapped true to 1 and false to 0. For example, getInvoiceAlwaysBcc() returning
    // true stores 1 under __ID_invoiceAlwaysBcc.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
            __ID_enablePublicAccountStatement, entity.getEnablePublicAccountStatement() ? 1 : 0,
            __ID_invoiceAlwaysAttachPdf, entity.getInvoiceAlwaysAttachPdf() ? 1 : 0,
            __ID_invoiceAlwaysSendPaymentReminders, entity.getInvoiceAlwaysSendPaymentReminders() ? 1 : 0,
            __ID_invoiceAlwaysBcc, entity.getInvoiceAlwaysBcc() ? 1 : 0,
            __ID_invoiceAlwaysSendAlerts, entity.getInvoiceAlwaysSendAlerts() ? 1 : 0,
            __ID_invoiceAlwaysSendPaymentReceipts, entity.getInvoiceAlwaysSendPaymentReceipts() ? 1 : 0,
            0, 0, 0, 0);
    // Same shape as the call above, carrying the next six flags. Keeping each id next to its own
    // getter matters, because a swapped pair would store one flag under another's id with no
    // error.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
            __ID_invoiceAlwaysAllowPartialPayments, entity.getInvoiceAlwaysAllowPartialPayments() ? 1 : 0,
            __ID_estimateAlwaysAttachPdf, entity.getEstimateAlwaysAttachPdf() ? 1 : 0,
            __ID_estimateAlwaysSendExpirationReminders, entity.getEstimateAlwaysSendExpirationReminders() ? 1 : 0,
            __ID_estimateAlwaysBcc, entity.getEstimateAlwaysBcc() ? 1 : 0,
            __ID_estimateAlwaysSendAlerts, entity.getEstimateAlwaysSendAlerts() ? 1 : 0,
            __ID_statementShowCountry, entity.getStatementShowCountry() ? 1 : 0,
            0, 0, 0, 0);
    // Same shape again: the four reminder enabled flags and two EnabledDefault flags, each as 1 or
    // 0, with the trailing slots sent as zeros.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
            __ID_emailAutoInvoicePaymentReminder1Enabled, entity.getEmailAutoInvoicePaymentReminder1Enabled() ? 1 : 0,
            __ID_emailAutoInvoicePaymentReminder2Enabled, entity.getEmailAutoInvoicePaymentReminder2Enabled() ? 1 : 0,
            __ID_emailAutoEstimateExpirationReminder1Enabled, entity.getEmailAutoEstimateExpirationReminder1Enabled() ? 1 : 0,
            __ID_emailAutoEstimateExpirationReminder2Enabled, entity.getEmailAutoEstimateExpirationReminder2Enabled() ? 1 : 0,
            __ID_paypalEnabledDefault, entity.getPaypalEnabledDefault() ? 1 : 0,
            __ID_stripeEnabledDefault, entity.getStripeEnabledDefault() ? 1 : 0,
            0, 0, 0, 0);
    // Closing call: only this call passes the entity's id as the key and PUT_FLAG_COMPLETE, so the
    // slots collected by all earlier calls are stored together under that key and the resulting id
    // is returned. When getId() is 0 the store assigns a new id; otherwise the object with that id
    // is replaced. It also carries the last four flags as 1 or 0.
    long insertId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            __ID_authorizenetEnabledDefault, entity.getAuthorizenetEnabledDefault() ? 1 : 0,
            __ID_paylaneEnabledDefault, entity.getPaylaneEnabledDefault() ? 1 : 0,
            __ID_wepayEnabledDefault, entity.getWepayEnabledDefault() ? 1 : 0,
            __ID_mollieEnabledDefault, entity.getMollieEnabledDefault() ? 1 : 0);
    // Writing the returned id back means a later put of the same instance targets the stored
    // object instead of creating another one.
    entity.setId(insertId);
    // The returned value equals the id now set on the entity, so callers may use either.
    return insertId;
  }
}
