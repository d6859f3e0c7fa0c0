/*
 * Describes the CategoryDiscount entity to ObjectBox: its database name, entity id, ten
 * properties, cursor factory and id getter, all held in static finals that the EntityInfo methods
 * return. Each Property pairs a position (second argument) with a property id (third argument) and
 * a field name, and the two numbers need not match. Static fields initialise top to bottom, so
 * __INSTANCE must exist before the properties that take it as owner, and the properties must exist
 * before the array and alias that collect them.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CategoryDiscount_ implements EntityInfo<CategoryDiscount> {

    /**
     * getDbName returns the same literal instead of this field, so a rename has to change both.
     */
    public static final String __DB_NAME = "CategoryDiscount";

    /**
     * getEntityId returns the literal 19 rather than reading this field; keep the two equal.
     */
    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "CategoryDiscount";

    public static final Class<CategoryDiscount> __ENTITY_CLASS = CategoryDiscount.class;

    public static final CursorFactory<CategoryDiscount> __CURSOR_FACTORY = new CategoryDiscountCursor.Factory();

    public static final CategoryDiscountIdGetter __ID_GETTER = new CategoryDiscountIdGetter();

    /**
     * Must be created before the Property fields below, since each takes it as its owner; if it
     * were declared after them they would receive null.
     */
    public final static CategoryDiscount_ __INSTANCE = new CategoryDiscount_();

    /**
     * The extra true and "id" mark this as the identifier property and give its stored name.
     */
    public final static Property<CategoryDiscount> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CategoryDiscount> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");

    public final static Property<CategoryDiscount> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<CategoryDiscount> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");

    public final static Property<CategoryDiscount> rate = new Property<>(__INSTANCE, 4, 5, double.class, "rate");

    public final static Property<CategoryDiscount> unit = new Property<>(__INSTANCE, 5, 6, String.class, "unit");

    public final static Property<CategoryDiscount> deleted = new Property<>(__INSTANCE, 6, 7, boolean.class, "deleted");

    /**
     * Position 7 but property id 10, so code reading asDefault.id gets 10, not its place in
     * __ALL_PROPERTIES.
     */
    public final static Property<CategoryDiscount> asDefault = new Property<>(__INSTANCE, 7, 10, boolean.class, "asDefault");

    public final static Property<CategoryDiscount> remoteBusinessId = new Property<>(__INSTANCE, 8, 8, long.class, "remoteBusinessId");

    /**
     * Last entry, at position 9 with id 11, the highest property id in this entity.
     */
    public final static Property<CategoryDiscount> rateValue = new Property<>(__INSTANCE, 9, 11, String.class, "rateValue");

    /**
     * Lists the properties in the order of their position arguments, 0 through 9, which is why
     * rate sits before unit.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CategoryDiscount>[] __ALL_PROPERTIES = new Property[]{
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

    /**
     * Same object as id; getIdProperty hands it out.
     */
    public final static Property<CategoryDiscount> __ID_PROPERTY = id;

    public String getEntityName() {
        return "CategoryDiscount";
    }

    @Override
    public int getEntityId() {
        return 19;
    }

    @Override
    public Class<CategoryDiscount> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CategoryDiscount";
    }

    @Override
    public Property<CategoryDiscount>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CategoryDiscount> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CategoryDiscount> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CategoryDiscount> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Lets the library read an object's key through the IdGetter interface; it returns whatever
     * getId on the entity yields.
     */
    public static final class CategoryDiscountIdGetter implements IdGetter<CategoryDiscount> {
        @Override
        public long getId(CategoryDiscount object) {
            return object.getId();
        }
    }
}
