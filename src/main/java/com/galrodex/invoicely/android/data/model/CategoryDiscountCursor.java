/*
 * Writes CategoryDiscount records into ObjectBox in two native calls. The first carries the hash,
 * name, description and unit strings. The second carries rateValue, the business id, the deleted
 * and default flags as 1 or 0, and the rate as a double, then returns the stored id, which put
 * writes back onto the entity.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CategoryDiscountCursor extends Cursor<CategoryDiscount> {

    public CategoryDiscountCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        super(tx, cursorHandle, CategoryDiscount_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(CategoryDiscount entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CategoryDiscount entity) {
        // The first call (flag 1) starts the put with four strings; the last call (flag 2) completes it
        String hash = entity.getHash();
        // A null string gets slot id 0 and is left out of the record.
        int __id2 = hash != null ? __ID_hash : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id4 = description != null ? __ID_description : 0;
        String unit = entity.getUnit();
        int __id5 = unit != null ? __ID_unit : 0;
        collect400000(this.cursor, 0L, 1, __id2, hash, __id3, name, __id4, description, __id5, unit);
        String rateValue = entity.getRateValue();
        int __id9 = rateValue != null ? __ID_rateValue : 0;
        // The id argument decides insert or update, and 0 makes the store assign a new id. Unused
        // string, int and float slots carry id 0, and rate fills the single double slot.
        long __entityId = collect313311(this.cursor, entity.getId(), 2, __id9, rateValue, 0, null, 0, null, 0, null, __ID_remoteBusinessId, entity.getRemoteBusinessId(), __ID_deleted, entity.getDeleted() ? 1L : 0L, __ID_asDefault, entity.getAsDefault() ? 1L : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_rate, entity.getRate());
        entity.setId(__entityId);
        return __entityId;
    }

    /**
     * Model ids taken from CategoryDiscount_, tagging each value passed in put.
     */
    public static final int __ID_hash = CategoryDiscount_.hash.id;
    public static final int __ID_name = CategoryDiscount_.name.id;
    public static final int __ID_description = CategoryDiscount_.description.id;
    public static final int __ID_rate = CategoryDiscount_.rate.id;
    public static final int __ID_unit = CategoryDiscount_.unit.id;
    public static final int __ID_deleted = CategoryDiscount_.deleted.id;
    public static final int __ID_asDefault = CategoryDiscount_.asDefault.id;
    public static final int __ID_remoteBusinessId = CategoryDiscount_.remoteBusinessId.id;
    public static final int __ID_rateValue = CategoryDiscount_.rateValue.id;

    public static final class Factory implements CursorFactory<CategoryDiscount> {
        @Override
        public Cursor<CategoryDiscount> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CategoryDiscountCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Shared getter from CategoryDiscount_, used by getId.
     */
    public static final CategoryDiscount_.CategoryDiscountIdGetter ID_GETTER = CategoryDiscount_.__ID_GETTER;

}
