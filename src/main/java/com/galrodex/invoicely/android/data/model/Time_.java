/*
 * Describes the Time entity to the ObjectBox store: sixteen properties with their ordinals,
 * property ids, Java types and converters, plus the id getter, the cursor factory and the entity
 * name. TimeCursor reads the property ids declared here to address each column. The ordinals fix
 * each property's place in __ALL_PROPERTIES. The date and timestamp fields are stored as longs and
 * tags and files as strings, with the named converter classes mapping them back to LocalDate,
 * ZonedDateTime and List.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "Time".
 */
public final class Time_ implements EntityInfo<Time> {

    public static final java.lang.String __DB_NAME = "Time";
    public static final int __ENTITY_ID = 8;
    public static final java.lang.String __ENTITY_NAME = "Time";
    public static final java.lang.Class<Time> __ENTITY_CLASS = Time.class;
    public static final io.objectbox.internal.CursorFactory<Time> __CURSOR_FACTORY = new TimeCursor.Factory();
    public static final TimeIdGetter __ID_GETTER = new TimeIdGetter();
    /**
     * Declared ahead of the properties because each Property constructor receives __INSTANCE and
     * static fields initialise in source order.
     */
    public static final Time_ __INSTANCE = new Time_();

    /**
     * id is the property flagged as the id by true, with ordinal 0 and property id 1.
     */
    public static final io.objectbox.Property<Time> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");


    public static final io.objectbox.Property<Time> hash = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "hash");


    public static final io.objectbox.Property<Time> date = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "date", false, "date", com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter.class, org.threeten.bp.LocalDate.class);


    public static final io.objectbox.Property<Time> description = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "description");


    public static final io.objectbox.Property<Time> name = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "name");


    public static final io.objectbox.Property<Time> rate = new io.objectbox.Property<>(__INSTANCE, 5, 6, double.class, "rate");


    public static final io.objectbox.Property<Time> amount = new io.objectbox.Property<>(__INSTANCE, 6, 7, double.class, "amount");


    public static final io.objectbox.Property<Time> billed = new io.objectbox.Property<>(__INSTANCE, 7, 8, boolean.class, "billed");


    public static final io.objectbox.Property<Time> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, long.class, "createdAt", false, "createdAt", com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter.class, org.threeten.bp.ZonedDateTime.class);


    public static final io.objectbox.Property<Time> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, long.class, "updatedAt", false, "updatedAt", com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter.class, org.threeten.bp.ZonedDateTime.class);


    public static final io.objectbox.Property<Time> deleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "deleted");


    /**
     * From here the property id no longer follows the ordinal: connectionHash has ordinal 11 but
     * id 14, remoteBusinessId 12 and 12, tags 13 and 15, files 14 and 16, active 15 and 13. The
     * cursor addresses columns by id, so changing these numbers would send writes to a different
     * column.
     */
    public static final io.objectbox.Property<Time> connectionHash = new io.objectbox.Property<>(__INSTANCE, 11, 14, String.class, "connectionHash");


    public static final io.objectbox.Property<Time> remoteBusinessId = new io.objectbox.Property<>(__INSTANCE, 12, 12, long.class, "remoteBusinessId");


    /**
     * tags and files name java.util.List as their custom type, so only the converters fix the
     * element type: TagListConverter handles a List of String and FileListConverter a List of
     * Long, as TimeCursor uses them.
     */
    public static final io.objectbox.Property<Time> tags = new io.objectbox.Property<>(__INSTANCE, 13, 15, String.class, "tags", false, "tags", com.galrodex.invoicely.android.data.local.objectbox.converter.TagListConverter.class, java.util.List.class);


    public static final io.objectbox.Property<Time> files = new io.objectbox.Property<>(__INSTANCE, 14, 16, String.class, "files", false, "files", com.galrodex.invoicely.android.data.local.objectbox.converter.FileListConverter.class, java.util.List.class);


    public static final io.objectbox.Property<Time> active = new io.objectbox.Property<>(__INSTANCE, 15, 13, boolean.class, "active");
    
    /**
     * The array is in ordinal order, from 0 for id through 15 for active, not in property-id
     * order.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<Time>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
        files,
        active
    };
    
    public static final io.objectbox.Property<Time> __ID_PROPERTY = id;

    /**
     * Reads the entity's id field, which is the property flagged as id above and the key
     * TimeCursor passes to its final collect call.
     */
    public static final class TimeIdGetter implements io.objectbox.internal.IdGetter<Time> {
        @Override
        public long getId(Time object) {
            return object.getId();
        }
    }

    @Override
    public io.objectbox.Property<Time>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<Time> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Time> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Time> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public java.lang.Class<Time> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public java.lang.String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public java.lang.String getEntityName() {
        return __ENTITY_NAME;
    }

}
