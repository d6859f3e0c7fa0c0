/*
 * Saves CategoryTrip objects through an ObjectBox cursor scoped to a transaction. put pulls the
 * fields by getter and passes the four Strings in a first native collect call. It passes the id,
 * long, boolean and double values in a second call, then sets the id the store returns on the
 * entity. Property ids are read from CategoryTrip_, and Factory builds the cursor when the store
 * asks for one.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor implementation for "CategoryTrip". Note that this is a low-level class: usually you should stick to the {@link io.objectbox.Box} class instead.
 */
@SuppressWarnings("unused")
public final class CategoryTripCursor extends Cursor<CategoryTrip> {

    //region Boilerplate
    public static final CategoryTrip_.CategoryTripIdGetter ID_GETTER = CategoryTrip_.__ID_GETTER;

    /**
     * These are schema property ids, not ordinals, since the collect calls route values by id.
     */
    public static final int __ID_hash = CategoryTrip_.hash.id;
    public static final int __ID_name = CategoryTrip_.name.id;
    public static final int __ID_description = CategoryTrip_.description.id;
    public static final int __ID_rate = CategoryTrip_.rate.id;
    public static final int __ID_unit = CategoryTrip_.unit.id;
    public static final int __ID_deleted = CategoryTrip_.deleted.id;
    public static final int __ID_asDefault = CategoryTrip_.asDefault.id;
    public static final int __ID_remoteBusinessId = CategoryTrip_.remoteBusinessId.id;

    public CategoryTripCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, CategoryTrip_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CategoryTrip entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CategoryTrip entity) {
        String hash = entity.getHash();
        // A null String travels with id 0 and is left unwritten; for a null hash the pair sent is
        // (0, null).
        int __id_hash = hash != null ? __ID_hash : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String unit = entity.getUnit();
        int __id_unit = unit != null ? __ID_unit : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id_hash, hash, __id_name, name, __id_description, description, __id_unit, unit);

        // With entity id 0 the store picks a new id. Each boolean becomes 1L or 0L, and flag 2
        // closes the put opened with PUT_FLAG_FIRST.
        long __assignedId = collect313311(cursor, entity.getId(), 2, 0, null, 0, null,
            0, null, 0, null,
            __ID_remoteBusinessId, entity.getRemoteBusinessId(),
            __ID_deleted, entity.getDeleted() ? 1L : 0L, __ID_asDefault, entity.getAsDefault() ? 1L : 0L,
            0, 0, 0, 0,
            0, 0, 0, 0.0F,
            __ID_rate, entity.getRate());
        // This makes a second put of the same object update it rather than insert another.
        entity.setId(__assignedId);

        return __assignedId;
    }
    //endregion

    public static final class Factory implements io.objectbox.internal.CursorFactory<CategoryTrip> {
        @Override
        public Cursor<CategoryTrip> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CategoryTripCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
