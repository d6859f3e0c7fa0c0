/*
 * Gives ObjectBox the CategoryTask schema: its database name and entity id, each property's
 * ordinal, property id and type, the id property, an id reader and the cursor factory used to
 * write objects. The values sit in static constants that the EntityInfo methods return, so
 * CategoryTaskCursor and the store share one description.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CategoryTask". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CategoryTask_ implements EntityInfo<CategoryTask> {

    public static final String __DB_NAME = "CategoryTask";
    public static final int __ENTITY_ID = 16;
    public static final String __ENTITY_NAME = "CategoryTask";
    public static final Class<CategoryTask> __ENTITY_CLASS = CategoryTask.class;
    public static final CursorFactory<CategoryTask> __CURSOR_FACTORY = new CategoryTaskCursor.Factory();
    public static final CategoryTaskIdGetter __ID_GETTER = new CategoryTaskIdGetter();
    /**
     * Must stay above the Property fields, which pass __INSTANCE into their constructors. Static
     * fields initialize top to bottom, so if this were placed later it would still be null when
     * they read it.
     */
    public static final CategoryTask_ __INSTANCE = new CategoryTask_();

    /**
     * The constructor takes entity info, ordinal, property id, type and name in that order; the
     * true and extra name mark this as the id property.
     */
    public static final Property<CategoryTask> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<CategoryTask> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");
    public static final Property<CategoryTask> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<CategoryTask> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");
    public static final Property<CategoryTask> rate = new Property<>(__INSTANCE, 4, 5, double.class, "rate");
    public static final Property<CategoryTask> unit = new Property<>(__INSTANCE, 5, 6, String.class, "unit");
    public static final Property<CategoryTask> deleted = new Property<>(__INSTANCE, 6, 7, boolean.class, "deleted");
    /**
     * Property ids are not ordinals here: asDefault is ordinal 7 with id 10, while
     * remoteBusinessId is ordinal 8 with id 8.
     */
    public static final Property<CategoryTask> asDefault = new Property<>(__INSTANCE, 7, 10, boolean.class, "asDefault");
    public static final Property<CategoryTask> remoteBusinessId = new Property<>(__INSTANCE, 8, 8, long.class, "remoteBusinessId");

    /**
     * Kept in ordinal order so each property's position in the array equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CategoryTask>[] __ALL_PROPERTIES = new Property[]{
        id,
        hash,
        name,
        description,
        rate,
        unit,
        deleted,
        asDefault,
        remoteBusinessId
    };

    public static final Property<CategoryTask> __ID_PROPERTY = id;

    @Override
    public Property<CategoryTask> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<CategoryTask>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<CategoryTask> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return "CategoryTask";
    }

    @Override
    public int getEntityId() {
        // Has to equal __ENTITY_ID, just as getDbName has to equal __DB_NAME, since both repeat
        // the literal.
        return 16;
    }

    @Override
    public Class<CategoryTask> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "CategoryTask";
    }

    @Override
    public CursorFactory<CategoryTask> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class CategoryTaskIdGetter implements IdGetter<CategoryTask> {
        @Override
        public long getId(CategoryTask object) {
            return object.getId();
        }
    }
}
