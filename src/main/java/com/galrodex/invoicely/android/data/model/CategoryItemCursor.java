/*
 * Stores CategoryItem objects through ObjectBox. put reads the entity's four strings and sends
 * them in a first native call, then sends the key, remoteBusinessId, both flags and rate in a
 * completing call that yields the stored key, which is written back to the entity. Property ids
 * come from CategoryItem_, where they are not in position order, and the nested Factory lets
 * CategoryItem_ give the library a way to build this cursor per transaction.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

@SuppressWarnings("unused")
public final class CategoryItemCursor extends Cursor<CategoryItem> {
    /**
     * The getter CategoryItem_ exposes, used by getId below.
     */
    public static final CategoryItem_.CategoryItemIdGetter ID_GETTER = CategoryItem_.__ID_GETTER;


    /**
     * Reads property id 10 from CategoryItem_, not hash's position 1.
     */
    public final static int __ID_hash = CategoryItem_.hash.id;
    public final static int __ID_name = CategoryItem_.name.id;
    public final static int __ID_description = CategoryItem_.description.id;
    public final static int __ID_unit = CategoryItem_.unit.id;
    /**
     * Gives 3: remoteBusinessId has the lowest property id in CategoryItem_ though it is listed
     * last there.
     */
    public final static int __ID_remoteBusinessId = CategoryItem_.remoteBusinessId.id;
    public final static int __ID_deleted = CategoryItem_.deleted.id;
    public final static int __ID_asDefault = CategoryItem_.asDefault.id;
    public final static int __ID_rate = CategoryItem_.rate.id;


    public CategoryItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CategoryItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CategoryItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @see Cursor#put(Object)
     */
    @Override
    public final long put(CategoryItem entity) {
        String hash = entity.getHash();
        // Null strings go out with id 0 so their slot is left unused; a null hash sends 0 rather
        // than 10.
        int __id_hash = hash != null ? __ID_hash : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String unit = entity.getUnit();
        int __id_unit = unit != null ? __ID_unit : 0;

        // First of two calls; the strings go here with key 0, which the completing call replaces.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_hash, hash, __id_name, name, __id_description, description, __id_unit, unit);

        // The 0,null pairs are the empty string and byte-array slots. deleted and asDefault ride
        // in long slots as 1 or 0, so a true deleted sends id 8 with 1. Zeroed int and float slots
        // stay unused, rate takes the double slot, and PUT_FLAG_COMPLETE returns the key.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null,
                __ID_remoteBusinessId, entity.getRemoteBusinessId(),
                __ID_deleted, entity.getDeleted() ? 1 : 0,
                __ID_asDefault, entity.getAsDefault() ? 1 : 0,
                0, 0,
                0, 0, 0, 0,
                0, 0,
                __ID_rate, entity.getRate());

        // A new entity with id 0 picks up its assigned key here, so the next put updates rather
        // than inserts.
        entity.setId(id);
        return id;
    }

    /**
     * Instantiated once as CategoryItem_.__CURSOR_FACTORY.
     */
    public static final class Factory implements CursorFactory<CategoryItem> {
        @Override
        public Cursor<CategoryItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CategoryItemCursor(tx, cursor, boxStore);
        }
    }
}
