/*
 * Writes CategoryTag objects into an ObjectBox store within one transaction. put reads the entity
 * through its getters and sends the four String fields in a first native collect call. It sends
 * the id, long, boolean and double fields in a second call, then stores the returned id on the
 * entity. The property ids come from CategoryTag_, and the nested Factory is how the store builds
 * a cursor for a transaction handle.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor implementation for "CategoryTag". Note that this is a low-level class: usually you should stick to the {@link io.objectbox.Box} class instead.
 */
@SuppressWarnings("unused")
public final class CategoryTagCursor extends Cursor<CategoryTag> {

    //region Boilerplate
    public static final CategoryTag_.CategoryTagIdGetter ID_GETTER = CategoryTag_.__ID_GETTER;

    /**
     * These hold schema property ids, not list positions, and the collect calls use them to route
     * each value.
     */
    public static final int __ID_hash = CategoryTag_.hash.id;
    public static final int __ID_name = CategoryTag_.name.id;
    public static final int __ID_description = CategoryTag_.description.id;
    public static final int __ID_rate = CategoryTag_.rate.id;
    public static final int __ID_unit = CategoryTag_.unit.id;
    public static final int __ID_deleted = CategoryTag_.deleted.id;
    public static final int __ID_asDefault = CategoryTag_.asDefault.id;
    public static final int __ID_remoteBusinessId = CategoryTag_.remoteBusinessId.id;

    public CategoryTagCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, CategoryTag_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CategoryTag entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CategoryTag entity) {
        String hash = entity.getHash();
        // A null String is sent with id 0, so its slot is skipped rather than written.
        int __id_hash = hash != null ? __ID_hash : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String unit = entity.getUnit();
        int __id_unit = unit != null ? __ID_unit : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id_hash, hash, __id_name, name, __id_description, description, __id_unit, unit);

        // Entity id 0 asks the store for a new id. Booleans travel as the longs 1 or 0, unused
        // slots carry id 0, and the flag 2 closes the put that PUT_FLAG_FIRST opened.
        long __assignedId = collect313311(cursor, entity.getId(), 2, 0, null, 0, null,
            0, null, 0, null,
            __ID_remoteBusinessId, entity.getRemoteBusinessId(),
            __ID_deleted, entity.getDeleted() ? 1L : 0L, __ID_asDefault, entity.getAsDefault() ? 1L : 0L,
            0, 0, 0, 0,
            0, 0, 0, 0.0F,
            __ID_rate, entity.getRate());
        entity.setId(__assignedId);

        return __assignedId;
    }
    //endregion

    public static final class Factory implements io.objectbox.internal.CursorFactory<CategoryTag> {
        @Override
        public Cursor<CategoryTag> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CategoryTagCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
