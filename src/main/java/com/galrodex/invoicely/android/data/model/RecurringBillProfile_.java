/*
 * Describes to the ObjectBox store how a RecurringBillProfile is persisted: one static Property
 * per stored field, each giving its ordinal, its property id, the type written to the database
 * and, for converted fields, the converter and the entity-side type. The EntityInfo getters below
 * hand these shared static values to the store. The store builds cursors through the cursor
 * factory and reads object ids through the id getter. Every object here is created once in static
 * initialization and shared by all callers.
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

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Properties for entity "RecurringBillProfile".
 */
public final class RecurringBillProfile_ implements EntityInfo<RecurringBillProfile> {

    public static final Class<RecurringBillProfile> __ENTITY_CLASS = RecurringBillProfile.class;
    public static final String __DB_NAME = "RecurringBillProfile";
    public static final String __ENTITY_NAME = "RecurringBillProfile";
    /**
     * Returned unchanged by getEntityId, so the store identifies this entity by this number and by
     * the name strings above rather than by the Java class name alone.
     */
    public static final int __ENTITY_ID = 21;
    /**
     * The store calls this factory to wrap each native cursor handle in a
     * RecurringBillProfileCursor bound to one transaction.
     */
    public static final CursorFactory<RecurringBillProfile> __CURSOR_FACTORY = new RecurringBillProfileCursor.Factory();
    public static final RecurringBillProfileIdGetter __ID_GETTER = new RecurringBillProfileIdGetter();
    /**
     * Every Property initializer below reads this instance, and static fields initialize in
     * textual order, so it has to stay declared above them.
     */
    public final static RecurringBillProfile_ __INSTANCE = new RecurringBillProfile_();

    /**
     * Arguments are the owning entity info, ordinal 0, property id 1, the stored type, the field
     * name, true to mark the id property, and the database name. The ordinal equals the property's
     * index in __ALL_PROPERTIES.
     */
    public static final Property<RecurringBillProfile> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<RecurringBillProfile> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");

    public static final Property<RecurringBillProfile> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public static final Property<RecurringBillProfile> summary = new Property<>(__INSTANCE, 3, 4, String.class, "summary");

    /**
     * The long form adds a converter and the entity-side type: the entity holds a
     * RecurringProfileStatus while the database column is a String produced and read back by
     * RecurringProfileStatusConverter.
     */
    public static final Property<RecurringBillProfile> status = new Property<>(__INSTANCE, 4, 5, String.class, "status", false, "status", RecurringProfileStatusConverter.class, RecurringProfileStatus.class);

    /**
     * Ordinal and property id are separate numbers: ordinal 5 carries id 7 here, and id 6 is used
     * by no property, so neither can be derived from the other.
     */
    public static final Property<RecurringBillProfile> referenceNumber = new Property<>(__INSTANCE, 5, 7, String.class, "referenceNumber");

    public static final Property<RecurringBillProfile> notes = new Property<>(__INSTANCE, 6, 8, String.class, "notes");

    public static final Property<RecurringBillProfile> currency = new Property<>(__INSTANCE, 7, 9, String.class, "currency");

    public static final Property<RecurringBillProfile> language = new Property<>(__INSTANCE, 8, 10, String.class, "language");

    /**
     * The ZonedDateTime is stored as a long through ZonedDateTimeConverter, so queries on
     * createdAt compare converted long values, not dates.
     */
    public static final Property<RecurringBillProfile> createdAt = new Property<>(__INSTANCE, 9, 11, long.class, "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);

    /**
     * Property id 40 is the highest id in this entity even though archived is only the eleventh
     * property (ordinal 10).
     */
    public static final Property<RecurringBillProfile> archived = new Property<>(__INSTANCE, 10, 40, boolean.class, "archived");

    public static final Property<RecurringBillProfile> amount = new Property<>(__INSTANCE, 11, 13, double.class, "amount");

    /**
     * A whole list is kept in one String column; the raw java.util.List is the entity-side type,
     * and PaymentOptionsConverter handles both directions.
     */
    public static final Property<RecurringBillProfile> paymentOptions = new Property<>(__INSTANCE, 12, 17, String.class, "paymentOptions", false, "paymentOptions", PaymentOptionsConverter.class, java.util.List.class);

    public static final Property<RecurringBillProfile> connectionHash = new Property<>(__INSTANCE, 13, 18, String.class, "connectionHash");

    public static final Property<RecurringBillProfile> remoteBusinessId = new Property<>(__INSTANCE, 14, 19, long.class, "remoteBusinessId");

    public static final Property<RecurringBillProfile> subtotal = new Property<>(__INSTANCE, 15, 20, double.class, "subtotal");

    public static final Property<RecurringBillProfile> totalTax = new Property<>(__INSTANCE, 16, 21, double.class, "totalTax");

    public static final Property<RecurringBillProfile> totalDiscount = new Property<>(__INSTANCE, 17, 22, double.class, "totalDiscount");

    public static final Property<RecurringBillProfile> totalShipping = new Property<>(__INSTANCE, 18, 23, double.class, "totalShipping");

    public static final Property<RecurringBillProfile> email = new Property<>(__INSTANCE, 19, 24, String.class, "email", false, "email", StatementEmailConverter.class, StatementEmail.class);

    public static final Property<RecurringBillProfile> items = new Property<>(__INSTANCE, 20, 25, String.class, "items", false, "items", LineItemConverter.class, java.util.List.class);

    public static final Property<RecurringBillProfile> pricingItems = new Property<>(__INSTANCE, 21, 26, String.class, "pricingItems", false, "pricingItems", PricingItemConverter.class, java.util.List.class);

    public static final Property<RecurringBillProfile> recurringSendType = new Property<>(__INSTANCE, 22, 27, String.class, "recurringSendType", false, "recurringSendType", RecurringSendTypeConverter.class, RecurringSendType.class);

    public static final Property<RecurringBillProfile> recurringProfileName = new Property<>(__INSTANCE, 23, 28, String.class, "recurringProfileName");

    public static final Property<RecurringBillProfile> recurringStatementNumberPrefix = new Property<>(__INSTANCE, 24, 29, String.class, "recurringStatementNumberPrefix");

    public static final Property<RecurringBillProfile> recurringStartDate = new Property<>(__INSTANCE, 25, 30, long.class, "recurringStartDate", false, "recurringStartDate", LocalDateConverter.class, LocalDate.class);

    public static final Property<RecurringBillProfile> recurringFrequencyCount = new Property<>(__INSTANCE, 26, 31, int.class, "recurringFrequencyCount");

    public static final Property<RecurringBillProfile> recurringFrequencyType = new Property<>(__INSTANCE, 27, 32, String.class, "recurringFrequencyType", false, "recurringFrequencyType", RecurringProfileFrequencyTypeConverter.class, FrequencyType.class);

    public static final Property<RecurringBillProfile> recurringOccurrences = new Property<>(__INSTANCE, 28, 33, int.class, "recurringOccurrences");

    public static final Property<RecurringBillProfile> recurringDueAfter = new Property<>(__INSTANCE, 29, 34, int.class, "recurringDueAfter");

    public static final Property<RecurringBillProfile> sumDataRecurringOccurrences = new Property<>(__INSTANCE, 30, 35, int.class, "sumDataRecurringOccurrences");

    /**
     * Boxed Boolean rather than boolean, so unlike archived this field can hold null as well as
     * true or false.
     */
    public static final Property<RecurringBillProfile> allowPartialPayments = new Property<>(__INSTANCE, 31, 36, Boolean.class, "allowPartialPayments");

    public static final Property<RecurringBillProfile> sendReceipts = new Property<>(__INSTANCE, 32, 37, Boolean.class, "sendReceipts");

    public static final Property<RecurringBillProfile> sendReminders = new Property<>(__INSTANCE, 33, 38, Boolean.class, "sendReminders");

    public static final Property<RecurringBillProfile> sendAttachPdf = new Property<>(__INSTANCE, 34, 39, Boolean.class, "sendAttachPdf");

    /**
     * Listed in ordinal order 0 to 34, 35 properties in all, so each Property's ordinal is also
     * its index in this array.
     */
    public final static Property<RecurringBillProfile>[] __ALL_PROPERTIES = new Property[]{
        id,
        hash,
        title,
        summary,
        status,
        referenceNumber,
        notes,
        currency,
        language,
        createdAt,
        archived,
        amount,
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
        recurringSendType,
        recurringProfileName,
        recurringStatementNumberPrefix,
        recurringStartDate,
        recurringFrequencyCount,
        recurringFrequencyType,
        recurringOccurrences,
        recurringDueAfter,
        sumDataRecurringOccurrences,
        allowPartialPayments,
        sendReceipts,
        sendReminders,
        sendAttachPdf
    };

    /**
     * The id property object itself, so it can be compared by identity with id.
     */
    public final static Property<RecurringBillProfile> __ID_PROPERTY = id;

    @Override
    public Property<RecurringBillProfile>[] getAllProperties() {
        // Returns the same static array on every call, not a copy.
        return __ALL_PROPERTIES;
    }

    public Property<RecurringBillProfile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RecurringBillProfile> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<RecurringBillProfile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<RecurringBillProfile> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id straight from the object through getId; it expects a non-null object.
     */
    public static final class RecurringBillProfileIdGetter implements IdGetter<RecurringBillProfile> {
        @Override
        public long getId(RecurringBillProfile object) {
            return object.getId();
        }
    }

}
