/*
 * Writes a FileInfo into the store for the transaction that created the cursor. put sends the
 * fields in three native collect calls, which must run in this order. The first carries hash, url,
 * name and the converted localUri, and the second the remote ids, size and deleted flag. The last
 * carries the createdAt timestamp with the entity id, and its returned id is set back on the
 * entity. Property ids come from FileInfo_, so both must describe the same schema.
 */
package com.galrodex.invoicely.android.data.model;

import android.net.Uri;

import com.galrodex.invoicely.android.data.local.objectbox.converter.UriConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

import org.threeten.bp.ZonedDateTime;

/**
 * Writes {@link FileInfo} entities through the native ObjectBox cursor.
 */
@SuppressWarnings("rawtypes")
public final class FileInfoCursor extends Cursor<FileInfo> {

  /**
   * Each __ID_ constant is the schema id of the matching FileInfo_ property; a slot passed with id
   * 0 instead is not written.
   */
  public final static FileInfo_.FileInfoIdGetter ID_GETTER = FileInfo_.__ID_GETTER;
  public final static int __ID_remoteId = FileInfo_.remoteId.id;
  public final static int __ID_remoteBusinessId = FileInfo_.remoteBusinessId.id;
  public final static int __ID_hash = FileInfo_.hash.id;
  public final static int __ID_url = FileInfo_.url.id;
  public final static int __ID_name = FileInfo_.name.id;
  public final static int __ID_size = FileInfo_.size.id;
  public final static int __ID_deleted = FileInfo_.deleted.id;
  public final static int __ID_createdAt = FileInfo_.createdAt.id;
  public final static int __ID_localUri = FileInfo_.localUri.id;

  public final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();
  public final UriConverter localUriConverter = new UriConverter();
  
  @Override
  public final long getId(FileInfo entity) {
    return ID_GETTER.getId(entity);
  }

  public FileInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FileInfo_.__INSTANCE, boxStore);
  }

  // Values are written in several calls: flag 1 starts the put, flag 2 completes it and returns the id.
  @Override
  public final long put(FileInfo entity) {
    int __id5;
    String hash = entity.getHash();
    // A null string gets id 0 and is left out of the record instead of being written.
    __id5 = hash != null ? __ID_hash : 0;
    String url = entity.getUrl();
    int __id6 = url != null ? __ID_url : 0;
    String name = entity.getName();
    int __id7 = name != null ? __ID_name : 0;
    Uri localUri = entity.getLocalUri();
    int __id10 = localUri != null ? __ID_localUri : 0;

    collect400000(
        cursor, 0, 1,
        __id5, hash, __id6, url, __id7, name,
        __id10, __id10 != 0 ? localUriConverter.convertToDatabaseValue(localUri) : null);

    collect313311(
        cursor, 0, 0,
        0, null, 0, null, 0, null,
        0, null,
        __ID_remoteId, entity.getRemoteId(),
        __ID_remoteBusinessId, entity.getRemoteBusinessId(),
        __ID_size, entity.getSize(),
        __ID_deleted, entity.getDeleted() ? 1 : 0,
        0, 0, 0, 0,
        0, 0, 0, 0);

    ZonedDateTime createdAt = entity.getCreatedAt();
    int __id8 = createdAt != null ? __ID_createdAt : 0;
    // entity.getId() is the key to write; with 0 ObjectBox assigns a new id, and the id returned
    // is the one stored.
    long __assignedId = collect004000(
        cursor, entity.getId(), 2,
        __id8, __id8 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt).longValue() : 0, 0, 0,
        0, 0, 0, 0
    );
    entity.setId(__assignedId);

    return __assignedId;
  }

  public static final class Factory implements CursorFactory<FileInfo> {
    public Cursor<FileInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FileInfoCursor(tx, cursor, boxStore);
    }
  }
}
