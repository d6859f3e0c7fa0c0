/*
 * Describes how RecurringInvoiceProfile entities map to ObjectBox storage: the database and entity
 * names, the entity id, and one Property descriptor per persisted field. Each descriptor records
 * its position in __ALL_PROPERTIES, the property id that stored data is keyed by, and the stored
 * Java type. For enums, lists, dates and nested objects it also names the converter that turns the
 * value into a String or long column. ObjectBox reads these statics through the EntityInfo
 * getters, and it builds cursors through __CURSOR_FACTORY and reads entity ids through
 * __ID_GETTER.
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

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Stateless holder. Every getter returns a static field, so the single __INSTANCE is the only
 * object this class needs.
 */
public final class RecurringInvoiceProfile_ implements EntityInfo<RecurringInvoiceProfile> {
  /**
   * The stored name and the Java-facing name below happen to be the same string, but getDbName and
   * getEntityName read them separately.
   */
  public static final String __DB_NAME = "RecurringInvoiceProfile";

  /**
   * The entity's id within the ObjectBox model; it has to agree with the model the store was
   * opened with.
   */
  public static final int __ENTITY_ID = 20;

  public static final String __ENTITY_NAME = "RecurringInvoiceProfile";

  public static final Class<RecurringInvoiceProfile> __ENTITY_CLASS = RecurringInvoiceProfile.class;

  /**
   * ObjectBox calls this factory to create a RecurringInvoiceProfileCursor, which writes these
   * entities inside a transaction.
   */
  public static final CursorFactory<RecurringInvoiceProfile> __CURSOR_FACTORY = new RecurringInvoiceProfileCursor.Factory();

  public static final RecurringInvoiceProfileIdGetter __ID_GETTER = new RecurringInvoiceProfileIdGetter();

  /**
   * Must stay above the Property fields, because each Property is constructed with this instance
   * as its owning EntityInfo.
   */
  public static final RecurringInvoiceProfile_ __INSTANCE = new RecurringInvoiceProfile_();

  /**
   * The arguments are owner, ordinal (the index in __ALL_PROPERTIES), property id, stored type,
   * name, an is-id flag and the database name; true here marks the long id as the primary key.
   */
  public static final Property<RecurringInvoiceProfile> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<RecurringInvoiceProfile> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");

  public static final Property<RecurringInvoiceProfile> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

  public static final Property<RecurringInvoiceProfile> summary = new Property<>(__INSTANCE, 3, 4, String.class, "summary");

  /**
   * The stored column is a String, and RecurringProfileStatusConverter maps it to and from the
   * RecurringProfileStatus value that the entity field holds.
   */
  public static final Property<RecurringInvoiceProfile> status = new Property<>(__INSTANCE, 4, 5, String.class, "status", false, "status", RecurringProfileStatusConverter.class, RecurringProfileStatus.class);

  /**
   * The ordinal and the property id diverge from here on (ordinal 5, id 7). Cursors write values
   * by the id, so the id must not be renumbered to follow the ordinal.
   */
  public static final Property<RecurringInvoiceProfile> referenceNumber = new Property<>(__INSTANCE, 5, 7, String.class, "referenceNumber");

  public static final Property<RecurringInvoiceProfile> notes = new Property<>(__INSTANCE, 6, 8, String.class, "notes");

  public static final Property<RecurringInvoiceProfile> currency = new Property<>(__INSTANCE, 7, 9, String.class, "currency");

  public static final Property<RecurringInvoiceProfile> language = new Property<>(__INSTANCE, 8, 10, String.class, "language");

  /**
   * Persisted as a long through ZonedDateTimeConverter, so range queries on this property compare
   * the converted long and not a ZonedDateTime.
   */
  public static final Property<RecurringInvoiceProfile> createdAt = new Property<>(__INSTANCE, 9, 11, long.class, "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);

  /**
   * Property id 40 even though the ordinal is 10. The primitive boolean means the field has no
   * null state, unlike the Boolean flags further down.
   */
  public static final Property<RecurringInvoiceProfile> archived = new Property<>(__INSTANCE, 10, 40, boolean.class, "archived");

  public static final Property<RecurringInvoiceProfile> amount = new Property<>(__INSTANCE, 11, 13, double.class, "amount");

  /**
   * The whole List is converted into one String column, so individual payment options cannot be
   * queried as separate properties.
   */
  public static final Property<RecurringInvoiceProfile> paymentOptions = new Property<>(__INSTANCE, 12, 17, String.class, "paymentOptions", false, "paymentOptions", PaymentOptionsConverter.class, List.class);

  public static final Property<RecurringInvoiceProfile> connectionHash = new Property<>(__INSTANCE, 13, 18, String.class, "connectionHash");

  public static final Property<RecurringInvoiceProfile> remoteBusinessId = new Property<>(__INSTANCE, 14, 19, long.class, "remoteBusinessId");

  public static final Property<RecurringInvoiceProfile> subtotal = new Property<>(__INSTANCE, 15, 20, double.class, "subtotal");

  public static final Property<RecurringInvoiceProfile> totalTax = new Property<>(__INSTANCE, 16, 21, double.class, "totalTax");

  public static final Property<RecurringInvoiceProfile> totalDiscount = new Property<>(__INSTANCE, 17, 22, double.class, "totalDiscount");

  public static final Property<RecurringInvoiceProfile> totalShipping = new Property<>(__INSTANCE, 18, 23, double.class, "totalShipping");

  public static final Property<RecurringInvoiceProfile> email = new Property<>(__INSTANCE, 19, 24, String.class, "email", false, "email", StatementEmailConverter.class, StatementEmail.class);

  /**
   * Line items are held as one converted String in the same way, and the same holds for
   * pricingItems below.
   */
  public static final Property<RecurringInvoiceProfile> items = new Property<>(__INSTANCE, 20, 25, String.class, "items", false, "items", LineItemConverter.class, List.class);

  public static final Property<RecurringInvoiceProfile> pricingItems = new Property<>(__INSTANCE, 21, 26, String.class, "pricingItems", false, "pricingItems", PricingItemConverter.class, List.class);

  public static final Property<RecurringInvoiceProfile> recurringSendType = new Property<>(__INSTANCE, 22, 27, String.class, "recurringSendType", false, "recurringSendType", RecurringSendTypeConverter.class, RecurringSendType.class);

  public static final Property<RecurringInvoiceProfile> recurringProfileName = new Property<>(__INSTANCE, 23, 28, String.class, "recurringProfileName");

  public static final Property<RecurringInvoiceProfile> recurringStatementNumberPrefix = new Property<>(__INSTANCE, 24, 29, String.class, "recurringStatementNumberPrefix");

  /**
   * The LocalDate start date is stored as a long through LocalDateConverter.
   */
  public static final Property<RecurringInvoiceProfile> recurringStartDate = new Property<>(__INSTANCE, 25, 30, long.class, "recurringStartDate", false, "recurringStartDate", LocalDateConverter.class, LocalDate.class);

  public static final Property<RecurringInvoiceProfile> recurringFrequencyCount = new Property<>(__INSTANCE, 26, 31, int.class, "recurringFrequencyCount");

  public static final Property<RecurringInvoiceProfile> recurringFrequencyType = new Property<>(__INSTANCE, 27, 32, String.class, "recurringFrequencyType", false, "recurringFrequencyType", RecurringProfileFrequencyTypeConverter.class, FrequencyType.class);

  public static final Property<RecurringInvoiceProfile> recurringOccurrences = new Property<>(__INSTANCE, 28, 33, int.class, "recurringOccurrences");

  public static final Property<RecurringInvoiceProfile> recurringDueAfter = new Property<>(__INSTANCE, 29, 34, int.class, "recurringDueAfter");

  public static final Property<RecurringInvoiceProfile> sumDataRecurringOccurrences = new Property<>(__INSTANCE, 30, 35, int.class, "sumDataRecurringOccurrences");

  /**
   * Boxed Boolean, so this flag and the three that follow can be null, unlike the primitive
   * archived.
   */
  public static final Property<RecurringInvoiceProfile> allowPartialPayments = new Property<>(__INSTANCE, 31, 36, Boolean.class, "allowPartialPayments");

  public static final Property<RecurringInvoiceProfile> sendReceipts = new Property<>(__INSTANCE, 32, 37, Boolean.class, "sendReceipts");

  public static final Property<RecurringInvoiceProfile> sendReminders = new Property<>(__INSTANCE, 33, 38, Boolean.class, "sendReminders");

  public static final Property<RecurringInvoiceProfile> sendAttachPdf = new Property<>(__INSTANCE, 34, 39, Boolean.class, "sendAttachPdf");

  /**
   * Array order must match each property's ordinal, 0 through 34, because the ordinal is its index
   * here.
   */
  public static final Property<RecurringInvoiceProfile>[] __ALL_PROPERTIES = new Property[] {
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
   * Points at the id property so that getIdProperty can return the primary key.
   */
  public static final Property<RecurringInvoiceProfile> __ID_PROPERTY = id;

  public Property<RecurringInvoiceProfile> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Property<RecurringInvoiceProfile>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public IdGetter<RecurringInvoiceProfile> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<RecurringInvoiceProfile> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<RecurringInvoiceProfile> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  /**
   * Lets ObjectBox read the primary key from an entity without reflection.
   */
  public static final class RecurringInvoiceProfileIdGetter implements IdGetter<RecurringInvoiceProfile> {
    @Override
    public long getId(RecurringInvoiceProfile object) {
      return object.getId();
    }
  }
}
