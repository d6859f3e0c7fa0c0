/*
 * Writes an Invoice into the store for the transaction that created the cursor. put splits the
 * entity across seven native collect calls. Three carry four strings each, with status and payment
 * options first turned into strings. One carries the converted email, items and pricing items
 * together with the dates, flags and amount. Two carry the remote business id, the send flags and
 * the money totals, and the last completes the put and returns the id. Converters are held as
 * fields and run only for non-null values, and property ids come from Invoice_, so both must
 * describe the same schema.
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

/**
 * Writes {@link Invoice} entities through the native ObjectBox cursor.
 */
@SuppressWarnings("rawtypes")
public final class InvoiceCursor extends Cursor<Invoice> {

  /**
   * Each __ID_ constant copies the schema id from the matching Invoice_ property; passing 0 in its
   * place leaves that slot unwritten.
   */
  public final static Invoice_.InvoiceIdGetter ID_GETTER = Invoice_.__ID_GETTER;
  public final static int __ID_hash = Invoice_.hash.id;
  public final static int __ID_recurringProfileHash = Invoice_.recurringProfileHash.id;
  public final static int __ID_title = Invoice_.title.id;
  public final static int __ID_summary = Invoice_.summary.id;
  public final static int __ID_status = Invoice_.status.id;
  public final static int __ID_number = Invoice_.number.id;
  public final static int __ID_referenceNumber = Invoice_.referenceNumber.id;
  public final static int __ID_notes = Invoice_.notes.id;
  public final static int __ID_currency = Invoice_.currency.id;
  public final static int __ID_language = Invoice_.language.id;
  public final static int __ID_date = Invoice_.date.id;
  public final static int __ID_dueDate = Invoice_.dueDate.id;
  public final static int __ID_createdAt = Invoice_.createdAt.id;
  public final static int __ID_archived = Invoice_.archived.id;
  public final static int __ID_sent = Invoice_.sent.id;
  public final static int __ID_amount = Invoice_.amount.id;
  public final static int __ID_dueAmount = Invoice_.dueAmount.id;
  public final static int __ID_sumDataPaymentsCompleted = Invoice_.sumDataPaymentsCompleted.id;
  public final static int __ID_sumDataPaymentsPending = Invoice_.sumDataPaymentsPending.id;
  public final static int __ID_paymentOptions = Invoice_.paymentOptions.id;
  public final static int __ID_connectionHash = Invoice_.connectionHash.id;
  public final static int __ID_remoteBusinessId = Invoice_.remoteBusinessId.id;
  public final static int __ID_subtotal = Invoice_.subtotal.id;
  public final static int __ID_totalTax = Invoice_.totalTax.id;
  public final static int __ID_totalDiscount = Invoice_.totalDiscount.id;
  public final static int __ID_totalShipping = Invoice_.totalShipping.id;
  public final static int __ID_email = Invoice_.email.id;
  public final static int __ID_items = Invoice_.items.id;
  public final static int __ID_pricingItems = Invoice_.pricingItems.id;
  public final static int __ID_allowPartialPayments = Invoice_.allowPartialPayments.id;
  public final static int __ID_sendReceipts = Invoice_.sendReceipts.id;
  public final static int __ID_sendReminders = Invoice_.sendReminders.id;
  public final static int __ID_sendAttachPdf = Invoice_.sendAttachPdf.id;

  /**
   * One converter per converted property, created with the cursor and reused on every put through
   * it.
   */
  public final StatementStatusConverter statusConverter = new StatementStatusConverter();
  public final LocalDateConverter dateConverter = new LocalDateConverter();
  public final LocalDateConverter dueDateConverter = new LocalDateConverter();
  public final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();
  public final PaymentOptionsConverter paymentOptionsConverter = new PaymentOptionsConverter();
  public final StatementEmailConverter emailConverter = new StatementEmailConverter();
  public final LineItemConverter itemsConverter = new LineItemConverter();
  public final PricingItemConverter pricingItemsConverter = new PricingItemConverter();
  
  @Override
  public final long getId(Invoice entity) {
    return ID_GETTER.getId(entity);
  }

  public InvoiceCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Invoice_.__INSTANCE, boxStore);
  }

  // Values are written in several calls: flag 1 starts the put, flag 2 completes it and returns the id.
  @Override
  public final long put(Invoice entity) {
    int __id5;
    String hash = entity.getHash();
    // Null strings get id 0 and are omitted from the record instead of being stored.
    __id5 = hash != null ? __ID_hash : 0;
    String recurringProfileHash = entity.getRecurringProfileHash();
    int __id6 = recurringProfileHash != null ? __ID_recurringProfileHash : 0;
    String title = entity.getTitle();
    int __id7 = title != null ? __ID_title : 0;
    String summary = entity.getSummary();
    int __id8 = summary != null ? __ID_summary : 0;

    // Flag 1 opens the put; the following calls pass flag 0 and add to the same pending record, so
    // they must run after this one and before the final call.
    collect400000(
            cursor, 0L, 1,
            __id5, hash, __id6, recurringProfileHash, __id7, title,
            __id8, summary);

    StatementStatus status = entity.getStatus();
    int __id14 = status != null ? __ID_status : 0;
    String number = entity.getNumber();
    int __id15 = number != null ? __ID_number : 0;
    String referenceNumber = entity.getReferenceNumber();
    int __id16 = referenceNumber != null ? __ID_referenceNumber : 0;
    String notes = entity.getNotes();
    int __id17 = notes != null ? __ID_notes : 0;

    collect400000(
            cursor, 0L, 0,
            __id14, __id14 != 0 ? statusConverter.convertToDatabaseValue(status) : null, __id15, number,
            __id16, referenceNumber, __id17, notes);

    String currency = entity.getCurrency();
    int __id18 = currency != null ? __ID_currency : 0;
    String language = entity.getLanguage();
    int __id19 = language != null ? __ID_language : 0;
    List<String> paymentOptions = entity.getPaymentOptions();
    int __id21 = paymentOptions != null ? __ID_paymentOptions : 0;
    String connectionHash = entity.getConnectionHash();
    int __id22 = connectionHash != null ? __ID_connectionHash : 0;

    collect400000(
            cursor, 0L, 0,
            __id18, currency, __id19, language, __id21, __id21 != 0 ? paymentOptionsConverter.convertToDatabaseValue(paymentOptions) : null,
            __id22, connectionHash);

    StatementEmail email = entity.getEmail();
    int __id34 = email != null ? __ID_email : 0;
    List<LineItem> items = entity.getItems();
    int __id35 = items != null ? __ID_items : 0;
    List<PricingItem> pricingItems = entity.getPricingItems();
    int __id36 = pricingItems != null ? __ID_pricingItems : 0;
    LocalDate date = entity.getDate();
    int __id9 = date != null ? __ID_date : 0;
    LocalDate dueDate = entity.getDueDate();
    int __id10 = dueDate != null ? __ID_dueDate : 0;
    ZonedDateTime createdAt = entity.getCreatedAt();
    int __id11 = createdAt != null ? __ID_createdAt : 0;

    // The three converted objects fill the string slots, and the byte-array slot stays empty (0,
    // null). The dates and createdAt go in as longs, and the three boolean flags as ints 1 or 0.
    // No float is written, and amount fills the double slot.
    collect313311(
            cursor, 0L, 0,
            __id34, __id34 != 0 ? emailConverter.convertToDatabaseValue(email) : null, __id35, __id35 != 0 ? itemsConverter.convertToDatabaseValue(items) : null, __id36, __id36 != 0 ? pricingItemsConverter.convertToDatabaseValue(pricingItems) : null,
            0, null,
            __id9, __id9 != 0 ? dateConverter.convertToDatabaseValue(date).longValue() : 0,
            __id10, __id10 != 0 ? dueDateConverter.convertToDatabaseValue(dueDate).longValue() : 0,
            __id11, __id11 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt).longValue() : 0,
            __ID_archived, entity.getArchived() ? 1 : 0,
            __ID_sent, entity.getSent() ? 1 : 0,
            __ID_allowPartialPayments, entity.getAllowPartialPayments() ? 1 : 0,
            0, 0, __ID_amount, entity.getAmount());

    // Here the first two pairs are long slots, so remoteBusinessId and sendReceipts (as 1 or 0)
    // are written as longs; the three zero pairs are unused float slots and the last three pairs
    // are doubles.
    collect002033(
            cursor, 0L, 0,
            __ID_remoteBusinessId, entity.getRemoteBusinessId(),
            __ID_sendReceipts, entity.getSendReceipts() ? 1 : 0,
            0, 0, 0, 0, 0, 0, __ID_dueAmount, entity.getDueAmount(),
            __ID_sumDataPaymentsCompleted, entity.getSumDataPaymentsCompleted(),
            __ID_sumDataPaymentsPending, entity.getSumDataPaymentsPending());

    // Same layout as the call above: sendReminders and sendAttachPdf become longs 1 or 0, and
    // subtotal, totalTax and totalDiscount fill the double slots.
    collect002033(
            cursor, 0L, 0,
            __ID_sendReminders, entity.getSendReminders() ? 1 : 0,
            __ID_sendAttachPdf, entity.getSendAttachPdf() ? 1 : 0,
            0, 0, 0, 0, 0, 0, __ID_subtotal, entity.getSubtotal(),
            __ID_totalTax, entity.getTotalTax(), __ID_totalDiscount, entity.getTotalDiscount());

    // Flag 2 finishes the record with totalShipping as its only value. entity.getId() is the key
    // to write, and 0 lets ObjectBox assign a new id. The returned id is stored back on the
    // entity, so a later put updates the same record.
    long __assignedId = collect313311(
            cursor, entity.getId(), 2,
            0, null, 0, null, 0, null,
            0, null, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0, __ID_totalShipping, entity.getTotalShipping());

    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Builds an InvoiceCursor for a native cursor handle within the given transaction and store.
   */
  public static final class Factory implements CursorFactory<Invoice> {
    public Cursor<Invoice> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new InvoiceCursor(tx, cursor, boxStore);
    }
  }
}
