/*
 * Writes a RecurringInvoiceProfile into the store as a sequence of collect calls, each taking a
 * fixed layout of (property id, value) slots. Before each call, enums, dates, lists and the email
 * object are turned into Strings or longs by the converter instances the cursor holds. A property
 * id of 0 marks a slot as unused or its value as null, so null fields are left out of the write.
 * The last call returns the record's id, which is written back to the entity. Factory creates one
 * cursor for each transaction and native cursor handle.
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
import io.objectbox.internal.CursorFactory;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class RecurringInvoiceProfileCursor extends Cursor<RecurringInvoiceProfile> {

    /**
     * Property ids taken from the entity's metadata, so these constants match the ids the store
     * uses for each field.
     */
    public static final int __ID_hash = RecurringInvoiceProfile_.hash.id;
    public static final int __ID_title = RecurringInvoiceProfile_.title.id;
    public static final int __ID_summary = RecurringInvoiceProfile_.summary.id;
    public static final int __ID_status = RecurringInvoiceProfile_.status.id;
    public static final int __ID_referenceNumber = RecurringInvoiceProfile_.referenceNumber.id;
    public static final int __ID_notes = RecurringInvoiceProfile_.notes.id;
    public static final int __ID_currency = RecurringInvoiceProfile_.currency.id;
    public static final int __ID_language = RecurringInvoiceProfile_.language.id;
    public static final int __ID_createdAt = RecurringInvoiceProfile_.createdAt.id;
    public static final int __ID_archived = RecurringInvoiceProfile_.archived.id;
    public static final int __ID_amount = RecurringInvoiceProfile_.amount.id;
    public static final int __ID_paymentOptions = RecurringInvoiceProfile_.paymentOptions.id;
    public static final int __ID_connectionHash = RecurringInvoiceProfile_.connectionHash.id;
    public static final int __ID_remoteBusinessId = RecurringInvoiceProfile_.remoteBusinessId.id;
    public static final int __ID_subtotal = RecurringInvoiceProfile_.subtotal.id;
    public static final int __ID_totalTax = RecurringInvoiceProfile_.totalTax.id;
    public static final int __ID_totalDiscount = RecurringInvoiceProfile_.totalDiscount.id;
    public static final int __ID_totalShipping = RecurringInvoiceProfile_.totalShipping.id;
    public static final int __ID_email = RecurringInvoiceProfile_.email.id;
    public static final int __ID_items = RecurringInvoiceProfile_.items.id;
    public static final int __ID_pricingItems = RecurringInvoiceProfile_.pricingItems.id;
    public static final int __ID_recurringSendType = RecurringInvoiceProfile_.recurringSendType.id;
    public static final int __ID_recurringProfileName = RecurringInvoiceProfile_.recurringProfileName.id;
    public static final int __ID_recurringStatementNumberPrefix = RecurringInvoiceProfile_.recurringStatementNumberPrefix.id;
    public static final int __ID_recurringStartDate = RecurringInvoiceProfile_.recurringStartDate.id;
    public static final int __ID_recurringFrequencyCount = RecurringInvoiceProfile_.recurringFrequencyCount.id;
    public static final int __ID_recurringFrequencyType = RecurringInvoiceProfile_.recurringFrequencyType.id;
    public static final int __ID_recurringOccurrences = RecurringInvoiceProfile_.recurringOccurrences.id;
    public static final int __ID_recurringDueAfter = RecurringInvoiceProfile_.recurringDueAfter.id;
    public static final int __ID_sumDataRecurringOccurrences = RecurringInvoiceProfile_.sumDataRecurringOccurrences.id;
    public static final int __ID_allowPartialPayments = RecurringInvoiceProfile_.allowPartialPayments.id;
    public static final int __ID_sendReceipts = RecurringInvoiceProfile_.sendReceipts.id;
    public static final int __ID_sendReminders = RecurringInvoiceProfile_.sendReminders.id;
    public static final int __ID_sendAttachPdf = RecurringInvoiceProfile_.sendAttachPdf.id;

    /**
     * Shared id reader from the metadata class, used by getId below.
     */
    public final static RecurringInvoiceProfile_.RecurringInvoiceProfileIdGetter ID_GETTER = RecurringInvoiceProfile_.__ID_GETTER;

    /**
     * One converter instance per converted property, owned by this cursor and reused for every put
     * through it.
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

    public RecurringInvoiceProfileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passes the entity metadata so the base Cursor knows the entity and its properties.
        super(tx, cursor, RecurringInvoiceProfile_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RecurringInvoiceProfile entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(RecurringInvoiceProfile entity) {
        String hash = entity.getHash();
        // Pattern used for every nullable field: a null value gets property id 0, so the collect
        // call skips that slot and nothing is written for it.
        int __id_hash = hash != null ? __ID_hash : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String summary = entity.getSummary();
        int __id_summary = summary != null ? __ID_summary : 0;
        RecurringProfileStatus status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        // The converter runs only for a non-null status, so no converter in this method is ever
        // handed null.
        String statusStr = __id_status != 0 ? statusConverter.convertToDatabaseValue(status) : null;
        // flag 1 opens the put sequence, flag 2 on the last call completes it
        collect400000(cursor, 0, 1,
                __id_hash, hash,
                __id_title, title,
                __id_summary, summary,
                __id_status, statusStr);

        String referenceNumber = entity.getReferenceNumber();
        int __id_referenceNumber = referenceNumber != null ? __ID_referenceNumber : 0;
        String notes = entity.getNotes();
        int __id_notes = notes != null ? __ID_notes : 0;
        String currency = entity.getCurrency();
        int __id_currency = currency != null ? __ID_currency : 0;
        String language = entity.getLanguage();
        int __id_language = language != null ? __ID_language : 0;
        // Flag 0 continues the sequence opened by the first call; the next four String fields are
        // added to the same record.
        collect400000(cursor, 0, 0,
                __id_referenceNumber, referenceNumber,
                __id_notes, notes,
                __id_currency, currency,
                __id_language, language);

        java.util.List<String> paymentOptions = entity.getPaymentOptions();
        int __id_paymentOptions = paymentOptions != null ? __ID_paymentOptions : 0;
        String connectionHash = entity.getConnectionHash();
        int __id_connectionHash = connectionHash != null ? __ID_connectionHash : 0;
        StatementEmail email = entity.getEmail();
        int __id_email = email != null ? __ID_email : 0;
        java.util.List<LineItem> items = entity.getItems();
        int __id_items = items != null ? __ID_items : 0;
        // Lists and the email object are flattened to single Strings, and this happens only when
        // the matching property id is non-zero.
        String paymentOptionsStr = __id_paymentOptions != 0 ? paymentOptionsConverter.convertToDatabaseValue(paymentOptions) : null;
        String emailStr = __id_email != 0 ? emailConverter.convertToDatabaseValue(email) : null;
        String itemsStr = __id_items != 0 ? itemsConverter.convertToDatabaseValue(items) : null;
        collect400000(cursor, 0, 0,
                __id_paymentOptions, paymentOptionsStr,
                __id_connectionHash, connectionHash,
                __id_email, emailStr,
                __id_items, itemsStr);

        java.util.List<PricingItem> pricingItems = entity.getPricingItems();
        int __id_pricingItems = pricingItems != null ? __ID_pricingItems : 0;
        RecurringSendType recurringSendType = entity.getRecurringSendType();
        int __id_recurringSendType = recurringSendType != null ? __ID_recurringSendType : 0;
        String recurringProfileName = entity.getRecurringProfileName();
        int __id_recurringProfileName = recurringProfileName != null ? __ID_recurringProfileName : 0;
        String recurringStatementNumberPrefix = entity.getRecurringStatementNumberPrefix();
        int __id_recurringStatementNumberPrefix = recurringStatementNumberPrefix != null ? __ID_recurringStatementNumberPrefix : 0;
        String pricingItemsStr = __id_pricingItems != 0 ? pricingItemsConverter.convertToDatabaseValue(pricingItems) : null;
        String recurringSendTypeStr = __id_recurringSendType != 0 ? recurringSendTypeConverter.convertToDatabaseValue(recurringSendType) : null;
        collect400000(cursor, 0, 0,
                __id_pricingItems, pricingItemsStr,
                __id_recurringSendType, recurringSendTypeStr,
                __id_recurringProfileName, recurringProfileName,
                __id_recurringStatementNumberPrefix, recurringStatementNumberPrefix);

        // The frequency type goes in the first object slot of the mixed call below, next to the
        // date and number fields.
        FrequencyType recurringFrequencyTypeEntity = entity.getRecurringFrequencyType();
        int __id_recurringFrequencyTypeEntity = recurringFrequencyTypeEntity != null ? __ID_recurringFrequencyType : 0;
        ZonedDateTime createdAtEntity = entity.getCreatedAt();
        int __id_createdAt = createdAtEntity != null ? __ID_createdAt : 0;
        LocalDate recurringStartDateEntity = entity.getRecurringStartDate();
        int __id_recurringStartDateEntity = recurringStartDateEntity != null ? __ID_recurringStartDate : 0;
        // Slots in this call, as traced from the arguments: four object slots (one used), three
        // long slots, three int slots, one float slot and one double slot. Unused slots get id 0
        // with a dummy value. For example a null createdAt gives id 0 and 0L, so createdAt is
        // skipped, while primitive fields such as remoteBusinessId always pass their real id
        // because they cannot be null.
        collect313311(cursor, 0, 0,
                __id_recurringFrequencyTypeEntity, __id_recurringFrequencyTypeEntity != 0 ? recurringFrequencyTypeConverter.convertToDatabaseValue(recurringFrequencyTypeEntity) : null,
                0, null,
                0, null,
                0, null,
                __id_createdAt, __id_createdAt != 0 ? createdAtConverter.convertToDatabaseValue(createdAtEntity).longValue() : 0L,
                __ID_remoteBusinessId, entity.getRemoteBusinessId(),
                __id_recurringStartDateEntity, __id_recurringStartDateEntity != 0 ? recurringStartDateConverter.convertToDatabaseValue(recurringStartDateEntity).longValue() : 0L,
                __ID_recurringFrequencyCount, entity.getRecurringFrequencyCount(),
                __ID_recurringOccurrences, entity.getRecurringOccurrences(),
                __ID_recurringDueAfter, entity.getRecurringDueAfter(),
                0, 0.0F,
                __ID_amount, entity.getAmount());

        // Slot layout here: two integer slots, three float slots (all unused) and three double
        // slots. The boolean archived is stored as a number, so true is written as 1L and false as
        // 0L.
        collect002033(cursor, 0, 0,
                __ID_sumDataRecurringOccurrences, entity.getSumDataRecurringOccurrences(),
                __ID_archived, entity.getArchived() ? 1L : 0L,
                0, 0.0F,
                0, 0.0F,
                0, 0.0F,
                __ID_subtotal, entity.getSubtotal(),
                __ID_totalTax, entity.getTotalTax(),
                __ID_totalDiscount, entity.getTotalDiscount());

        // The four flags are boxed Booleans: a null flag gets id 0 and is not stored, while true
        // and false become 1 and 0.
        Boolean allowPartialPayments = entity.getAllowPartialPayments();
        int __id_allowPartialPayments = allowPartialPayments != null ? __ID_allowPartialPayments : 0;
        Boolean sendReceipts = entity.getSendReceipts();
        int __id_sendReceipts = sendReceipts != null ? __ID_sendReceipts : 0;
        Boolean sendReminders = entity.getSendReminders();
        int __id_sendReminders = sendReminders != null ? __ID_sendReminders : 0;
        Boolean sendAttachPdf = entity.getSendAttachPdf();
        int __id_sendAttachPdf = sendAttachPdf != null ? __ID_sendAttachPdf : 0;
        // Flag 2 completes the put begun by the first call, and the entity's current id tells the
        // store which record to write; in ObjectBox an id of 0 means a new object, for which the
        // store assigns an id and returns it.
        long id = collect313311(cursor, entity.getId(), 2,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_allowPartialPayments, __id_allowPartialPayments != 0 && allowPartialPayments ? 1L : 0L,
                __id_sendReceipts, __id_sendReceipts != 0 && sendReceipts ? 1L : 0L,
                __id_sendReminders, __id_sendReminders != 0 && sendReminders ? 1L : 0L,
                __id_sendAttachPdf, __id_sendAttachPdf != 0 && sendAttachPdf ? 1 : 0,
                0, 0,
                0, 0,
                0, 0.0F,
                __ID_totalShipping, entity.getTotalShipping());
        // Writing the returned id back makes a later put of the same object update this record
        // instead of inserting a new one.
        entity.setId(id);
        return id;
    }

    /**
     * The store calls createCursor with a transaction and native handle, and each call returns a
     * new cursor holding its own converter instances.
     */
    public static final class Factory implements CursorFactory<RecurringInvoiceProfile> {
        @Override
        public Cursor<RecurringInvoiceProfile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RecurringInvoiceProfileCursor(tx, cursor, boxStore);
        }
    }
}
