/*
 * Describes how StatementActivity entities map to ObjectBox storage: the names, the entity id, and
 * seven Property descriptors covering the id, hash, business id, statement hash, converted type,
 * converted payment and converted creation time. StatementActivityCursor reads the property ids
 * from here for its writes, and ObjectBox reaches the cursor factory and id getter through the
 * EntityInfo getters.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.PaymentConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.StatementActivityTypeConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import org.threeten.bp.ZonedDateTime;

/**
 * ObjectBox entity metadata for [StatementActivity] local storage.
 */
public final class StatementActivity_ implements EntityInfo<StatementActivity> {
  public static final String __DB_NAME = "StatementActivity";

  /**
   * The entity's id in the ObjectBox model; the store's model has to carry the same value.
   */
  public static final int __ENTITY_ID = 23;

  public static final String __ENTITY_NAME = "StatementActivity";

  public static final Class<StatementActivity> __ENTITY_CLASS = StatementActivity.class;

  public static final CursorFactory<StatementActivity> __CURSOR_FACTORY = new StatementActivityCursor.Factory();

  public static final StatementActivityIdGetter __ID_GETTER = new StatementActivityIdGetter();

  /**
   * Declared before the properties, because each Property takes this instance as its owner.
   */
  public static final StatementActivity_ __INSTANCE = new StatementActivity_();

  /**
   * The ordinal is 0 and the property id is 1; true marks this long as the primary key.
   */
  public static final Property<StatementActivity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 but property id 7. The cursor writes by the id, so the two numbers are not
   * interchangeable.
   */
  public static final Property<StatementActivity> hash = new Property<>(__INSTANCE, 1, 7, String.class, "hash");

  public static final Property<StatementActivity> remoteBusinessId = new Property<>(__INSTANCE, 2, 2, long.class, "remoteBusinessId");

  public static final Property<StatementActivity> statementHash = new Property<>(__INSTANCE, 3, 6, String.class, "statementHash");

  /**
   * A String column that StatementActivityTypeConverter maps to and from a StatementActivityType.
   * Payment below is handled the same way, with PaymentConverter.
   */
  public static final Property<StatementActivity> type = new Property<>(__INSTANCE, 4, 3, String.class, "type", false, "type", StatementActivityTypeConverter.class, StatementActivityType.class);

  public static final Property<StatementActivity> payment = new Property<>(__INSTANCE, 5, 4, String.class, "payment", false, "payment", PaymentConverter.class, Payment.class);

  /**
   * Stored as a long through ZonedDateTimeConverter.
   */
  public static final Property<StatementActivity> createdAt = new Property<>(__INSTANCE, 6, 5, long.class, "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);

  /**
   * Indexed by ordinal, so the order here must match the ordinals 0 to 6 above.
   */
  public static final Property<StatementActivity>[] __ALL_PROPERTIES = new Property[] {
    id,
    hash,
    remoteBusinessId,
    statementHash,
    type,
    payment,
    createdAt
  };

  public static final Property<StatementActivity> __ID_PROPERTY = id;

  public Property<StatementActivity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Property<StatementActivity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public IdGetter<StatementActivity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<StatementActivity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<StatementActivity> getEntityClass() {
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
   * Returns the primary key that the cursor passes into its final collect call.
   */
  public static final class StatementActivityIdGetter implements IdGetter<StatementActivity> {
    @Override
    public long getId(StatementActivity object) {
      return object.getId();
    }
  }
}
