/*
 * Saves CategoryShipping objects in ObjectBox. put gathers the four strings into a first native
 * call, then sends the key, remoteBusinessId, deleted, asDefault and rate in a completing call
 * whose returned key is set on the entity. The __ID_ constants are property ids taken from
 * CategoryShipping_, and the Factory nested here is the one CategoryShipping_ hands the library
 * for building cursors per transaction.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

@SuppressWarnings("unused")
public final class CategoryShippingCursor extends Cursor<CategoryShipping> {
    /**
     * Shared with CategoryShipping_ so getId reads keys exactly as the library does.
     */
    public static final CategoryShipping_.CategoryShippingIdGetter ID_GETTER = CategoryShipping_.__ID_GETTER;


    /**
     * Property ids, not positions: hash gives 2, asDefault gives 10, rate gives 5.
     */
    public final static int __ID_hash = CategoryShipping_.hash.id;
    public final static int __ID_name = CategoryShipping_.name.id;
    public final static int __ID_description = CategoryShipping_.description.id;
    public final static int __ID_unit = CategoryShipping_.unit.id;
    public final static int __ID_remoteBusinessId = CategoryShipping_.remoteBusinessId.id;
    public final static int __ID_deleted = CategoryShipping_.deleted.id;
    public final static int __ID_asDefault = CategoryShipping_.asDefault.id;
    public final static int __ID_rate = CategoryShipping_.rate.id;


    public CategoryShippingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CategoryShipping_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CategoryShipping entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @see Cursor#put(Object)
     */
    @Override
    public final long put(CategoryShipping entity) {
        String hash = entity.getHash();
        // A null string goes out with id 0, leaving its slot unused; a null unit sends 0 instead
        // of 6.
        int __id_hash = hash != null ? __ID_hash : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String unit = entity.getUnit();
        int __id_unit = unit != null ? __ID_unit : 0;

        // Opens the put with PUT_FLAG_FIRST; the key is 0 here and supplied by the completing
        // call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_hash, hash, __id_name, name, __id_description, description, __id_unit, unit);

        // Strings were sent already, so all four string and byte-array slots are 0,null.
        // remoteBusinessId, deleted and asDefault fill the three long slots, booleans as 1 or 0;
        // int and float slots get id 0 and rate fills the double slot. PUT_FLAG_COMPLETE ends the
        // put and returns the key.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null,
                __ID_remoteBusinessId, entity.getRemoteBusinessId(),
                __ID_deleted, entity.getDeleted() ? 1 : 0,
                __ID_asDefault, entity.getAsDefault() ? 1 : 0,
                0, 0,
                0, 0, 0, 0,
                0, 0,
                __ID_rate, entity.getRate());

        // Setting the returned key means an entity saved with id 0 is updated, not duplicated, on
        // its next put.
        entity.setId(id);
        return id;
    }

    /**
     * Created once as CategoryShipping_.__CURSOR_FACTORY.
     */
    public static final class Factory implements CursorFactory<CategoryShipping> {
        @Override
        public Cursor<CategoryShipping> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CategoryShippingCursor(tx, cursor, boxStore);
        }
    }
}
