/*
 * Describes how the Bill entity maps to ObjectBox storage: one Property per persisted field,
 * giving its ordinal, model id, stored Java type and name, plus a converter and in-memory type
 * where the two differ. Every member is static and built once when the class loads, and the
 * EntityInfo methods only hand those statics back. ObjectBox reaches the cursor that writes Bill
 * records through the cursor factory and reads keys through BillIdGetter. The public Property
 * fields are the handles ObjectBox queries use to name a column.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.LineItemConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PaymentOptionsConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PricingItemConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.StatementEmailConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.StatementStatusConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Implements EntityInfo for Bill; all state is static and final, so the single instance below
 * carries no data of its own.
 */
public final class Bill_ implements EntityInfo<Bill> {

    /**
     * Declared first because every Property below is constructed with it as its owning entity, and
     * static initializers run in textual order.
     */
    public static final Bill_ __INSTANCE = new Bill_();

    /**
     * Arguments read (entity, ordinal, model id, Java type, name), optionally followed by an isId
     * flag and a database name; true marks this long as the primary key. The ordinal is the
     * position in __ALL_PROPERTIES and the model id is the number the store uses, so they can
     * differ: recurringProfileHash has ordinal 2 but id 34.
     */
    public static final io.objectbox.Property<Bill> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<Bill> hash = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "hash");
    public static final io.objectbox.Property<Bill> recurringProfileHash = new io.objectbox.Property<>(__INSTANCE, 2, 34, String.class, "recurringProfileHash");
    public static final io.objectbox.Property<Bill> title = new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "title");
    public static final io.objectbox.Property<Bill> summary = new io.objectbox.Property<>(__INSTANCE, 4, 16, String.class, "summary");
    /**
     * Converter-backed columns store the first type and expose the last: status keeps a String in
     * the database that StatementStatusConverter turns into a StatementStatus.
     */
    public static final io.objectbox.Property<Bill> status = new io.objectbox.Property<>(__INSTANCE, 5, 4, String.class, "status", false, "status", StatementStatusConverter.class, StatementStatus.class);
    public static final io.objectbox.Property<Bill> number = new io.objectbox.Property<>(__INSTANCE, 6, 5, String.class, "number");
    public static final io.objectbox.Property<Bill> referenceNumber = new io.objectbox.Property<>(__INSTANCE, 7, 24, String.class, "referenceNumber");
    public static final io.objectbox.Property<Bill> notes = new io.objectbox.Property<>(__INSTANCE, 8, 15, String.class, "notes");
    public static final io.objectbox.Property<Bill> currency = new io.objectbox.Property<>(__INSTANCE, 9, 6, String.class, "currency");
    public static final io.objectbox.Property<Bill> language = new io.objectbox.Property<>(__INSTANCE, 10, 17, String.class, "language");
    /**
     * Calendar dates are stored as long values and rebuilt as LocalDate by LocalDateConverter;
     * createdAt below does the same for a ZonedDateTime.
     */
    public static final io.objectbox.Property<Bill> date = new io.objectbox.Property<>(__INSTANCE, 11, 7, long.class, "date", false, "date", LocalDateConverter.class, LocalDate.class);
    public static final io.objectbox.Property<Bill> dueDate = new io.objectbox.Property<>(__INSTANCE, 12, 8, long.class, "dueDate", false, "dueDate", LocalDateConverter.class, LocalDate.class);
    public static final io.objectbox.Property<Bill> createdAt = new io.objectbox.Property<>(__INSTANCE, 13, 9, long.class, "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);
    /**
     * Booleans and doubles are stored directly, with no converter.
     */
    public static final io.objectbox.Property<Bill> archived = new io.objectbox.Property<>(__INSTANCE, 14, 10, boolean.class, "archived");
    public static final io.objectbox.Property<Bill> sent = new io.objectbox.Property<>(__INSTANCE, 15, 26, boolean.class, "sent");
    public static final io.objectbox.Property<Bill> amount = new io.objectbox.Property<>(__INSTANCE, 16, 11, double.class, "amount");
    public static final io.objectbox.Property<Bill> dueAmount = new io.objectbox.Property<>(__INSTANCE, 17, 12, double.class, "dueAmount");
    public static final io.objectbox.Property<Bill> sumDataPaymentsCompleted = new io.objectbox.Property<>(__INSTANCE, 18, 27, double.class, "sumDataPaymentsCompleted");
    public static final io.objectbox.Property<Bill> sumDataPaymentsPending = new io.objectbox.Property<>(__INSTANCE, 19, 28, double.class, "sumDataPaymentsPending");
    /**
     * Each list is kept in a single String column, and PaymentOptionsConverter, LineItemConverter
     * and PricingItemConverter map that string to and from a List.
     */
    public static final io.objectbox.Property<Bill> paymentOptions = new io.objectbox.Property<>(__INSTANCE, 20, 29, String.class, "paymentOptions", false, "paymentOptions", PaymentOptionsConverter.class, List.class);
    public static final io.objectbox.Property<Bill> connectionHash = new io.objectbox.Property<>(__INSTANCE, 21, 13, String.class, "connectionHash");
    public static final io.objectbox.Property<Bill> remoteBusinessId = new io.objectbox.Property<>(__INSTANCE, 22, 14, long.class, "remoteBusinessId");
    public static final io.objectbox.Property<Bill> subtotal = new io.objectbox.Property<>(__INSTANCE, 23, 18, double.class, "subtotal");
    public static final io.objectbox.Property<Bill> totalTax = new io.objectbox.Property<>(__INSTANCE, 24, 19, double.class, "totalTax");
    public static final io.objectbox.Property<Bill> totalDiscount = new io.objectbox.Property<>(__INSTANCE, 25, 20, double.class, "totalDiscount");
    public static final io.objectbox.Property<Bill> totalShipping = new io.objectbox.Property<>(__INSTANCE, 26, 21, double.class, "totalShipping");
    /**
     * email stores a String that StatementEmailConverter maps to a StatementEmail object.
     */
    public static final io.objectbox.Property<Bill> email = new io.objectbox.Property<>(__INSTANCE, 27, 25, String.class, "email", false, "email", StatementEmailConverter.class, StatementEmail.class);
    public static final io.objectbox.Property<Bill> items = new io.objectbox.Property<>(__INSTANCE, 28, 22, String.class, "items", false, "items", LineItemConverter.class, List.class);
    public static final io.objectbox.Property<Bill> pricingItems = new io.objectbox.Property<>(__INSTANCE, 29, 23, String.class, "pricingItems", false, "pricingItems", PricingItemConverter.class, List.class);
    public static final io.objectbox.Property<Bill> allowPartialPayments = new io.objectbox.Property<>(__INSTANCE, 30, 30, boolean.class, "allowPartialPayments");
    public static final io.objectbox.Property<Bill> sendReceipts = new io.objectbox.Property<>(__INSTANCE, 31, 31, boolean.class, "sendReceipts");
    public static final io.objectbox.Property<Bill> sendReminders = new io.objectbox.Property<>(__INSTANCE, 32, 32, boolean.class, "sendReminders");
    public static final io.objectbox.Property<Bill> sendAttachPdf = new io.objectbox.Property<>(__INSTANCE, 33, 33, boolean.class, "sendAttachPdf");

    /**
     * Alias returned by getIdProperty; it is the same object as id.
     */
    public static final io.objectbox.Property<Bill> __ID_PROPERTY = id;

    /**
     * Lists all 34 properties in ordinal order, so the entry at index n has ordinal n, from id at
     * 0 to sendAttachPdf at 33; a new property needs the next ordinal and a slot at the matching
     * position. Model ids 1 to 34 are each used exactly once.
     */
    public static final io.objectbox.Property<Bill>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            hash,
            recurringProfileHash,
            title,
            summary,
            status,
            number,
            referenceNumber,
            notes,
            currency,
            language,
            date,
            dueDate,
            createdAt,
            archived,
            sent,
            amount,
            dueAmount,
            sumDataPaymentsCompleted,
            sumDataPaymentsPending,
            paymentOptions,
            connectionHash,
            remoteBusinessId,
            subtotal,
            totalTax,
            totalDiscount,
            totalShipping,
            email,
            items,
            pricingItems,
            allowPartialPayments,
            sendReceipts,
            sendReminders,
            sendAttachPdf
    };

    /**
     * The EntityInfo getters return the static fields, so every caller shares the same objects and
     * nothing is computed per call.
     */
    @Override
    public io.objectbox.Property<Bill> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<Bill>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Bill> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Bill> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Gives ObjectBox the primary key of a Bill by delegating to Bill.getId, with no checks of its
     * own.
     */
    public static final class BillIdGetter implements IdGetter<Bill> {
        @Override
        public long getId(Bill object) {
            return object.getId();
        }
    }

    @Override
    public IdGetter<Bill> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * These statics are declared last but are still set during class initialization, so the
     * getters above see them once Bill_ has loaded.
     */
    public static final Class<Bill> __ENTITY_CLASS = Bill.class;
    /**
     * The factory ObjectBox asks for when it needs a cursor over Bill records.
     */
    public static final CursorFactory<Bill> __CURSOR_FACTORY = new BillCursor.Factory();
    public static final BillIdGetter __ID_GETTER = new BillIdGetter();
    /**
     * Entity id 4 in the store's model; Business_ uses 2, so each entity keeps its own number.
     */
    public static final int __ENTITY_ID = 4;
    /**
     * The entity name and the database name are the same string here.
     */
    public static final String __ENTITY_NAME = "Bill";
    public static final String __DB_NAME = "Bill";
}
