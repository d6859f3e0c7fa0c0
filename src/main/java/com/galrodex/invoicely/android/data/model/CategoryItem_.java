/*
 * Describes the CategoryItem entity to ObjectBox: entity id 12, nine properties, cursor factory
 * and id getter, held in static finals that the EntityInfo methods hand back. Property ids here
 * differ from positions and are out of order, for instance id 9 at position 0 and remoteBusinessId
 * 3 at position 8, and CategoryItemCursor relies on those ids when writing. Static initialisation
 * runs top to bottom, so __INSTANCE precedes the properties and they precede the array and alias.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CategoryItem_ implements EntityInfo<CategoryItem> {

    public static final String __DB_NAME = "CategoryItem";

    /**
     * getEntityId returns 12 as a literal; keep it equal to this field.
     */
    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "CategoryItem";

    public static final Class<CategoryItem> __ENTITY_CLASS = CategoryItem.class;

    public static final CursorFactory<CategoryItem> __CURSOR_FACTORY = new CategoryItemCursor.Factory();

    public static final CategoryItemIdGetter __ID_GETTER = new CategoryItemIdGetter();

    /**
     * Must exist before the properties below, which take it as owner; declared after them they
     * would hold null.
     */
    public final static CategoryItem_ __INSTANCE = new CategoryItem_();

    /**
     * The identifier property, at position 0 but with property id 9.
     */
    public final static Property<CategoryItem> id = new Property<>(__INSTANCE, 0, 9, long.class, "id", true, "id");

    /**
     * Property id 10, the value CategoryItemCursor sends for a non-null hash.
     */
    public final static Property<CategoryItem> hash = new Property<>(__INSTANCE, 1, 10, String.class, "hash");

    public final static Property<CategoryItem> name = new Property<>(__INSTANCE, 2, 4, String.class, "name");

    public final static Property<CategoryItem> description = new Property<>(__INSTANCE, 3, 5, String.class, "description");

    public final static Property<CategoryItem> rate = new Property<>(__INSTANCE, 4, 6, double.class, "rate");

    public final static Property<CategoryItem> unit = new Property<>(__INSTANCE, 5, 7, String.class, "unit");

    public final static Property<CategoryItem> deleted = new Property<>(__INSTANCE, 6, 8, boolean.class, "deleted");

    /**
     * Position 7, property id 12, the highest id in this entity.
     */
    public final static Property<CategoryItem> asDefault = new Property<>(__INSTANCE, 7, 12, boolean.class, "asDefault");

    /**
     * Position 8 but property id 3; positions follow the array, ids are separate numbers.
     */
    public final static Property<CategoryItem> remoteBusinessId = new Property<>(__INSTANCE, 8, 3, long.class, "remoteBusinessId");

    /**
     * Ordered by position argument, 0 to 8, not by property id.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CategoryItem>[] __ALL_PROPERTIES = new Property[]{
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

    public final static Property<CategoryItem> __ID_PROPERTY = id;

    public String getEntityName() {
        return "CategoryItem";
    }

    @Override
    public int getEntityId() {
        return 12;
    }

    @Override
    public Class<CategoryItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CategoryItem";
    }

    @Override
    public Property<CategoryItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CategoryItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CategoryItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CategoryItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * CategoryItemCursor.getId calls this, returning the entity's getId value.
     */
    public static final class CategoryItemIdGetter implements IdGetter<CategoryItem> {
        @Override
        public long getId(CategoryItem object) {
            return object.getId();
        }
    }
}
