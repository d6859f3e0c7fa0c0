/*
 * Writes Mileage objects into an ObjectBox store through a native cursor handle. The cursor is
 * bound to Mileage_.__INSTANCE and copies each field's property ID from Mileage_ once, when the
 * class loads. It holds its own converter instances for the date, timestamps, tags and files. put
 * reads the entity's getters, turns non-storable types into longs or Strings, and hands the values
 * to the native side in three calls. It then writes the returned ID back onto the entity.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.FileListConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.TagListConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class MileageCursor extends Cursor<Mileage> {
  /**
   * Read from Mileage_, so loading this class also initializes Mileage_ and its properties; getId
   * simply delegates to it.
   */
  public static final Mileage_.MileageIdGetter ID_GETTER = Mileage_.__ID_GETTER;

  /**
   * Converters are instance fields, so each cursor gets its own set; put calls them only for
   * non-null values.
   */
  public final LocalDateConverter dateConverter = new LocalDateConverter();

  public final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();

  public final ZonedDateTimeConverter updatedAtConverter = new ZonedDateTimeConverter();

  public final TagListConverter tagsConverter = new TagListConverter();

  public final FileListConverter filesConverter = new FileListConverter();

  /**
   * These are property IDs, not ordinals. For example, __ID_connectionHash is 13 and
   * __ID_remoteBusinessId is 12, both taken from Mileage_.
   */
  public static final int __ID_hash = Mileage_.hash.id;

  public static final int __ID_date = Mileage_.date.id;

  public static final int __ID_description = Mileage_.description.id;

  public static final int __ID_name = Mileage_.name.id;

  public static final int __ID_rate = Mileage_.rate.id;

  public static final int __ID_amount = Mileage_.amount.id;

  public static final int __ID_billed = Mileage_.billed.id;

  public static final int __ID_createdAt = Mileage_.createdAt.id;

  public static final int __ID_updatedAt = Mileage_.updatedAt.id;

  public static final int __ID_deleted = Mileage_.deleted.id;

  public static final int __ID_connectionHash = Mileage_.connectionHash.id;

  public static final int __ID_remoteBusinessId = Mileage_.remoteBusinessId.id;

  public static final int __ID_tags = Mileage_.tags.id;

  public static final int __ID_files = Mileage_.files.id;

  public MileageCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Mileage_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Mileage entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its database table and, if this object has a property with @Id, assigns the ID.
   */
  @Override
  public final long put(Mileage entity) {
    String hash = entity.getHash();
    // A null field gets 0 in place of its property ID, which marks its slot as unused in the
    // collect calls below. The same pattern is applied to every nullable field.
    int __id2 = hash != null ? __ID_hash : 0;
    String description = entity.getDescription();
    int __id4 = description != null ? __ID_description : 0;
    String name = entity.getName();
    int __id5 = name != null ? __ID_name : 0;
    String connectionHash = entity.getConnectionHash();
    int __id11 = connectionHash != null ? __ID_connectionHash : 0;

    // First of three calls: it passes key 0 with flag 1 and carries the four String fields. Its
    // return value is ignored.
    Cursor.collect400000(cursor, 0, 1, __id2, hash, __id4, description, __id5, name, __id11, connectionHash);

    List<String> tags = entity.getTags();
    int __id14 = tags != null ? __ID_tags : 0;
    List<Long> files = entity.getFiles();
    int __id15 = files != null ? __ID_files : 0;
    LocalDate date = entity.getDate();
    int __id3 = date != null ? __ID_date : 0;
    ZonedDateTime createdAt = entity.getCreatedAt();
    int __id9 = createdAt != null ? __ID_createdAt : 0;
    ZonedDateTime updatedAt = entity.getUpdatedAt();
    int __id10 = updatedAt != null ? __ID_updatedAt : 0;

    // Middle call with key 0 and flag 0. It sends tags and files as converted Strings, the date
    // and both timestamps as converted longs, billed and deleted as 1 or 0, and rate as the final
    // double. Unused slots are padded with ID 0 and null or zero values. Converters run only when
    // the matching ID is non-zero, so null lists or dates never reach them.
    collect313311(cursor, 0, 0, __id14, __id14 != 0 ? tagsConverter.convertToDatabaseValue(tags) : null, __id15, __id15 != 0 ? filesConverter.convertToDatabaseValue(files) : null, 0, null, 0, null, __id3, __id3 != 0 ? dateConverter.convertToDatabaseValue(date) : 0, __id9, __id9 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt) : 0, __id10, __id10 != 0 ? updatedAtConverter.convertToDatabaseValue(updatedAt) : 0, __ID_billed, entity.getBilled() ? 1 : 0, __ID_deleted, entity.getDeleted() ? 1 : 0, 0, 0, 0, 0.0F, __ID_rate, entity.getRate());

    // The last call passes the entity's current id with flag 2 and adds remoteBusinessId and
    // amount. Only this call's return value is used, as the entity's ID.
    long __assignedId2 = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, __ID_remoteBusinessId, entity.getRemoteBusinessId(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_amount, entity.getAmount());
    // Writing the ID back means later puts of the same object pass a non-zero id in the final
    // call.
    entity.setId(__assignedId2);
    return __assignedId2;
  }

  /**
   * Creates a MileageCursor for a given transaction and native cursor handle;
   * Mileage_.__CURSOR_FACTORY holds one instance of it.
   */
  public static final class Factory implements CursorFactory<Mileage> {
    @Override
    public Cursor<Mileage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MileageCursor(tx, cursor, boxStore);
    }
  }
}
