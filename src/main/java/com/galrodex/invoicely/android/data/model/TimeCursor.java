/*
 * Writes Time entities into an ObjectBox cursor through three chained collect calls. The first
 * (flag 1) opens the put with four strings. The middle one (flag 0) adds the converted lists,
 * dates and flags. The last (flag 2) passes the key and returns the stored id, which put sets on
 * the entity. Property ids come from Time_, and five converters owned by this cursor turn the
 * date, both timestamps, the tag list and the file list into longs and strings.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Cursor implementation for "Time".

 * @see Cursor
 */
public final class TimeCursor extends Cursor<Time> {

    public final static Time_.TimeIdGetter ID_GETTER = Time_.__ID_GETTER;


    public final static int __ID_hash = Time_.hash.id;
    public final static int __ID_date = Time_.date.id;
    public final static int __ID_description = Time_.description.id;
    public final static int __ID_name = Time_.name.id;
    public final static int __ID_rate = Time_.rate.id;
    public final static int __ID_amount = Time_.amount.id;
    public final static int __ID_billed = Time_.billed.id;
    public final static int __ID_createdAt = Time_.createdAt.id;
    public final static int __ID_updatedAt = Time_.updatedAt.id;
    public final static int __ID_deleted = Time_.deleted.id;
    public final static int __ID_connectionHash = Time_.connectionHash.id;
    public final static int __ID_remoteBusinessId = Time_.remoteBusinessId.id;
    public final static int __ID_tags = Time_.tags.id;
    public final static int __ID_files = Time_.files.id;
    public final static int __ID_active = Time_.active.id;
    
    /**
     * The converters are per-cursor fields, so each TimeCursor has its own instances, with
     * separate ZonedDateTimeConverter objects for createdAt and updatedAt.
     */
    public final com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter dateConverter = new com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter();
    public final com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter createdAtConverter = new com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter();
    public final com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter updatedAtConverter = new com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter();
    public final com.galrodex.invoicely.android.data.local.objectbox.converter.TagListConverter tagsConverter = new com.galrodex.invoicely.android.data.local.objectbox.converter.TagListConverter();
    public final com.galrodex.invoicely.android.data.local.objectbox.converter.FileListConverter filesConverter = new com.galrodex.invoicely.android.data.local.objectbox.converter.FileListConverter();


    public TimeCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, Time_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(Time entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the stored entity, which is also set on the entity.
     */    @Override
    public final long put(Time entity) {
        String hash = entity.getHash();
        // Each nullable value pairs with a property id that is 0 when the value is null; the
        // collect call skips slots whose id is 0, so null fields are left unwritten.
        int hashPropertyId = hash != null ? __ID_hash : 0;
        String description = entity.getDescription();
        int descriptionPropertyId = description != null ? __ID_description : 0;
        String name = entity.getName();
        int namePropertyId = name != null ? __ID_name : 0;
        String connectionHash = entity.getConnectionHash();
        int connectionHashPropertyId = connectionHash != null ? __ID_connectionHash : 0;
        collect400000(cursor, 0, 1, hashPropertyId, hash, descriptionPropertyId, description, namePropertyId, name, connectionHashPropertyId, connectionHash);
        List<String> tags = entity.getTags();
        int tagsPropertyId = tags != null ? __ID_tags : 0;
        String tagsStr = tags != null ? tagsConverter.convertToDatabaseValue(tags) : null;
        List<Long> files = entity.getFiles();
        int filesPropertyId = files != null ? __ID_files : 0;
        String filesStr = files != null ? filesConverter.convertToDatabaseValue(files) : null;
        LocalDate date = entity.getDate();
        int datePropertyId = date != null ? __ID_date : 0;
        // The converter result is unboxed with longValue only when date is non-null; a null date
        // sends id 0 with value 0, so that 0 never reaches the date column.
        long dateLong = date != null ? dateConverter.convertToDatabaseValue(date).longValue() : 0;
        ZonedDateTime createdAt = entity.getCreatedAt();
        int createdAtPropertyId = createdAt != null ? __ID_createdAt : 0;
        long createdAtLong = createdAt != null ? createdAtConverter.convertToDatabaseValue(createdAt).longValue() : 0;
        ZonedDateTime updatedAt = entity.getUpdatedAt();
        int updatedAtPropertyId = updatedAt != null ? __ID_updatedAt : 0;
        long updatedAtLong = updatedAt != null ? updatedAtConverter.convertToDatabaseValue(updatedAt).longValue() : 0;
        // The booleans billed, deleted and active go in the three int slots as 1 or 0, and the
        // float slot is unused. rate takes the single double slot, which is why amount needs the
        // next call.
        collect313311(cursor, 0, 0, tagsPropertyId, tagsStr, filesPropertyId, filesStr, 0, null, 0, null, datePropertyId, dateLong, createdAtPropertyId, createdAtLong, updatedAtPropertyId, updatedAtLong, __ID_billed, entity.getBilled() ? 1 : 0, __ID_deleted, entity.getDeleted() ? 1 : 0, __ID_active, entity.getActive() ? 1 : 0, 0, 0, __ID_rate, entity.getRate());
        // The final call passes the current id as key; for a new Time with id 0 the store picks a
        // new id, and the returned value is written back so later puts update the same row.
        long id = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, __ID_remoteBusinessId, entity.getRemoteBusinessId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_amount, entity.getAmount());
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<Time> {
        @Override
        public Cursor<Time> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TimeCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
