/*
 * Writes RecurringBillProfile entities into an ObjectBox store. put spreads the entity's fields
 * across seven native collect calls that fill one object buffer in turn. Four calls carry four
 * string slots each. A mixed call carries the frequency type, the two dates, the business id,
 * three counts and the amount. Another carries the occurrences sum, the archived flag and three
 * totals. The final call carries the four optional Boolean flags and total shipping, completes the
 * object and returns its id. Converters on this cursor turn status, enum, email, list and date
 * values into stored strings or longs, and property ids come from RecurringBillProfile_.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.LineItemConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PaymentOptionsConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PricingItemConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.RecurringProfileFrequencyTypeConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.RecurringProfileStatusConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.RecurringSendTypeConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.StatementEmailConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class RecurringBillProfileCursor extends Cursor<RecurringBillProfile> {
  /**
   * Property ids read from RecurringBillProfile_. put pairs each value with its id, or with 0 when
   * a nullable value is null, so the store skips that slot.
   */
  public static final int __ID_hash = RecurringBillProfile_.hash.id;

  public static final int __ID_title = RecurringBillProfile_.title.id;

  public static final int __ID_summary = RecurringBillProfile_.summary.id;

  public static final int __ID_status = RecurringBillProfile_.status.id;

  public static final int __ID_referenceNumber = RecurringBillProfile_.referenceNumber.id;

  public static final int __ID_notes = RecurringBillProfile_.notes.id;

  public static final int __ID_currency = RecurringBillProfile_.currency.id;

  public static final int __ID_language = RecurringBillProfile_.language.id;

  public static final int __ID_createdAt = RecurringBillProfile_.createdAt.id;

  public static final int __ID_archived = RecurringBillProfile_.archived.id;

  public static final int __ID_amount = RecurringBillProfile_.amount.id;

  public static final int __ID_paymentOptions = RecurringBillProfile_.paymentOptions.id;

  public static final int __ID_connectionHash = RecurringBillProfile_.connectionHash.id;

  public static final int __ID_remoteBusinessId = RecurringBillProfile_.remoteBusinessId.id;

  public static final int __ID_subtotal = RecurringBillProfile_.subtotal.id;

  public static final int __ID_totalTax = RecurringBillProfile_.totalTax.id;

  public static final int __ID_totalDiscount = RecurringBillProfile_.totalDiscount.id;

  public static final int __ID_totalShipping = RecurringBillProfile_.totalShipping.id;

  public static final int __ID_email = RecurringBillProfile_.email.id;

  public static final int __ID_items = RecurringBillProfile_.items.id;

  public static final int __ID_pricingItems = RecurringBillProfile_.pricingItems.id;

  public static final int __ID_recurringSendType = RecurringBillProfile_.recurringSendType.id;

  public static final int __ID_recurringProfileName = RecurringBillProfile_.recurringProfileName.id;

  public static final int __ID_recurringStatementNumberPrefix = RecurringBillProfile_.recurringStatementNumberPrefix.id;

  public static final int __ID_recurringStartDate = RecurringBillProfile_.recurringStartDate.id;

  public static final int __ID_recurringFrequencyCount = RecurringBillProfile_.recurringFrequencyCount.id;

  public static final int __ID_recurringFrequencyType = RecurringBillProfile_.recurringFrequencyType.id;

  public static final int __ID_recurringOccurrences = RecurringBillProfile_.recurringOccurrences.id;

  public static final int __ID_recurringDueAfter = RecurringBillProfile_.recurringDueAfter.id;

  public static final int __ID_sumDataRecurringOccurrences = RecurringBillProfile_.sumDataRecurringOccurrences.id;

  public static final int __ID_allowPartialPayments = RecurringBillProfile_.allowPartialPayments.id;

  public static final int __ID_sendReceipts = RecurringBillProfile_.sendReceipts.id;

  public static final int __ID_sendReminders = RecurringBillProfile_.sendReminders.id;

  public static final int __ID_sendAttachPdf = RecurringBillProfile_.sendAttachPdf.id;

  /**
   * Each converter is created once per cursor and reused by every put. createdAtConverter and
   * recurringStartDateConverter produce longs; the others produce strings.
   */
  public final RecurringProfileStatusConverter statusConverter = new RecurringProfileStatusConverter();

  public final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();

  public final PaymentOptionsConverter paymentOptionsConverter = new PaymentOptionsConverter();

  public final StatementEmailConverter emailConverter = new StatementEmailConverter();

  public final LineItemConverter itemsConverter = new LineItemConverter();

  public final PricingItemConverter pricingItemsConverter = new PricingItemConverter();

  public final RecurringSendTypeConverter recurringSendTypeConverter = new RecurringSendTypeConverter();

  public final LocalDateConverter recurringStartDateConverter = new LocalDateConverter();

  public final RecurringProfileFrequencyTypeConverter recurringFrequencyTypeConverter = new RecurringProfileFrequencyTypeConverter();

  /**
   * Builds a cursor of this class for a transaction and a native cursor handle.
   */
  public static final class Factory implements CursorFactory<RecurringBillProfile> {
    @Override
    public Cursor<RecurringBillProfile> createCursor(Transaction tx, long cursor, BoxStore boxStoreDartPointer) {
      return new RecurringBillProfileCursor(tx, cursor, boxStoreDartPointer);
    }
  }

  /**
   * The same getter instance that RecurringBillProfile_ holds.
   */
  public static final RecurringBillProfile_.RecurringBillProfileIdGetter ID_GETTER = RecurringBillProfile_.__ID_GETTER;

  /**
   * Returns the entity's own id through the shared getter.
   */
  @Override
  public final long getId(RecurringBillProfile entity) {
    return ID_GETTER.getId(entity);
  }

  public RecurringBillProfileCursor(Transaction tx, long cursor, BoxStore boxStoreDartPointer) {
    super(tx, cursor, RecurringBillProfile_.__INSTANCE, boxStoreDartPointer);
  }

  /**
   * Returns the stored id and writes it back to the entity. The calls must keep their order:
   * PUT_FLAG_FIRST on the first call, 0 on the middle five, and PUT_FLAG_COMPLETE on the last.
   * Only the last call passes entity.getId() as the key and yields the id; the store assigns a new
   * one when the entity's id is 0.
   */
  @Override
  public final long put(RecurringBillProfile entity) {
    String hash = entity.getHash();
    // A null field gets id 0, so its slot is ignored and the stored object holds no value for it.
    // The converters below run only on non-null values.
    int __idHash = hash != null ? __ID_hash : 0;
    String title = entity.getTitle();
    int __idTitle = title != null ? __ID_title : 0;
    String summary = entity.getSummary();
    int __idSummary = summary != null ? __ID_summary : 0;
    RecurringProfileStatus status = entity.getStatus();
    int __idStatus = status != null ? __ID_status : 0;
    String __status = status != null ? statusConverter.convertToDatabaseValue(status) : null;
    // Opens the object buffer. Its key argument is 0 because only the completing call carries the
    // entity id.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __idHash, hash, __idTitle, title, __idSummary, summary, __idStatus, __status);
    String referenceNumber = entity.getReferenceNumber();
    int __idReferenceNumber = referenceNumber != null ? __ID_referenceNumber : 0;
    String notes = entity.getNotes();
    int __idNotes = notes != null ? __ID_notes : 0;
    String currency = entity.getCurrency();
    int __idCurrency = currency != null ? __ID_currency : 0;
    String language = entity.getLanguage();
    int __idLanguage = language != null ? __ID_language : 0;
    // Plain strings need no conversion, so these four go straight in.
    collect400000(cursor, 0, 0,
            __idReferenceNumber, referenceNumber, __idNotes, notes, __idCurrency, currency, __idLanguage, language);
    List<String> paymentOptions = entity.getPaymentOptions();
    int __idPaymentOptions = paymentOptions != null ? __ID_paymentOptions : 0;
    String connectionHash = entity.getConnectionHash();
    int __idConnectionHash = connectionHash != null ? __ID_connectionHash : 0;
    StatementEmail email = entity.getEmail();
    int __idEmail = email != null ? __ID_email : 0;
    List<LineItem> items = entity.getItems();
    int __idItems = items != null ? __ID_items : 0;
    // paymentOptions is a List<String>, but like email and items it passes through its converter
    // and is stored as a single string.
    String __paymentOptions = paymentOptions != null ? paymentOptionsConverter.convertToDatabaseValue(paymentOptions) : null;
    String __email = email != null ? emailConverter.convertToDatabaseValue(email) : null;
    String __items = items != null ? itemsConverter.convertToDatabaseValue(items) : null;
    collect400000(cursor, 0, 0,
            __idPaymentOptions, __paymentOptions, __idConnectionHash, connectionHash, __idEmail, __email, __idItems, __items);
    List<PricingItem> pricingItems = entity.getPricingItems();
    int __idPricingItems = pricingItems != null ? __ID_pricingItems : 0;
    RecurringSendType recurringSendType = entity.getRecurringSendType();
    int __idRecurringSendType = recurringSendType != null ? __ID_recurringSendType : 0;
    String recurringProfileName = entity.getRecurringProfileName();
    int __idRecurringProfileName = recurringProfileName != null ? __ID_recurringProfileName : 0;
    String recurringStatementNumberPrefix = entity.getRecurringStatementNumberPrefix();
    int __idRecurringStatementNumberPrefix = recurringStatementNumberPrefix != null ? __ID_recurringStatementNumberPrefix : 0;
    String __pricingItems = pricingItems != null ? pricingItemsConverter.convertToDatabaseValue(pricingItems) : null;
    String __recurringSendType = recurringSendType != null ? recurringSendTypeConverter.convertToDatabaseValue(recurringSendType) : null;
    // Finishes the string fields: two converted values (pricing items and send type) and two plain
    // strings.
    collect400000(cursor, 0, 0,
            __idPricingItems, __pricingItems, __idRecurringSendType, __recurringSendType, __idRecurringProfileName, recurringProfileName, __idRecurringStatementNumberPrefix, recurringStatementNumberPrefix);
    FrequencyType recurringFrequencyType = entity.getRecurringFrequencyType();
    int __idRecurringFrequencyType = recurringFrequencyType != null ? __ID_recurringFrequencyType : 0;
    ZonedDateTime createdAt = entity.getCreatedAt();
    int __idCreatedAt = createdAt != null ? __ID_createdAt : 0;
    LocalDate recurringStartDate = entity.getRecurringStartDate();
    int __idRecurringStartDate = recurringStartDate != null ? __ID_recurringStartDate : 0;
    // The frequency type becomes a string, while createdAt and recurringStartDate become longs. A
    // null date gives 0L, which is not stored because its id is also 0.
    String __recurringFrequencyType = recurringFrequencyType != null ? recurringFrequencyTypeConverter.convertToDatabaseValue(recurringFrequencyType) : null;
    long __createdAt = createdAt != null ? createdAtConverter.convertToDatabaseValue(createdAt).longValue() : 0L;
    long __recurringStartDate = recurringStartDate != null ? recurringStartDateConverter.convertToDatabaseValue(recurringStartDate).longValue() : 0L;
    // Flags are 0, so the object stays open. The frequency type takes the first string slot and
    // the other three are unused. createdAt, remoteBusinessId and recurringStartDate fill the long
    // slots, then the frequency count, occurrences and due-after values follow, the float slot is
    // unused, and amount goes last. Those last five values are passed with their ids
    // unconditionally, so they are always stored.
    collect313311(cursor, 0, 0,
            __idRecurringFrequencyType, __recurringFrequencyType, 0, null, 0, null, 0, null, __idCreatedAt, __createdAt, __ID_remoteBusinessId, entity.getRemoteBusinessId(), __idRecurringStartDate, __recurringStartDate,
            __ID_recurringFrequencyCount, entity.getRecurringFrequencyCount(),  __ID_recurringOccurrences, entity.getRecurringOccurrences(), __ID_recurringDueAfter, entity.getRecurringDueAfter(),   0 , 0.0F,  __ID_amount, entity.getAmount());
    // Stores the occurrences sum and archived (true as 1, false as 0), then three unused pairs,
    // then subtotal, totalTax and totalDiscount. All of these are written with their ids and no
    // null check.
    collect002033(cursor, 0, 0,
            __ID_sumDataRecurringOccurrences, entity.getSumDataRecurringOccurrences(), __ID_archived, entity.getArchived() ? 1 : 0, 0, 0, 0, 0, 0, 0, __ID_subtotal, entity.getSubtotal(), __ID_totalTax, entity.getTotalTax(), __ID_totalDiscount, entity.getTotalDiscount());
    // The four flags are Boolean objects, so each can be null. A null flag gets id 0 and stays
    // unset instead of being stored as false.
    Boolean allowPartialPayments = entity.getAllowPartialPayments();
    int __idAllowPartialPayments = allowPartialPayments != null ? __ID_allowPartialPayments : 0;
    Boolean sendReceipts = entity.getSendReceipts();
    int __idSendReceipts = sendReceipts != null ? __ID_sendReceipts : 0;
    Boolean sendReminders = entity.getSendReminders();
    int __idSendReminders = sendReminders != null ? __ID_sendReminders : 0;
    Boolean sendAttachPdf = entity.getSendAttachPdf();
    int __idSendAttachPdf = sendAttachPdf != null ? __ID_sendAttachPdf : 0;
    // The completing call. Each flag becomes 1 or 0, and a null flag also yields 0 but is ignored
    // because its id is 0. The remaining slots are unused and totalShipping takes the final slot.
    // For example, sendReceipts = TRUE is stored as 1 under __ID_sendReceipts, while sendReceipts
    // = null sends 0 under id 0 and nothing is stored.
    long __id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            0, null, 0, null, 0, null, 0, null,
            __idAllowPartialPayments, allowPartialPayments != null ? (allowPartialPayments ? 1 : 0) : 0, __idSendReceipts, sendReceipts != null ? (sendReceipts ? 1 : 0) : 0, __idSendReminders, sendReminders != null ? (sendReminders ? 1 : 0) : 0, __idSendAttachPdf, sendAttachPdf != null ? (sendAttachPdf ? 1 : 0) : 0, 0, 0, 0, 0,
            0, (float) 0, __ID_totalShipping, entity.getTotalShipping());
    // Keeps the entity's id in step with the store, so a later put of the same entity updates this
    // object instead of adding another.
    entity.setId(__id);
    return __id;
  }
}
