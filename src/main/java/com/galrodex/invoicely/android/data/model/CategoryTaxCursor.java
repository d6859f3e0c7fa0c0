/*
 * Persists CategoryTax objects through an ObjectBox cursor bound to a transaction. put reads every
 * field by getter and sends the four String fields in a first native collect call. It then sends
 * rateValue together with the id, long, boolean and double fields in a second call, and writes the
 * id the store returns back to the entity. CategoryTax_ supplies the property ids, and Factory
 * builds the cursor for the store.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor implementation for "CategoryTax". Note that this is a low-level class: usually you should stick to the {@link io.objectbox.Box} class instead.
 */
@SuppressWarnings("unused")
public final class CategoryTaxCursor extends Cursor<CategoryTax> {

    //region Boilerplate
    public static final CategoryTax_.CategoryTaxIdGetter ID_GETTER = CategoryTax_.__ID_GETTER;

    public static final int __ID_hash = CategoryTax_.hash.id;
    public static final int __ID_name = CategoryTax_.name.id;
    public static final int __ID_description = CategoryTax_.description.id;
    public static final int __ID_rate = CategoryTax_.rate.id;
    public static final int __ID_unit = CategoryTax_.unit.id;
    public static final int __ID_deleted = CategoryTax_.deleted.id;
    public static final int __ID_asDefault = CategoryTax_.asDefault.id;
    public static final int __ID_remoteBusinessId = CategoryTax_.remoteBusinessId.id;
    public static final int __ID_rateValue = CategoryTax_.rateValue.id;

    public CategoryTaxCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, CategoryTax_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CategoryTax entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CategoryTax entity) {
        String hash = entity.getHash();
        // Id 0 for a null String tells the store to skip that slot.
        int __id_hash = hash != null ? __ID_hash : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String unit = entity.getUnit();
        int __id_unit = unit != null ? __ID_unit : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id_hash, hash, __id_name, name, __id_description, description, __id_unit, unit);

        // rateValue is the fifth String field, but the first call takes only four, so it rides in
        // the second call's first String slot.
        String rateValue = entity.getRateValue();
        int __id_rateValue = rateValue != null ? __ID_rateValue : 0;

        // Entity id 0 requests a new id. Booleans go as 1L or 0L, zero ids mark unused slots, and
        // 2 finishes the put that PUT_FLAG_FIRST began.
        long __assignedId = collect313311(cursor, entity.getId(), 2, __id_rateValue, rateValue, 0, null,
            0, null, 0, null,
            __ID_remoteBusinessId, entity.getRemoteBusinessId(),
            __ID_deleted, entity.getDeleted() ? 1L : 0L, __ID_asDefault, entity.getAsDefault() ? 1L : 0L,
            0, 0, 0, 0,
            0, 0, 0, 0.0F,
            __ID_rate, entity.getRate());
        // Keeps the entity's id in step with the store so that a later put updates this object.
        entity.setId(__assignedId);

        return __assignedId;
    }
    //endregion

    public static final class Factory implements io.objectbox.internal.CursorFactory<CategoryTax> {
        @Override
        public Cursor<CategoryTax> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CategoryTaxCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
