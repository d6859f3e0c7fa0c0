/*
 * Describes the ObjectBox schema for Invoice: a single shared Invoice_ instance, one Property per
 * persisted field, and the cursor factory, ID getter, names and entity ID that the store reads
 * through the EntityInfo methods. Each Property pairs a Java field with its position in
 * declaration order and a numeric property ID. Fields whose types the store cannot hold directly
 * (dates, timestamps, statuses, e-mail settings and lists) name a converter class and are stored
 * as a long or a String. All state is static and final, so it is built once when the class is
 * first loaded.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.LineItemConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PaymentOptionsConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PricingItemConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.StatementEmailConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.StatementStatusConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Query code can reference the static Property fields directly, while the store reads the whole
 * set through getAllProperties and the ID through getIdGetter.
 */
public final class Invoice_ implements EntityInfo<Invoice> {
  public static final String __DB_NAME = "Invoice";

  /**
   * Entity ID 1 in the store's model; Mileage_ uses 7, so the two entity infos are told apart by
   * this number as well as by name.
   */
  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "Invoice";

  public static final Class<Invoice> __ENTITY_CLASS = Invoice.class;

  public static final CursorFactory<Invoice> __CURSOR_FACTORY = new InvoiceCursor.Factory();

  public static final InvoiceIdGetter __ID_GETTER = new InvoiceIdGetter();

  /**
   * This must be created before the Property fields because each of them passes __INSTANCE to its
   * constructor. Static fields initialize in textual order, so moving this line lower would hand
   * them null.
   */
  public static final Invoice_ __INSTANCE = new Invoice_();

  /**
   * The arguments are the owning entity info, the zero-based ordinal, the property ID, the stored
   * Java type and the name. The true flag marks this long field as the ID property, and the last
   * argument is its name in the database.
   */
  public static final Property<Invoice> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Invoice> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");

  /**
   * Ordinal and property ID need not match. This field sits third (ordinal 2) but has ID 34, so
   * code that addresses fields by ID must read .id rather than count positions.
   */
  public static final Property<Invoice> recurringProfileHash = new Property<>(__INSTANCE, 2, 34, String.class, "recurringProfileHash");

  public static final Property<Invoice> title = new Property<>(__INSTANCE, 3, 3, String.class, "title");

  public static final Property<Invoice> summary = new Property<>(__INSTANCE, 4, 16, String.class, "summary");

  /**
   * The stored type is String while the field's own type is StatementStatus. The last two
   * arguments name the converter that translates between them and the Java type it yields.
   */
  public static final Property<Invoice> status = new Property<>(__INSTANCE, 5, 4, String.class, "status", false, "status", StatementStatusConverter.class, StatementStatus.class);

  public static final Property<Invoice> number = new Property<>(__INSTANCE, 6, 5, String.class, "number");

  public static final Property<Invoice> referenceNumber = new Property<>(__INSTANCE, 7, 24, String.class, "referenceNumber");

  public static final Property<Invoice> notes = new Property<>(__INSTANCE, 8, 15, String.class, "notes");

  public static final Property<Invoice> currency = new Property<>(__INSTANCE, 9, 6, String.class, "currency");

  public static final Property<Invoice> language = new Property<>(__INSTANCE, 10, 17, String.class, "language");

  /**
   * LocalDate values are kept as a long through LocalDateConverter, and createdAt below keeps a
   * ZonedDateTime as a long through ZonedDateTimeConverter.
   */
  public static final Property<Invoice> date = new Property<>(__INSTANCE, 11, 7, long.class, "date", false, "date", LocalDateConverter.class, LocalDate.class);

  public static final Property<Invoice> dueDate = new Property<>(__INSTANCE, 12, 8, long.class, "dueDate", false, "dueDate", LocalDateConverter.class, LocalDate.class);

  public static final Property<Invoice> createdAt = new Property<>(__INSTANCE, 13, 9, long.class, "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);

  public static final Property<Invoice> archived = new Property<>(__INSTANCE, 14, 10, boolean.class, "archived");

  public static final Property<Invoice> sent = new Property<>(__INSTANCE, 15, 26, boolean.class, "sent");

  public static final Property<Invoice> amount = new Property<>(__INSTANCE, 16, 11, double.class, "amount");

  public static final Property<Invoice> dueAmount = new Property<>(__INSTANCE, 17, 12, double.class, "dueAmount");

  public static final Property<Invoice> sumDataPaymentsCompleted = new Property<>(__INSTANCE, 18, 27, double.class, "sumDataPaymentsCompleted");

  public static final Property<Invoice> sumDataPaymentsPending = new Property<>(__INSTANCE, 19, 28, double.class, "sumDataPaymentsPending");

  /**
   * Lists are declared with the raw List type and stored as one String each. This converter, and
   * the ones for items and pricingItems, decide the encoding.
   */
  public static final Property<Invoice> paymentOptions = new Property<>(__INSTANCE, 20, 29, String.class, "paymentOptions", false, "paymentOptions", PaymentOptionsConverter.class, List.class);

  public static final Property<Invoice> connectionHash = new Property<>(__INSTANCE, 21, 13, String.class, "connectionHash");

  public static final Property<Invoice> remoteBusinessId = new Property<>(__INSTANCE, 22, 14, long.class, "remoteBusinessId");

  public static final Property<Invoice> subtotal = new Property<>(__INSTANCE, 23, 18, double.class, "subtotal");

  public static final Property<Invoice> totalTax = new Property<>(__INSTANCE, 24, 19, double.class, "totalTax");

  public static final Property<Invoice> totalDiscount = new Property<>(__INSTANCE, 25, 20, double.class, "totalDiscount");

  public static final Property<Invoice> totalShipping = new Property<>(__INSTANCE, 26, 21, double.class, "totalShipping");

  public static final Property<Invoice> email = new Property<>(__INSTANCE, 27, 25, String.class, "email", false, "email", StatementEmailConverter.class, StatementEmail.class);

  public static final Property<Invoice> items = new Property<>(__INSTANCE, 28, 22, String.class, "items", false, "items", LineItemConverter.class, List.class);

  public static final Property<Invoice> pricingItems = new Property<>(__INSTANCE, 29, 23, String.class, "pricingItems", false, "pricingItems", PricingItemConverter.class, List.class);

  public static final Property<Invoice> allowPartialPayments = new Property<>(__INSTANCE, 30, 30, boolean.class, "allowPartialPayments");

  public static final Property<Invoice> sendReceipts = new Property<>(__INSTANCE, 31, 31, boolean.class, "sendReceipts");

  public static final Property<Invoice> sendReminders = new Property<>(__INSTANCE, 32, 32, boolean.class, "sendReminders");

  public static final Property<Invoice> sendAttachPdf = new Property<>(__INSTANCE, 33, 33, boolean.class, "sendAttachPdf");

  /**
   * Entries follow ordinal order 0 through 33, so a field's ordinal equals its index here. A new
   * property needs both a static field above and an entry here. The array must stay below the
   * fields it lists, or it would capture nulls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Invoice>[] __ALL_PROPERTIES = new Property[] {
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
   * This is an alias of id, placed after it so the reference is non-null when read; getIdProperty
   * returns it.
   */
  public static final Property<Invoice> __ID_PROPERTY = id;

  @Override
  public Property<Invoice>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<Invoice> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<Invoice> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<Invoice> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<Invoice> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  /**
   * Lets the store read an Invoice's ID through a plain method call; it delegates to the entity's
   * getId, so the result is exactly what that getter returns.
   */
  public static final class InvoiceIdGetter implements IdGetter<Invoice> {
    @Override
    public long getId(Invoice object) {
      return object.getId();
    }
  }
}
