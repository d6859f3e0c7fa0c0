/*
 * Describes the FileInfo entity to ObjectBox: its name, entity id 26, the FileInfoCursor factory
 * used to write it, how its id is read, and the ten stored properties. Static fields initialise
 * top to bottom, and the getters only return these statics.
 */
package com.galrodex.invoicely.android.data.model;

import android.net.Uri;

import com.galrodex.invoicely.android.data.local.objectbox.converter.UriConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import org.threeten.bp.ZonedDateTime;

/**
 * Describes the properties and cursor of {@link FileInfo} for ObjectBox.
 */
public final class FileInfo_ implements EntityInfo<FileInfo> {

  /**
   * Declared first because static fields initialise in textual order; each Property below is built
   * with this instance, which would still be null if it were declared later.
   */
  public static final FileInfo_ __INSTANCE = new FileInfo_();
  /** Persisted entity name. */
  public static final String __DB_NAME = "FileInfo";
  /** This entity's ID. */
  public static final int __ENTITY_ID = 26;
  /** Entity name. */
  public static final String __ENTITY_NAME = "FileInfo";

  public static final Class<FileInfo> __ENTITY_CLASS = FileInfo.class;
  public static final CursorFactory<FileInfo> __CURSOR_FACTORY = new FileInfoCursor.Factory();
  public static final FileInfoIdGetter __ID_GETTER = new FileInfoIdGetter();

  /**
   * The two numbers are the ordinal, which is the position in __ALL_PROPERTIES, and the schema
   * property id; they differ from remoteBusinessId onward, for example hash is ordinal 3 but id 9,
   * and url is ordinal 4 but id 3.
   */
  public static final Property<FileInfo> id = new Property<FileInfo>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
  public static final Property<FileInfo> remoteId = new Property<FileInfo>(__INSTANCE, 1, 2, Long.TYPE, "remoteId");
  public static final Property<FileInfo> remoteBusinessId = new Property<FileInfo>(__INSTANCE, 2, 8, Long.TYPE, "remoteBusinessId");
  public static final Property<FileInfo> hash = new Property<FileInfo>(__INSTANCE, 3, 9, String.class, "hash");
  public static final Property<FileInfo> url = new Property<FileInfo>(__INSTANCE, 4, 3, String.class, "url");
  public static final Property<FileInfo> name = new Property<FileInfo>(__INSTANCE, 5, 4, String.class, "name");
  public static final Property<FileInfo> size = new Property<FileInfo>(__INSTANCE, 6, 5, Long.TYPE, "size");
  public static final Property<FileInfo> deleted = new Property<FileInfo>(__INSTANCE, 7, 6, Boolean.TYPE, "deleted");
  /**
   * createdAt is stored as a long and localUri as a String, each mapped from its Java type by the
   * named converter.
   */
  public static final Property<FileInfo> createdAt = new Property<FileInfo>(__INSTANCE, 8, 7, Long.TYPE, "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);
  public static final Property<FileInfo> localUri = new Property<FileInfo>(__INSTANCE, 9, 10, String.class, "localUri", false, "localUri", UriConverter.class, Uri.class);

  @SuppressWarnings("unchecked")
  public static final Property<FileInfo>[] __ALL_PROPERTIES = new Property[]{
    id,
    remoteId,
    remoteBusinessId,
    hash,
    url,
    name,
    size,
    deleted,
    createdAt,
    localUri
  };

  public static final Property<FileInfo> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  public Property<FileInfo>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<FileInfo> getIdProperty() {
    return __ID_PROPERTY;
  }

  public String getDbName() {
    return __DB_NAME;
  }

  public Class<FileInfo> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  public CursorFactory<FileInfo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public int getEntityId() {
    return __ENTITY_ID;
  }

  public IdGetter<FileInfo> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Passes the entity's id through a Long local and returns it as a primitive long.
   */
  public static final class FileInfoIdGetter implements IdGetter<FileInfo> {
    @Override
    public long getId(FileInfo object) {
      Long idVal = object.getId();
      return idVal;
    }
  }

}
