/*
 * Stores CategoryTask objects through an ObjectBox cursor tied to one transaction. put gathers the
 * entity's fields through its getters and hands them to the store in two native collect calls: the
 * Strings first, then the id with the numeric, boolean and double values. It then copies the id
 * the store returns back into the entity. The property ids come from CategoryTask_, and Factory
 * creates the cursor when the store opens one for a transaction.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor implementation for "CategoryTask". Note that this is a low-level class: usually you should stick to the {@link io.objectbox.Box} class instead.
 */
@SuppressWarnings("unused")
public final class CategoryTaskCursor extends Cursor<CategoryTask> {

    //region Boilerplate
    public static final CategoryTask_.CategoryTaskIdGetter ID_GETTER = CategoryTask_.__ID_GETTER;

    public static final int __ID_hash = CategoryTask_.hash.id;
    public static final int __ID_name = CategoryTask_.name.id;
    public static final int __ID_description = CategoryTask_.description.id;
    public static final int __ID_rate = CategoryTask_.rate.id;
    public static final int __ID_unit = CategoryTask_.unit.id;
    public static final int __ID_deleted = CategoryTask_.deleted.id;
    public static final int __ID_asDefault = CategoryTask_.asDefault.id;
    public static final int __ID_remoteBusinessId = CategoryTask_.remoteBusinessId.id;

    public CategoryTaskCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, CategoryTask_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CategoryTask entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CategoryTask entity) {
        String hash = entity.getHash();
        // A null value goes out with property id 0, so the store leaves that property unwritten.
        int __id_hash = hash != null ? __ID_hash : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String unit = entity.getUnit();
        int __id_unit = unit != null ? __ID_unit : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id_hash, hash, __id_name, name, __id_description, description, __id_unit, unit);

        // Passing id 0 makes the store allocate a new id, while a non-zero id overwrites that
        // object. Booleans are sent as 1 or 0, and flag 2 ends the put started with
        // PUT_FLAG_FIRST.
        long __assignedId = collect313311(cursor, entity.getId(), 2, 0, null, 0, null,
            0, null, 0, null,
            __ID_remoteBusinessId, entity.getRemoteBusinessId(),
            __ID_deleted, entity.getDeleted() ? 1L : 0L, __ID_asDefault, entity.getAsDefault() ? 1L : 0L,
            0, 0, 0, 0,
            0, 0, 0, 0.0F,
            __ID_rate, entity.getRate());
        // Without this, putting the same object again would insert a second record.
        entity.setId(__assignedId);

        return __assignedId;
    }
    //endregion

    public static final class Factory implements io.objectbox.internal.CursorFactory<CategoryTask> {
        @Override
        public Cursor<CategoryTask> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CategoryTaskCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
