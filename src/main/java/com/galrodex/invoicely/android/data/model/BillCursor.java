/*
 * Writes Bill entities into an ObjectBox store and reads their ids. put() reads each property from
 * the entity, turns list, status, email, date and timestamp values into storable form through
 * per-cursor converters, and streams them in batches to the native cursor through the base class's
 * collect methods. Each batch pairs a property id with a value. The last batch returns the id the
 * store assigned, which put() writes back into the entity. The nested Factory lets the store
 * create a BillCursor for a given transaction and native cursor handle.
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

public final class BillCursor extends Cursor<Bill> {
    /**
     * There is one converter instance per converted property, held for the cursor's lifetime; date
     * and dueDate use separate LocalDateConverter instances even though they share a type.
     */
    public final StatementStatusConverter statusConverter = new StatementStatusConverter();

    public final LocalDateConverter dateConverter = new LocalDateConverter();

    public final LocalDateConverter dueDateConverter = new LocalDateConverter();

    public final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();

    public final PaymentOptionsConverter paymentOptionsConverter = new PaymentOptionsConverter();

    public final StatementEmailConverter emailConverter = new StatementEmailConverter();

    public final LineItemConverter itemsConverter = new LineItemConverter();

    public final PricingItemConverter pricingItemsConverter = new PricingItemConverter();

    public static final Bill_.BillIdGetter ID_GETTER = Bill_.__ID_GETTER;

    /**
     * Property ids are copied from the Bill_ metadata once, when the class loads; put passes them
     * alongside each value to say which property the value fills.
     */
    public static final int __ID_hash = Bill_.hash.id;

    public static final int __ID_recurringProfileHash = Bill_.recurringProfileHash.id;

    public static final int __ID_title = Bill_.title.id;

    public static final int __ID_summary = Bill_.summary.id;

    public static final int __ID_status = Bill_.status.id;

    public static final int __ID_number = Bill_.number.id;

    public static final int __ID_referenceNumber = Bill_.referenceNumber.id;

    public static final int __ID_notes = Bill_.notes.id;

    public static final int __ID_currency = Bill_.currency.id;

    public static final int __ID_language = Bill_.language.id;

    public static final int __ID_date = Bill_.date.id;

    public static final int __ID_dueDate = Bill_.dueDate.id;

    public static final int __ID_createdAt = Bill_.createdAt.id;

    public static final int __ID_archived = Bill_.archived.id;

    public static final int __ID_sent = Bill_.sent.id;

    public static final int __ID_amount = Bill_.amount.id;

    public static final int __ID_dueAmount = Bill_.dueAmount.id;

    public static final int __ID_sumDataPaymentsCompleted = Bill_.sumDataPaymentsCompleted.id;

    public static final int __ID_sumDataPaymentsPending = Bill_.sumDataPaymentsPending.id;

    public static final int __ID_paymentOptions = Bill_.paymentOptions.id;

    public static final int __ID_connectionHash = Bill_.connectionHash.id;

    public static final int __ID_remoteBusinessId = Bill_.remoteBusinessId.id;

    public static final int __ID_subtotal = Bill_.subtotal.id;

    public static final int __ID_totalTax = Bill_.totalTax.id;

    public static final int __ID_totalDiscount = Bill_.totalDiscount.id;

    public static final int __ID_totalShipping = Bill_.totalShipping.id;

    public static final int __ID_email = Bill_.email.id;

    public static final int __ID_items = Bill_.items.id;

    public static final int __ID_pricingItems = Bill_.pricingItems.id;

    public static final int __ID_allowPartialPayments = Bill_.allowPartialPayments.id;

    public static final int __ID_sendReceipts = Bill_.sendReceipts.id;

    public static final int __ID_sendReminders = Bill_.sendReminders.id;

    public static final int __ID_sendAttachPdf = Bill_.sendAttachPdf.id;

    /**
     * tx is the owning transaction and cursor the native handle; Bill_.__INSTANCE gives the base
     * class the entity's metadata.
     */
    public BillCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Bill_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Bill entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Properties are grouped into six collect calls by kind of value. The first call carries flag
     * 1, the middle calls flag 0, and the last flag 2, which completes the put.
     */
    @Override
    public final long put(Bill entity) {
        String hash = entity.getHash();
        // A null property gets id 0, which leaves its slot empty instead of writing a value. For
        // example, a Bill with a null summary sends 0 and null in the fourth slot, so nothing is
        // stored for summary.
        int __id1 = hash != null ? __ID_hash : 0;
        String recurringProfileHash = entity.getRecurringProfileHash();
        int __id2 = recurringProfileHash != null ? __ID_recurringProfileHash : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String summary = entity.getSummary();
        int __id4 = summary != null ? __ID_summary : 0;
        collect400000(cursor, 0, 1, __id1, hash, __id2, recurringProfileHash, __id3, title, __id4, summary);
        StatementStatus status = entity.getStatus();
        int __id5 = status != null ? __ID_status : 0;
        String number = entity.getNumber();
        int __id6 = number != null ? __ID_number : 0;
        String referenceNumber = entity.getReferenceNumber();
        int __id7 = referenceNumber != null ? __ID_referenceNumber : 0;
        String notes = entity.getNotes();
        int __id8 = notes != null ? __ID_notes : 0;
        // A converter runs only when its id is non-zero, so it is never handed a null. A null
        // status sends 0 and null without touching statusConverter.
        collect400000(cursor, 0, 0, __id5, __id5 != 0 ? statusConverter.convertToDatabaseValue(status) : null, __id6, number, __id7, referenceNumber, __id8, notes);
        String currency = entity.getCurrency();
        int __id9 = currency != null ? __ID_currency : 0;
        String language = entity.getLanguage();
        int __id10 = language != null ? __ID_language : 0;
        List<String> paymentOptions = entity.getPaymentOptions();
        int __id11 = paymentOptions != null ? __ID_paymentOptions : 0;
        String connectionHash = entity.getConnectionHash();
        int __id12 = connectionHash != null ? __ID_connectionHash : 0;
        collect400000(cursor, 0, 0, __id9, currency, __id10, language, __id11, __id11 != 0 ? paymentOptionsConverter.convertToDatabaseValue(paymentOptions) : null, __id12, connectionHash);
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
        // This batch holds three converted values (email, items, pricingItems) and an unused slot
        // (0, null). It then holds three numeric date values that default to 0 when null, three
        // booleans written as 1 or 0, an unused numeric pair, and amount.
        collect313311(cursor, 0, 0, __id13, __id13 != 0 ? emailConverter.convertToDatabaseValue(email) : null, __id14, __id14 != 0 ? itemsConverter.convertToDatabaseValue(items) : null, __id15, __id15 != 0 ? pricingItemsConverter.convertToDatabaseValue(pricingItems) : null, 0, null, __id16, __id16 != 0 ? dateConverter.convertToDatabaseValue(date) : 0, __id17, __id17 != 0 ? dueDateConverter.convertToDatabaseValue(dueDate) : 0, __id18, __id18 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt) : 0, __ID_archived, entity.getArchived() ? 1 : 0, __ID_sent, entity.getSent() ? 1 : 0, __ID_allowPartialPayments, entity.getAllowPartialPayments() ? 1 : 0, 0, 0, __ID_amount, entity.getAmount());
        // These are primitive properties, so they are always written with their real ids; the zero
        // pairs fill slots that this batch does not use.
        collect002033(cursor, 0, 0, __ID_remoteBusinessId, entity.getRemoteBusinessId(), __ID_sendReceipts, entity.getSendReceipts() ? 1 : 0, 0, 0, 0, 0, 0, 0, __ID_dueAmount, entity.getDueAmount(), __ID_sumDataPaymentsCompleted, entity.getSumDataPaymentsCompleted(), __ID_sumDataPaymentsPending, entity.getSumDataPaymentsPending());
        collect002033(cursor, 0, 0, __ID_sendReminders, entity.getSendReminders() ? 1 : 0, __ID_sendAttachPdf, entity.getSendAttachPdf() ? 1 : 0, 0, 0, 0, 0, 0, 0, __ID_subtotal, entity.getSubtotal(), __ID_totalTax, entity.getTotalTax(), __ID_totalDiscount, entity.getTotalDiscount());
        // Final call completes the put (flag 2) and returns the assigned id
        long __assignedId = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_totalShipping, entity.getTotalShipping());
        // The entity's id is sent only in the final call, and the returned id is written back so
        // the caller's Bill carries the stored record's id.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Gives the store a way to build a BillCursor for each transaction and native cursor handle it
     * opens.
     */
    public static final class Factory implements CursorFactory<Bill> {
        @Override
        public Cursor<Bill> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new BillCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
