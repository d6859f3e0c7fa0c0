/*
 * Holds the static ObjectBox schema for Mileage: one shared instance, fifteen Property fields, and
 * the names, entity ID, ID getter and cursor factory returned through EntityInfo. MileageCursor
 * reads the .id of these properties to address fields in put and takes its ID getter from here, so
 * the two classes must agree on which fields exist. Dates and timestamps are stored as longs, and
 * the tag and file lists as Strings, through the named converter classes.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.FileListConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter;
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
 * Properties for entity "Mileage". Can be used for QueryBuilder and for referencing RelationInfo's.
 */
public final class Mileage_ implements EntityInfo<Mileage> {
  public static final String __DB_NAME = "Mileage";

  /**
   * Entity ID 7 in the store's model; Invoice_ uses 1.
   */
  public static final int __ENTITY_ID = 7;

  public static final String __ENTITY_NAME = "Mileage";

  public static final Class<Mileage> __ENTITY_CLASS = Mileage.class;

  /**
   * The store uses this factory to create a MileageCursor for a transaction.
   */
  public static final CursorFactory<Mileage> __CURSOR_FACTORY = new MileageCursor.Factory();

  public static final MileageIdGetter __ID_GETTER = new MileageIdGetter();

  /**
   * Declared ahead of every Property because each constructor receives __INSTANCE and statics
   * initialize top to bottom. Placed lower, the properties would reference null.
   */
  public static final Mileage_ __INSTANCE = new Mileage_();

  /**
   * The true flag makes id the ID property; __ID_PROPERTY and getIdProperty both point back here.
   */
  public static final Property<Mileage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Mileage> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");

  public static final Property<Mileage> date = new Property<>(__INSTANCE, 2, 3, long.class, "date", false, "date", LocalDateConverter.class, LocalDate.class);

  public static final Property<Mileage> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");

  public static final Property<Mileage> name = new Property<>(__INSTANCE, 4, 5, String.class, "name");

  public static final Property<Mileage> rate = new Property<>(__INSTANCE, 5, 6, double.class, "rate");

  public static final Property<Mileage> amount = new Property<>(__INSTANCE, 6, 7, double.class, "amount");

  public static final Property<Mileage> billed = new Property<>(__INSTANCE, 7, 8, boolean.class, "billed");

  public static final Property<Mileage> createdAt = new Property<>(__INSTANCE, 8, 9, long.class, "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);

  public static final Property<Mileage> updatedAt = new Property<>(__INSTANCE, 9, 10, long.class, "updatedAt", false, "updatedAt", ZonedDateTimeConverter.class, ZonedDateTime.class);

  public static final Property<Mileage> deleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "deleted");

  /**
   * Here ordinal and ID cross: connectionHash is ordinal 11 with ID 13, and remoteBusinessId is
   * ordinal 12 with ID 12. List position and property ID therefore cannot be used interchangeably.
   */
  public static final Property<Mileage> connectionHash = new Property<>(__INSTANCE, 11, 13, String.class, "connectionHash");

  public static final Property<Mileage> remoteBusinessId = new Property<>(__INSTANCE, 12, 12, long.class, "remoteBusinessId");

  /**
   * Stored as a String through TagListConverter. Files below likewise holds a list of Long values
   * as a String through FileListConverter, matching the conversions MileageCursor.put performs.
   */
  public static final Property<Mileage> tags = new Property<>(__INSTANCE, 13, 14, String.class, "tags", false, "tags", TagListConverter.class, List.class);

  public static final Property<Mileage> files = new Property<>(__INSTANCE, 14, 15, String.class, "files", false, "files", FileListConverter.class, List.class);

  /**
   * Ordered by ordinal 0 to 14, so each property's ordinal equals its index here. The array must
   * stay below the fields it lists, or it would capture nulls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Mileage>[] __ALL_PROPERTIES = new Property[] {
      id,
      hash,
      date,
      description,
      name,
      rate,
      amount,
      billed,
      createdAt,
      updatedAt,
      deleted,
      connectionHash,
      remoteBusinessId,
      tags,
      files
  };

  public static final Property<Mileage> __ID_PROPERTY = id;

  @Override
  public Property<Mileage>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<Mileage> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<Mileage> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<Mileage> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<Mileage> getIdProperty() {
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
   * Delegates to Mileage.getId; MileageCursor.getId goes through this same shared instance.
   */
  public static final class MileageIdGetter implements IdGetter<Mileage> {
    @Override
    public long getId(Mileage object) {
      return object.getId();
    }
  }
}
