/*
 * Writes CategoryExpense objects into the ObjectBox store. put splits an entity into two native
 * collect calls, the first carrying the four strings and the second the key, numbers and flags,
 * then copies the key the store returns back onto the entity. The static __ID_ fields cache
 * property ids read from CategoryExpense_, and the nested Factory is the one CategoryExpense_
 * exposes so the library can build this cursor for a transaction.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

@SuppressWarnings("unused")
public final class CategoryExpenseCursor extends Cursor<CategoryExpense> {
    /**
     * The same getter CategoryExpense_ exposes, so getId here and the library read the key the
     * same way.
     */
    public static final CategoryExpense_.CategoryExpenseIdGetter ID_GETTER = CategoryExpense_.__ID_GETTER;


    /**
     * These hold property ids, not positions: hash gives 2 and asDefault gives 10, from
     * CategoryExpense_.
     */
    public final static int __ID_hash = CategoryExpense_.hash.id;
    public final static int __ID_name = CategoryExpense_.name.id;
    public final static int __ID_description = CategoryExpense_.description.id;
    public final static int __ID_unit = CategoryExpense_.unit.id;
    public final static int __ID_remoteBusinessId = CategoryExpense_.remoteBusinessId.id;
    public final static int __ID_deleted = CategoryExpense_.deleted.id;
    public final static int __ID_asDefault = CategoryExpense_.asDefault.id;
    public final static int __ID_rate = CategoryExpense_.rate.id;


    public CategoryExpenseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CategoryExpense_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CategoryExpense entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @see Cursor#put(Object)
     */
    @Override
    public final long put(CategoryExpense entity) {
        String hash = entity.getHash();
        // A null string is sent with property id 0, which leaves that slot unused; a null hash
        // sends 0 instead of 2.
        int __id_hash = hash != null ? __ID_hash : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String unit = entity.getUnit();
        int __id_unit = unit != null ? __ID_unit : 0;

        // PUT_FLAG_FIRST opens a put that spans two calls; the key argument is 0 here because the
        // completing call carries the real key.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_hash, hash, __id_name, name, __id_description, description, __id_unit, unit);

        // The four 0,null pairs leave the string and byte-array slots empty since the strings went
        // in the first call. Booleans travel in long slots as 1 or 0, unused int and float slots
        // get id 0, and rate fills the double slot. PUT_FLAG_COMPLETE finishes the put and returns
        // the stored key.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null,
                __ID_remoteBusinessId, entity.getRemoteBusinessId(),
                __ID_deleted, entity.getDeleted() ? 1 : 0,
                __ID_asDefault, entity.getAsDefault() ? 1 : 0,
                0, 0,
                0, 0, 0, 0,
                0, 0,
                __ID_rate, entity.getRate());
        // An entity passed with id 0 gets its newly assigned key here, so a later put updates the
        // same object instead of inserting again.
        entity.setId(id);
        return id;
    }

    /**
     * CategoryExpense_ creates one of these as __CURSOR_FACTORY.
     */
    public static final class Factory implements CursorFactory<CategoryExpense> {
        @Override
        public Cursor<CategoryExpense> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CategoryExpenseCursor(tx, cursor, boxStore);
        }
    }
}
