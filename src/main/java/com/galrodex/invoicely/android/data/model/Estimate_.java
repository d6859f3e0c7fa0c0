/*
 * Describes the Estimate entity to ObjectBox: its stored name, its entity id, and each property
 * with its type, schema id and converter. It also provides the id getter and cursor factory used
 * to read ids and to write objects. EstimateCursor copies the schema ids and the id getter from
 * here, so the two classes must stay in step. The static fields form one chain: the shared
 * instance comes first, each Property is built against it, and the property array, the id property
 * and the accessors then return those same objects.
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

public final class Estimate_ implements EntityInfo<Estimate> {
  
  public static final String __DB_NAME = "Estimate";
  
  /**
   * Schema id of the entity itself, returned by getEntityId.
   */
  public static final int __ENTITY_ID = 5;
  
  public static final String __ENTITY_NAME = "Estimate";
  
  public static final Class<Estimate> __ENTITY_CLASS = Estimate.class;
  
  /**
   * Supplies EstimateCursor instances whenever the store needs to write or read Estimate objects.
   */
  public static final CursorFactory<Estimate> __CURSOR_FACTORY = new EstimateCursor.Factory();

  public static final EstimateIdGetter __ID_GETTER = new EstimateIdGetter();
  
  /**
   * Declared before the Property fields because each of them is built with __INSTANCE as its
   * owner. Java runs static initializers in textual order, so moving this line below them would
   * hand them null.
   */
  public static final Estimate_ __INSTANCE = new Estimate_();
  
  /**
   * The Property arguments are owner, ordinal, schema id, stored type and name; the id property
   * also sets the id flag to true. Ordinals run from 0 to 33 in the same order as
   * __ALL_PROPERTIES, while schema ids cover 1 to 34 once each in a different order. For example,
   * recurringProfileHash has ordinal 2 but schema id 34.
   */
  public static final Property<Estimate> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  
  public static final Property<Estimate> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");
  
  public static final Property<Estimate> recurringProfileHash = new Property<>(__INSTANCE, 2, 34, String.class, "recurringProfileHash");
  
  public static final Property<Estimate> title = new Property<>(__INSTANCE, 3, 3, String.class, "title");
  
  public static final Property<Estimate> summary = new Property<>(__INSTANCE, 4, 16, String.class, "summary");
  
  /**
   * Converter-backed properties add the converter class and the entity-side type. status is stored
   * as a String and mapped back to StatementStatus through StatementStatusConverter.
   */
  public static final Property<Estimate> status = new Property<>(__INSTANCE, 5, 4, String.class, "status", false, "status", StatementStatusConverter.class, StatementStatus.class);
  
  public static final Property<Estimate> number = new Property<>(__INSTANCE, 6, 5, String.class, "number");
  
  public static final Property<Estimate> referenceNumber = new Property<>(__INSTANCE, 7, 24, String.class, "referenceNumber");
  
  public static final Property<Estimate> notes = new Property<>(__INSTANCE, 8, 15, String.class, "notes");
  
  public static final Property<Estimate> currency = new Property<>(__INSTANCE, 9, 6, String.class, "currency");
  
  public static final Property<Estimate> language = new Property<>(__INSTANCE, 10, 17, String.class, "language");
  
  /**
   * Dates are stored as long values, and LocalDateConverter or ZonedDateTimeConverter maps them to
   * and from the entity's date types.
   */
  public static final Property<Estimate> date = new Property<>(__INSTANCE, 11, 7, long.class, "date", false, "date", LocalDateConverter.class, LocalDate.class);
  
  public static final Property<Estimate> dueDate = new Property<>(__INSTANCE, 12, 8, long.class, "dueDate", false, "dueDate", LocalDateConverter.class, LocalDate.class);
  
  public static final Property<Estimate> createdAt = new Property<>(__INSTANCE, 13, 9, long.class, "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);
  
  /**
   * Boolean properties have no converter; EstimateCursor writes them as 1 or 0.
   */
  public static final Property<Estimate> archived = new Property<>(__INSTANCE, 14, 10, boolean.class, "archived");
  
  public static final Property<Estimate> sent = new Property<>(__INSTANCE, 15, 26, boolean.class, "sent");
  
  public static final Property<Estimate> amount = new Property<>(__INSTANCE, 16, 11, double.class, "amount");
  
  public static final Property<Estimate> dueAmount = new Property<>(__INSTANCE, 17, 12, double.class, "dueAmount");
  
  public static final Property<Estimate> sumDataPaymentsCompleted = new Property<>(__INSTANCE, 18, 27, double.class, "sumDataPaymentsCompleted");
  
  public static final Property<Estimate> sumDataPaymentsPending = new Property<>(__INSTANCE, 19, 28, double.class, "sumDataPaymentsPending");
  
  /**
   * The list-valued properties (payment options, items and pricing items) are each stored as one
   * String through their converter, with the raw List class as the entity-side type.
   */
  public static final Property<Estimate> paymentOptions = new Property<>(__INSTANCE, 20, 29, String.class, "paymentOptions", false, "paymentOptions", PaymentOptionsConverter.class, List.class);
  
  public static final Property<Estimate> connectionHash = new Property<>(__INSTANCE, 21, 13, String.class, "connectionHash");
  
  /**
   * remoteBusinessId is a plain long with no converter, unlike the date fields that share the long
   * storage type.
   */
  public static final Property<Estimate> remoteBusinessId = new Property<>(__INSTANCE, 22, 14, long.class, "remoteBusinessId");
  
  public static final Property<Estimate> subtotal = new Property<>(__INSTANCE, 23, 18, double.class, "subtotal");
  
  public static final Property<Estimate> totalTax = new Property<>(__INSTANCE, 24, 19, double.class, "totalTax");
  
  public static final Property<Estimate> totalDiscount = new Property<>(__INSTANCE, 25, 20, double.class, "totalDiscount");
  
  public static final Property<Estimate> totalShipping = new Property<>(__INSTANCE, 26, 21, double.class, "totalShipping");
  
  public static final Property<Estimate> email = new Property<>(__INSTANCE, 27, 25, String.class, "email", false, "email", StatementEmailConverter.class, StatementEmail.class);
  
  public static final Property<Estimate> items = new Property<>(__INSTANCE, 28, 22, String.class, "items", false, "items", LineItemConverter.class, List.class);
  
  public static final Property<Estimate> pricingItems = new Property<>(__INSTANCE, 29, 23, String.class, "pricingItems", false, "pricingItems", PricingItemConverter.class, List.class);
  
  public static final Property<Estimate> allowPartialPayments = new Property<>(__INSTANCE, 30, 30, boolean.class, "allowPartialPayments");
  
  public static final Property<Estimate> sendReceipts = new Property<>(__INSTANCE, 31, 31, boolean.class, "sendReceipts");
  
  public static final Property<Estimate> sendReminders = new Property<>(__INSTANCE, 32, 32, boolean.class, "sendReminders");
  
  public static final Property<Estimate> sendAttachPdf = new Property<>(__INSTANCE, 33, 33, boolean.class, "sendAttachPdf");
  
  /**
   * Listed in ordinal order, so a property's position in this array equals its ordinal. Adding a
   * property needs a new entry here with the next ordinal.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Estimate>[] __ALL_PROPERTIES = new Property[]{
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
   * This is the same object as id, so getIdProperty and __ALL_PROPERTIES[0] refer to one instance.
   */
  public static final Property<Estimate> __ID_PROPERTY = id;
  
  @Override
  public Property<Estimate>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Estimate> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<Estimate> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Estimate> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<Estimate> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }
  
  public static final class EstimateIdGetter implements IdGetter<Estimate> {
    @Override
    public long getId(Estimate object) {
      // Reads the id from Estimate.getId. EstimateCursor uses this same getter, and its put writes
      // the stored id back through setId, so after a put this returns the assigned id.
      return object.getId();
    }
  }
  

}
