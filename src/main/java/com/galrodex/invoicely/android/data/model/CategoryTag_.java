/*
 * Describes the CategoryTag schema to ObjectBox: its database name and entity id, every property
 * with its ordinal and property id, the id property, how to read an object's id, and which cursor
 * factory writes it. The static constants hold the values and the EntityInfo methods return them,
 * so the store and CategoryTagCursor read one shared description.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CategoryTag". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CategoryTag_ implements EntityInfo<CategoryTag> {

    public static final String __DB_NAME = "CategoryTag";
    public static final int __ENTITY_ID = 13;
    public static final String __ENTITY_NAME = "CategoryTag";
    public static final Class<CategoryTag> __ENTITY_CLASS = CategoryTag.class;
    public static final CursorFactory<CategoryTag> __CURSOR_FACTORY = new CategoryTagCursor.Factory();
    public static final CategoryTagIdGetter __ID_GETTER = new CategoryTagIdGetter();
    /**
     * Declared before the Property fields because each one passes __INSTANCE to its constructor.
     * Java runs static initializers in text order, so moving this below them would leave them
     * holding null.
     */
    public static final CategoryTag_ __INSTANCE = new CategoryTag_();

    /**
     * The arguments are entity info, ordinal, property id, type and name; the extra true and name
     * mark this as the id property.
     */
    public static final Property<CategoryTag> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<CategoryTag> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");
    public static final Property<CategoryTag> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<CategoryTag> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");
    public static final Property<CategoryTag> rate = new Property<>(__INSTANCE, 4, 5, double.class, "rate");
    public static final Property<CategoryTag> unit = new Property<>(__INSTANCE, 5, 6, String.class, "unit");
    public static final Property<CategoryTag> deleted = new Property<>(__INSTANCE, 6, 7, boolean.class, "deleted");
    /**
     * The property id need not match the ordinal: asDefault sits at ordinal 7 but has id 10, so
     * code that addresses stored values must use .id.
     */
    public static final Property<CategoryTag> asDefault = new Property<>(__INSTANCE, 7, 10, boolean.class, "asDefault");
    public static final Property<CategoryTag> remoteBusinessId = new Property<>(__INSTANCE, 8, 8, long.class, "remoteBusinessId");

    /**
     * Listed in ordinal order, 0 through 8, and getAllProperties returns this same array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CategoryTag>[] __ALL_PROPERTIES = new Property[]{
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

    public static final Property<CategoryTag> __ID_PROPERTY = id;

    @Override
    public Property<CategoryTag> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<CategoryTag>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<CategoryTag> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        // Repeats __DB_NAME as a literal, just as getEntityId repeats __ENTITY_ID, so each pair
        // has to stay equal.
        return "CategoryTag";
    }

    @Override
    public int getEntityId() {
        return 13;
    }

    @Override
    public Class<CategoryTag> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "CategoryTag";
    }

    @Override
    public CursorFactory<CategoryTag> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class CategoryTagIdGetter implements IdGetter<CategoryTag> {
        @Override
        public long getId(CategoryTag object) {
            return object.getId();
        }
    }
}
