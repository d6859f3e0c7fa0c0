/*
 * Describes the CategoryShipping entity to ObjectBox: database name, entity id 18, nine
 * properties, the cursor factory and the id getter, all static finals returned by the EntityInfo
 * methods. Three getters return literals equal to the fields instead of the fields themselves, so
 * both must change together. CategoryShippingCursor reads each property's id to label values on
 * put. Static fields initialise in order, so __INSTANCE comes before the properties that reference
 * it and the properties before the array and alias built from them.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CategoryShipping_ implements EntityInfo<CategoryShipping> {

    public static final String __DB_NAME = "CategoryShipping";

    /**
     * getEntityId returns the literal 18; it has to match this field.
     */
    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "CategoryShipping";

    public static final Class<CategoryShipping> __ENTITY_CLASS = CategoryShipping.class;

    /**
     * Returned by getCursorFactory; createCursor turns a transaction and native handle into a
     * CategoryShippingCursor.
     */
    public static final CursorFactory<CategoryShipping> __CURSOR_FACTORY = new CategoryShippingCursor.Factory();

    public static final CategoryShippingIdGetter __ID_GETTER = new CategoryShippingIdGetter();

    /**
     * Created before the properties because each takes it as owner; moved below them, they would
     * see null.
     */
    public final static CategoryShipping_ __INSTANCE = new CategoryShipping_();

    /**
     * Identifier property: position 0, property id 1, stored name "id".
     */
    public final static Property<CategoryShipping> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CategoryShipping> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");

    public final static Property<CategoryShipping> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<CategoryShipping> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");

    public final static Property<CategoryShipping> rate = new Property<>(__INSTANCE, 4, 5, double.class, "rate");

    public final static Property<CategoryShipping> unit = new Property<>(__INSTANCE, 5, 6, String.class, "unit");

    public final static Property<CategoryShipping> deleted = new Property<>(__INSTANCE, 6, 7, boolean.class, "deleted");

    /**
     * Position 7 but property id 10, used by CategoryShippingCursor as __ID_asDefault.
     */
    public final static Property<CategoryShipping> asDefault = new Property<>(__INSTANCE, 7, 10, boolean.class, "asDefault");

    /**
     * Position 8, property id 8; here the two happen to agree.
     */
    public final static Property<CategoryShipping> remoteBusinessId = new Property<>(__INSTANCE, 8, 8, long.class, "remoteBusinessId");

    /**
     * Nine entries in position order, 0 through 8.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CategoryShipping>[] __ALL_PROPERTIES = new Property[]{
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

    /**
     * Alias for id, returned by getIdProperty.
     */
    public final static Property<CategoryShipping> __ID_PROPERTY = id;

    public String getEntityName() {
        return "CategoryShipping";
    }

    @Override
    public int getEntityId() {
        return 18;
    }

    @Override
    public Class<CategoryShipping> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CategoryShipping";
    }

    @Override
    public Property<CategoryShipping>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CategoryShipping> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CategoryShipping> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CategoryShipping> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * CategoryShippingCursor.getId delegates here, returning the entity's own getId value.
     */
    public static final class CategoryShippingIdGetter implements IdGetter<CategoryShipping> {
        @Override
        public long getId(CategoryShipping object) {
            return object.getId();
        }
    }
}
