/*
 * Describes the Payment entity to ObjectBox: its database name, entity id, class, the factory that
 * builds PaymentCursor, the id getter, and one Property per stored field. Static fields initialize
 * in textual order, so __INSTANCE exists before the Property fields that take it as their owner.
 * PaymentCursor reads each Property's id to build its own constants. Fields with a converter are
 * declared with their stored type (String or long), plus the converter class and the type the
 * entity holds.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.FileListConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PaymentStatusConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PaymentTypeConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ReceiptConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.TagListConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Properties for entity "Payment". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Payment_ implements EntityInfo<Payment> {

  public static final String __DB_NAME = "Payment";

  public static final int __ENTITY_ID = 22;
  public static final String __ENTITY_NAME = "Payment";
  public static final Class<Payment> __ENTITY_CLASS = Payment.class;
  /**
   * PaymentCursor's static ID_GETTER reads __ID_GETTER, so both classes use this one instance.
   */
  public static final CursorFactory<Payment> __CURSOR_FACTORY = new PaymentCursor.Factory();
  public static final PaymentIdGetter __ID_GETTER = new PaymentIdGetter();

  /**
   * Must stay above the Property fields. Each of them passes __INSTANCE to its constructor, and a
   * static field read before its initializer has run is still null.
   */
  public static final Payment_ __INSTANCE = new Payment_();

  /**
   * The arguments are owner, ordinal, property id, stored type and name, and the trailing true
   * marks this as the id property. The ordinal matches the position in __ALL_PROPERTIES, while the
   * id is what PaymentCursor passes to the store.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Payment> id = new Property<>(
          __INSTANCE,
          0,
          1,
          long.class,
          "id",
          true,
          "id");

  public static final Property<Payment> remoteId  = new Property<>(
          __INSTANCE,
          1,
          2,
          String.class,
          "remoteId");

  public static final Property<Payment> remoteBusinessId  = new Property<>(
          __INSTANCE,
          2,
          3,
          long.class,
          "remoteBusinessId");

  /**
   * Ordinal and id differ here (3 versus 10), as they also do for receipt, tags and files.
   * PaymentCursor uses the id, not the ordinal.
   */
  public static final Property<Payment> statementHash  = new Property<>(
          __INSTANCE,
          3,
          10,
          String.class,
          "statementHash");

  /**
   * Stored as a String. The extra arguments give the non-id flag, the stored name,
   * PaymentStatusConverter for the mapping, and PaymentStatus as the entity-side type.
   */
  public static final Property<Payment> status  = new Property<>(
          __INSTANCE,
          4,
          4,
          String.class,
          "status",
          false,
          "status",
          PaymentStatusConverter.class,
          PaymentStatus.class
  );

  /**
   * The entity holds a LocalDate, while the store keeps the long produced by LocalDateConverter.
   */
  public static final Property<Payment> date  = new Property<>(
          __INSTANCE,
          5,
          5,
          long.class,
          "date",
          false,
          "date",
          LocalDateConverter.class,
          LocalDate.class
  );

  public static final Property<Payment> amount  = new Property<>(
          __INSTANCE,
          6,
          6,
          double.class,
          "amount"
  );

  public static final Property<Payment> type  = new Property<>(
          __INSTANCE,
          7,
          7,
          String.class,
          "type",
          false,
          "type",
          PaymentTypeConverter.class,
          PaymentType.class
  );

  public static final Property<Payment> details  = new Property<>(
          __INSTANCE,
          8,
          8,
          String.class,
          "details"
  );

  public static final Property<Payment> createdAt  = new Property<>(
          __INSTANCE,
          9,
          9,
          long.class,
          "createdAt",
          false,
          "createdAt",
          ZonedDateTimeConverter.class,
          ZonedDateTime.class
  );

  public static final Property<Payment> receipt  = new Property<>(
          __INSTANCE,
          10,
          14,
          String.class,
          "receipt",
          false,
          "receipt",
          ReceiptConverter.class,
          Receipt.class
  );

  /**
   * Tags and files record only the raw List class as their entity type. Their element types appear
   * in PaymentCursor instead: strings for tags and longs for files.
   */
  public static final Property<Payment> tags  = new Property<>(
          __INSTANCE,
          11,
          12,
          String.class,
          "tags",
          false,
          "tags",
          TagListConverter.class,
          List.class
  );

  public static final Property<Payment> files  = new Property<>(
          __INSTANCE,
          12,
          13,
          String.class,
          "files",
          false,
          "files",
          FileListConverter.class,
          List.class
  );

  /**
   * Listed in ordinal order, 0 through 12, with one entry per Property above.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Payment>[] __ALL_PROPERTIES = new Property[] {
          id,
          remoteId,
          remoteBusinessId,
          statementHash,
          status,
          date,
          amount,
          type,
          details,
          createdAt,
          receipt,
          tags,
          files
  };

  public static final Property<Payment> __ID_PROPERTY = id;

  @Override
  public Property<Payment>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Payment> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<Payment> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public CursorFactory<Payment> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<Payment> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Reads the id straight from the entity. Payment_ and PaymentCursor both route getId through the
   * single instance held in __ID_GETTER.
   */
  public static final class PaymentIdGetter implements IdGetter<Payment> {
    @Override
    public long getId(Payment object) {
      return object.getId();
    }
  }
}
