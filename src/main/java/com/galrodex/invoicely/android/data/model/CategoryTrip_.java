/*
 * Describes the CategoryTrip entity to ObjectBox: its stored name, entity id 15, and nine
 * properties with their ordinals, model ids and Java types, plus how to build cursors and read
 * ids. The store reads this through the EntityInfo getters, which return the static fields
 * declared below. Queries use the Property constants to name fields. Static fields initialize in
 * textual order, so each field must come after every field it reads.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CategoryTrip_ implements EntityInfo<CategoryTrip> {

    public static final String __DB_NAME = "CategoryTrip";
    public static final int __ENTITY_ID = 15;
    public static final String __ENTITY_NAME = "CategoryTrip";

    // Leave INSTANCE first: the properties below depend on it.
    @SuppressWarnings("unused") public static final CategoryTrip_ __INSTANCE = new CategoryTrip_();

    /**
     * Each Property takes its owner, its ordinal (its index in __ALL_PROPERTIES), its model id,
     * its Java type and its name. The trailing true and "id" mark this one as the id property.
     */
    public static final Property<CategoryTrip> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<CategoryTrip> hash =
            new Property<>(__INSTANCE, 1, 2, String.class, "hash");
    public static final Property<CategoryTrip> name =
            new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<CategoryTrip> description =
            new Property<>(__INSTANCE, 3, 4, String.class, "description");
    public static final Property<CategoryTrip> rate =
            new Property<>(__INSTANCE, 4, 5, double.class, "rate");
    public static final Property<CategoryTrip> unit =
            new Property<>(__INSTANCE, 5, 6, String.class, "unit");
    public static final Property<CategoryTrip> deleted =
            new Property<>(__INSTANCE, 6, 7, boolean.class, "deleted");
    /**
     * Ordinal and model id can differ: asDefault sits at index 7 but has id 10, while
     * remoteBusinessId uses 8 for both. Neither number can be worked out from the other.
     */
    public static final Property<CategoryTrip> asDefault =
            new Property<>(__INSTANCE, 7, 10, boolean.class, "asDefault");
    public static final Property<CategoryTrip> remoteBusinessId =
            new Property<>(__INSTANCE, 8, 8, long.class, "remoteBusinessId");

    /**
     * Entries must follow the ordinals above and be declared after those fields. If this array
     * were moved higher, it would be filled while those fields are still null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CategoryTrip>[] __ALL_PROPERTIES = new Property[]{
            id, hash, name, description, rate, unit, deleted, asDefault, remoteBusinessId
    };

    public static final Property<CategoryTrip> __ID_PROPERTY = id;

    @Override public Property<CategoryTrip>[] getAllProperties() { return __ALL_PROPERTIES; }
    public Property<CategoryTrip> getIdProperty() { return __ID_PROPERTY; }
    public String getEntityName() { return "CategoryTrip"; }
    @Override public String getDbName() { return "CategoryTrip"; }
    @Override public int getEntityId() { return 15; }
    @Override public CursorFactory<CategoryTrip> getCursorFactory() { return __CURSOR_FACTORY; }
    @Override public IdGetter<CategoryTrip> getIdGetter() { return __ID_GETTER; }
    @Override public Class<CategoryTrip> getEntityClass() { return __ENTITY_CLASS; }

    /**
     * The getters above read these fields only when called, after class initialization has
     * finished, so these fields can sit below them.
     */
    public static final Class<CategoryTrip> __ENTITY_CLASS = CategoryTrip.class;
    public static final CursorFactory<CategoryTrip> __CURSOR_FACTORY = new CategoryTripCursor.Factory();

    public static final CategoryTripIdGetter __ID_GETTER = new CategoryTripIdGetter();
    /**
     * Reads the id straight from the entity; one shared instance is exposed as __ID_GETTER.
     */
    public static final class CategoryTripIdGetter implements IdGetter<CategoryTrip> {
        public long getId(CategoryTrip entity) { return entity.getId(); }
    }
}
