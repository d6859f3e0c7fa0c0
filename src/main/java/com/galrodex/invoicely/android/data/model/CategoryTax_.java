/*
 * Describes CategoryTax to ObjectBox: its database name and entity id, its ten properties with
 * their ordinals, property ids and types, the id property, an id reader and the cursor factory for
 * writes. The static constants hold the data and the EntityInfo methods return them, so the store
 * and CategoryTaxCursor work from the same description.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CategoryTax". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CategoryTax_ implements EntityInfo<CategoryTax> {

    public static final String __DB_NAME = "CategoryTax";
    public static final int __ENTITY_ID = 17;
    public static final String __ENTITY_NAME = "CategoryTax";
    public static final Class<CategoryTax> __ENTITY_CLASS = CategoryTax.class;
    public static final CursorFactory<CategoryTax> __CURSOR_FACTORY = new CategoryTaxCursor.Factory();
    public static final CategoryTaxIdGetter __ID_GETTER = new CategoryTaxIdGetter();
    /**
     * Declared ahead of the Property fields because they pass __INSTANCE to their constructors.
     * Java initializes static fields top-down, so moving this lower would give them null.
     */
    public static final CategoryTax_ __INSTANCE = new CategoryTax_();

    /**
     * The arguments are entity info, ordinal, property id, type and name; the added true and name
     * flag this as the id property.
     */
    public static final Property<CategoryTax> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<CategoryTax> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");
    public static final Property<CategoryTax> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<CategoryTax> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");
    public static final Property<CategoryTax> rate = new Property<>(__INSTANCE, 4, 5, double.class, "rate");
    public static final Property<CategoryTax> unit = new Property<>(__INSTANCE, 5, 6, String.class, "unit");
    public static final Property<CategoryTax> deleted = new Property<>(__INSTANCE, 6, 7, boolean.class, "deleted");
    /**
     * Here asDefault has id 11 at ordinal 7, unlike id 10 in CategoryTag_ and CategoryTask_, so
     * property ids must be read from .id rather than assumed.
     */
    public static final Property<CategoryTax> asDefault = new Property<>(__INSTANCE, 7, 11, boolean.class, "asDefault");
    public static final Property<CategoryTax> remoteBusinessId = new Property<>(__INSTANCE, 8, 8, long.class, "remoteBusinessId");
    /**
     * rateValue takes ordinal 9 and id 9, and CategoryTaxCursor sends it in the second collect
     * call.
     */
    public static final Property<CategoryTax> rateValue = new Property<>(__INSTANCE, 9, 9, String.class, "rateValue");

    /**
     * Order follows the ordinals 0 through 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CategoryTax>[] __ALL_PROPERTIES = new Property[]{
        id,
        hash,
        name,
        description,
        rate,
        unit,
        deleted,
        asDefault,
        remoteBusinessId,
        rateValue
    };

    public static final Property<CategoryTax> __ID_PROPERTY = id;

    @Override
    public Property<CategoryTax> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<CategoryTax>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<CategoryTax> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return "CategoryTax";
    }

    @Override
    public int getEntityId() {
        // Must match __ENTITY_ID, as getDbName must match __DB_NAME, since each repeats its
        // literal.
        return 17;
    }

    @Override
    public Class<CategoryTax> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "CategoryTax";
    }

    @Override
    public CursorFactory<CategoryTax> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class CategoryTaxIdGetter implements IdGetter<CategoryTax> {
        @Override
        public long getId(CategoryTax object) {
            return object.getId();
        }
    }
}
