/*
 * Writes an Estimate into an ObjectBox store by turning each field into a numbered property slot
 * and handing those slots to the native cursor. The property ids come from the Estimate_ metadata
 * class, so this cursor and that class must agree on every id. put reads the entity's getters and
 * converts the richer types (status, lists, email, dates) with converter instances held by the
 * cursor. It then sends the values through a fixed sequence of collect calls that opens with the
 * first-put flag and ends with the call that returns the id. The nested Factory is how Estimate_
 * lets ObjectBox build this cursor for a transaction.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.LineItemConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PaymentOptionsConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PricingItemConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.StatementEmailConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.StatementStatusConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class EstimateCursor extends Cursor<Estimate> {
  /**
   * Shared with Estimate_, so getId here and the id getter ObjectBox uses elsewhere read the id in
   * the same way.
   */
  public static final Estimate_.EstimateIdGetter ID_GETTER = Estimate_.__ID_GETTER;

  /**
   * Each __ID_ constant copies the schema id of one property from Estimate_; put passes these ids
   * so the native side knows which stored property a value belongs to. For example, hash resolves
   * to 2 and totalShipping to 21.
   */
  public static final int __ID_hash = Estimate_.hash.id;

  public static final int __ID_recurringProfileHash = Estimate_.recurringProfileHash.id;

  public static final int __ID_title = Estimate_.title.id;

  public static final int __ID_summary = Estimate_.summary.id;

  public static final int __ID_status = Estimate_.status.id;

  public static final int __ID_number = Estimate_.number.id;

  public static final int __ID_referenceNumber = Estimate_.referenceNumber.id;

  public static final int __ID_notes = Estimate_.notes.id;

  public static final int __ID_currency = Estimate_.currency.id;

  public static final int __ID_language = Estimate_.language.id;

  public static final int __ID_paymentOptions = Estimate_.paymentOptions.id;

  public static final int __ID_connectionHash = Estimate_.connectionHash.id;

  public static final int __ID_email = Estimate_.email.id;

  public static final int __ID_items = Estimate_.items.id;

  public static final int __ID_pricingItems = Estimate_.pricingItems.id;

  public static final int __ID_date = Estimate_.date.id;

  public static final int __ID_dueDate = Estimate_.dueDate.id;

  public static final int __ID_createdAt = Estimate_.createdAt.id;

  public static final int __ID_archived = Estimate_.archived.id;

  public static final int __ID_sent = Estimate_.sent.id;

  public static final int __ID_allowPartialPayments = Estimate_.allowPartialPayments.id;

  public static final int __ID_amount = Estimate_.amount.id;

  public static final int __ID_remoteBusinessId = Estimate_.remoteBusinessId.id;

  public static final int __ID_dueAmount = Estimate_.dueAmount.id;

  public static final int __ID_sendReceipts = Estimate_.sendReceipts.id;

  public static final int __ID_sumDataPaymentsCompleted = Estimate_.sumDataPaymentsCompleted.id;

  public static final int __ID_sumDataPaymentsPending = Estimate_.sumDataPaymentsPending.id;

  public static final int __ID_sendReminders = Estimate_.sendReminders.id;

  public static final int __ID_sendAttachPdf = Estimate_.sendAttachPdf.id;

  public static final int __ID_subtotal = Estimate_.subtotal.id;

  public static final int __ID_totalTax = Estimate_.totalTax.id;

  public static final int __ID_totalDiscount = Estimate_.totalDiscount.id;

  public static final int __ID_totalShipping = Estimate_.totalShipping.id;

  /**
   * Converters are instance fields, so each cursor has its own set. put calls every one of them
   * only after a non-null check, so none of them is given null from here.
   */
  public final StatementStatusConverter statusConverter = new StatementStatusConverter();

  public final LocalDateConverter dateConverter = new LocalDateConverter();

  /**
   * This is a separate instance from dateConverter, but both turn a LocalDate into the long value
   * stored for their property.
   */
  public final LocalDateConverter dueDateConverter = new LocalDateConverter();

  public final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();

  public final PaymentOptionsConverter paymentOptionsConverter = new PaymentOptionsConverter();

  public final StatementEmailConverter emailConverter = new StatementEmailConverter();

  public final LineItemConverter itemsConverter = new LineItemConverter();

  public final PricingItemConverter pricingItemsConverter = new PricingItemConverter();

  /**
   * The base Cursor owns the transaction and the native handle; this constructor only binds them
   * to the Estimate metadata.
   */
  public EstimateCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Estimate_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Estimate entity) {
    // Delegates to the shared id getter, which reads Estimate.getId.
    return ID_GETTER.getId(entity);
  }

  // Properties are written in several native batches; the last call completes the put and yields the id.
  @Override
  public final long put(Estimate entity) {
    // For each nullable field, the slot id is set to 0 when the value is null. A 0 id leaves the
    // slot unused, so no value is written for that property.
    String hash = entity.getHash();
    int __id1 = hash != null ? __ID_hash : 0;
    String recurringProfileHash = entity.getRecurringProfileHash();
    int __id2 = recurringProfileHash != null ? __ID_recurringProfileHash : 0;
    String title = entity.getTitle();
    int __id3 = title != null ? __ID_title : 0;
    String summary = entity.getSummary();
    int __id4 = summary != null ? __ID_summary : 0;
    // First batch: four plain strings, tagged with PUT_FLAG_FIRST so the native side starts a new
    // object.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, hash, __id2, recurringProfileHash, __id3, title, __id4, summary);

    StatementStatus status = entity.getStatus();
    int __id5 = status != null ? __ID_status : 0;
    String number = entity.getNumber();
    int __id6 = number != null ? __ID_number : 0;
    String referenceNumber = entity.getReferenceNumber();
    int __id7 = referenceNumber != null ? __ID_referenceNumber : 0;
    String notes = entity.getNotes();
    int __id8 = notes != null ? __ID_notes : 0;
    // status is converted only when its id is non-zero; a null status sends null together with id
    // 0.
    String status6 = __id5 != 0 ? statusConverter.convertToDatabaseValue(status) : null;
    // Second batch of four strings, with status already turned into its stored string form.
    collect400000(cursor, 0, 0, __id5, status6, __id6, number, __id7, referenceNumber, __id8, notes);

    String currency = entity.getCurrency();
    int __id9 = currency != null ? __ID_currency : 0;
    String language = entity.getLanguage();
    int __id10 = language != null ? __ID_language : 0;
    List<String> paymentOptions = entity.getPaymentOptions();
    int __id11 = paymentOptions != null ? __ID_paymentOptions : 0;
    String connectionHash = entity.getConnectionHash();
    int __id12 = connectionHash != null ? __ID_connectionHash : 0;
    // The payment options list is flattened to a single string by its converter before it is sent.
    String paymentOptions9 = __id11 != 0 ? paymentOptionsConverter.convertToDatabaseValue(paymentOptions) : null;
    collect400000(cursor, 0, 0, __id9, currency, __id10, language, __id11, paymentOptions9, __id12, connectionHash);

    StatementEmail email = entity.getEmail();
    int __id13 = email != null ? __ID_email : 0;
    List<LineItem> items = entity.getItems();
    int __id14 = items != null ? __ID_items : 0;
    List<PricingItem> pricingItems = entity.getPricingItems();
    int __id15 = pricingItems != null ? __ID_pricingItems : 0;
    LocalDate date = entity.getDate();
    int __id16 = date != null ? __ID_date : 0;
    LocalDate dueDate = entity.getDueDate();
    int __id17 = dueDate != null ? __ID_dueDate : 0;
    ZonedDateTime createdAt = entity.getCreatedAt();
    int __id18 = createdAt != null ? __ID_createdAt : 0;
    String email13 = __id13 != 0 ? emailConverter.convertToDatabaseValue(email) : null;
    // This is a mixed batch. It holds three string slots (email and the two item lists, each
    // converted), one unused slot passed as 0 and null, and three long slots for the dates. It
    // continues with three int slots for the booleans as 1 or 0, an unused 0,0 pair, and amount
    // last. The booleans and amount have no null check, so they are always written, with false
    // becoming 0.
    collect313311(cursor, 0, 0, __id13, email13, __id14, __id14 != 0 ? itemsConverter.convertToDatabaseValue(items) : null, __id15, __id15 != 0 ? pricingItemsConverter.convertToDatabaseValue(pricingItems) : null, 0, null, __id16, __id16 != 0 ? dateConverter.convertToDatabaseValue(date) : 0, __id17, __id17 != 0 ? dueDateConverter.convertToDatabaseValue(dueDate) : 0, __id18, __id18 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt) : 0, __ID_archived, entity.getArchived() ? 1 : 0, __ID_sent, entity.getSent() ? 1 : 0, __ID_allowPartialPayments, entity.getAllowPartialPayments() ? 1 : 0, 0, 0, __ID_amount, entity.getAmount());
    // Numeric batch: remoteBusinessId and sendReceipts (as 1 or 0) go in the two long slots,
    // followed by three unused 0,0 pairs and then the three double amounts.
    collect002033(cursor, 0, 0, __ID_remoteBusinessId, entity.getRemoteBusinessId(), __ID_sendReceipts, entity.getSendReceipts() ? 1 : 0, 0, 0, 0, 0, 0, 0, __ID_dueAmount, entity.getDueAmount(), __ID_sumDataPaymentsCompleted, entity.getSumDataPaymentsCompleted(), __ID_sumDataPaymentsPending, entity.getSumDataPaymentsPending());
    // Uses the same layout as the line above for the remaining two booleans and three totals.
    collect002033(cursor, 0, 0, __ID_sendReminders, entity.getSendReminders() ? 1 : 0, __ID_sendAttachPdf, entity.getSendAttachPdf() ? 1 : 0, 0, 0, 0, 0, 0, 0, __ID_subtotal, entity.getSubtotal(), __ID_totalTax, entity.getTotalTax(), __ID_totalDiscount, entity.getTotalDiscount());
    // This final call carries only totalShipping, passes the entity's current id as the key, and
    // uses flag 2 to end the put. With id 0 the store assigns a new id; with a non-zero id, the
    // object stored under that id is overwritten.
    long insertedId = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_totalShipping, entity.getTotalShipping());
    // Writing the id back means a later put of the same object updates it instead of adding a
    // copy.
    entity.setId(insertedId);
    return insertedId;
  }

  /**
   * Handed to ObjectBox through Estimate_.__CURSOR_FACTORY; each call builds a fresh cursor bound
   * to the given transaction and native handle.
   */
  public static final class Factory implements CursorFactory<Estimate> {
    @Override
    public Cursor<Estimate> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new EstimateCursor(tx, cursor, boxStore);
    }
  }
}
