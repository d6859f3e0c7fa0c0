/*
 * Writes an Expense into an ObjectBox store in the same way the estimate cursor does, with fewer
 * fields. Property ids are copied from Expense_, and nullable values get slot id 0 so they are
 * skipped. put sends the values in three collect calls. The first carries four strings with the
 * first-put flag. The second is a mixed batch with the converted tag and file lists, the three
 * dates, two booleans and rate. The last carries remoteBusinessId and amount, ends the put and
 * returns the id.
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

public final class ExpenseCursor extends Cursor<Expense> {
  public static final Expense_.ExpenseIdGetter ID_GETTER = Expense_.__ID_GETTER;

  /**
   * Schema ids of the Expense properties, read from Expense_ so that they stay equal to the stored
   * model.
   */
  public static final int __ID_hash = Expense_.hash.id;

  public static final int __ID_description = Expense_.description.id;

  public static final int __ID_name = Expense_.name.id;

  public static final int __ID_connectionHash = Expense_.connectionHash.id;

  public static final int __ID_tags = Expense_.tags.id;

  public static final int __ID_files = Expense_.files.id;

  public static final int __ID_date = Expense_.date.id;

  public static final int __ID_createdAt = Expense_.createdAt.id;

  public static final int __ID_updatedAt = Expense_.updatedAt.id;

  public static final int __ID_remoteBusinessId = Expense_.remoteBusinessId.id;

  public static final int __ID_amount = Expense_.amount.id;

  public static final int __ID_rate = Expense_.rate.id;

  public static final int __ID_billed = Expense_.billed.id;

  public static final int __ID_deleted = Expense_.deleted.id;

  /**
   * There is one converter instance per field; createdAt and updatedAt each get their own
   * ZonedDateTimeConverter.
   */
  public final LocalDateConverter dateConverter = new LocalDateConverter();

  public final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();

  public final ZonedDateTimeConverter updatedAtConverter = new ZonedDateTimeConverter();

  public final TagListConverter tagsConverter = new TagListConverter();

  public final FileListConverter filesConverter = new FileListConverter();

  public ExpenseCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Expense_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Expense entity) {
    return ID_GETTER.getId(entity);
  }

  // Properties are written in several native batches; the last call completes the put and yields the id.
  @Override
  public final long put(Expense entity) {
    // A null string gets slot id 0, so it is left out of the write rather than stored.
    String hash = entity.getHash();
    int __id1 = hash != null ? __ID_hash : 0;
    String description = entity.getDescription();
    int __id2 = description != null ? __ID_description : 0;
    String name = entity.getName();
    int __id3 = name != null ? __ID_name : 0;
    String connectionHash = entity.getConnectionHash();
    int __id4 = connectionHash != null ? __ID_connectionHash : 0;
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, hash, __id2, description, __id3, name, __id4, connectionHash);

    List<String> tags = entity.getTags();
    int __id5 = tags != null ? __ID_tags : 0;
    List<Long> files = entity.getFiles();
    int __id6 = files != null ? __ID_files : 0;
    LocalDate date = entity.getDate();
    int __id7 = date != null ? __ID_date : 0;
    ZonedDateTime createdAt = entity.getCreatedAt();
    int __id8 = createdAt != null ? __ID_createdAt : 0;
    ZonedDateTime updatedAt = entity.getUpdatedAt();
    int __id9 = updatedAt != null ? __ID_updatedAt : 0;
    // tags and files are each flattened to a single string before the call; a null list stays null
    // with id 0.
    String tags5 = __id5 != 0 ? tagsConverter.convertToDatabaseValue(tags) : null;
    String files6 = __id6 != 0 ? filesConverter.convertToDatabaseValue(files) : null;
    // The layout is three string slots (two used), an unused byte-array slot, and three long slots
    // for the dates. Next come three int slots holding billed and deleted as 1 or 0 plus an unused
    // pair, then an unused 0,0 pair and rate in the double slot.
    collect313311(cursor, 0, 0, __id5, tags5, __id6, files6, 0, null, 0, null, __id7, __id7 != 0 ? dateConverter.convertToDatabaseValue(date) : 0, __id8, __id8 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt) : 0, __id9, __id9 != 0 ? updatedAtConverter.convertToDatabaseValue(updatedAt) : 0, __ID_billed, entity.getBilled() ? 1 : 0, __ID_deleted, entity.getDeleted() ? 1 : 0, 0, 0, 0, 0, __ID_rate, entity.getRate());
    // This final call passes the entity's id as the key, with flag 2 to finish the put.
    // remoteBusinessId uses the first long slot and amount the double slot. An id of 0 makes the
    // store assign a new id.
    long insertedId = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, __ID_remoteBusinessId, entity.getRemoteBusinessId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_amount, entity.getAmount());
    // Storing the returned id on the entity makes a repeated put update the same object instead of
    // adding a copy.
    entity.setId(insertedId);
    return insertedId;
  }

  /**
   * Builds an ExpenseCursor for the given transaction and native handle whenever the store asks
   * for one.
   */
  public static final class Factory implements CursorFactory<Expense> {
    @Override
    public Cursor<Expense> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ExpenseCursor(tx, cursor, boxStore);
    }
  }
}
