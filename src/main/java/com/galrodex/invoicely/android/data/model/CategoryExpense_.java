/*
 * Describes the CategoryExpense entity to ObjectBox with static finals: names, entity id 14, nine
 * properties, the cursor factory and the id getter. The EntityInfo methods return those fields,
 * except getEntityId, getEntityName and getDbName, which return literals of equal value.
 * CategoryExpenseCursor reads the id field of these properties to label values on put. Declaration
 * order matters because static fields initialise in sequence: __INSTANCE first, then the
 * properties, then the array and alias built from them.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CategoryExpense_ implements EntityInfo<CategoryExpense> {

    public static final String __DB_NAME = "CategoryExpense";

    /**
     * getEntityId returns the literal 14 instead of this field; the two must stay equal.
     */
    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "CategoryExpense";

    public static final Class<CategoryExpense> __ENTITY_CLASS = CategoryExpense.class;

    /**
     * Reached through getCursorFactory; its createCursor builds a CategoryExpenseCursor for a
     * given transaction.
     */
    public static final CursorFactory<CategoryExpense> __CURSOR_FACTORY = new CategoryExpenseCursor.Factory();

    public static final CategoryExpenseIdGetter __ID_GETTER = new CategoryExpenseIdGetter();

    /**
     * Declared before the properties because each Property receives it as owner; placed later,
     * they would capture null.
     */
    public final static CategoryExpense_ __INSTANCE = new CategoryExpense_();

    /**
     * Position 0, property id 1, flagged as the identifier with stored name "id".
     */
    public final static Property<CategoryExpense> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property id 2; CategoryExpenseCursor caches it as __ID_hash.
     */
    public final static Property<CategoryExpense> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");

    public final static Property<CategoryExpense> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<CategoryExpense> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");

    public final static Property<CategoryExpense> rate = new Property<>(__INSTANCE, 4, 5, double.class, "rate");

    public final static Property<CategoryExpense> unit = new Property<>(__INSTANCE, 5, 6, String.class, "unit");

    public final static Property<CategoryExpense> deleted = new Property<>(__INSTANCE, 6, 7, boolean.class, "deleted");

    /**
     * Position 7 but property id 10, the value CategoryExpenseCursor uses as __ID_asDefault.
     */
    public final static Property<CategoryExpense> asDefault = new Property<>(__INSTANCE, 7, 10, boolean.class, "asDefault");

    public final static Property<CategoryExpense> remoteBusinessId = new Property<>(__INSTANCE, 8, 8, long.class, "remoteBusinessId");

    /**
     * Nine entries ordered by position argument, 0 through 8; unlike CategoryDiscount_ there is no
     * rateValue.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CategoryExpense>[] __ALL_PROPERTIES = new Property[]{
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
     * Alias of id returned by getIdProperty.
     */
    public final static Property<CategoryExpense> __ID_PROPERTY = id;

    public String getEntityName() {
        return "CategoryExpense";
    }

    @Override
    public int getEntityId() {
        return 14;
    }

    @Override
    public Class<CategoryExpense> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CategoryExpense";
    }

    @Override
    public Property<CategoryExpense>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CategoryExpense> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CategoryExpense> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CategoryExpense> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * CategoryExpenseCursor.getId delegates here, so both return the entity's own getId value.
     */
    public static final class CategoryExpenseIdGetter implements IdGetter<CategoryExpense> {
        @Override
        public long getId(CategoryExpense object) {
            return object.getId();
        }
    }
}
