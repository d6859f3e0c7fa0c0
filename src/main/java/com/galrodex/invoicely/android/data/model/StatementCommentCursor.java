/*
 * Writes StatementComment entities into ObjectBox. put sends remoteId, statementHash, the
 * converted user and text as one batch of strings. It then sends remoteBusinessId and the
 * converted createdAt as longs, and the second write returns the stored id, which is set back on
 * the entity.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.CommentUserConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

import org.threeten.bp.ZonedDateTime;

/**
 * ObjectBox cursor that writes [StatementComment] entities to local storage.
 */
public final class StatementCommentCursor extends Cursor<StatementComment> {
  /**
   * Turns the CommentUser object into the String stored in the user column.
   */
  public final CommentUserConverter userConverter = new CommentUserConverter();

  public final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();

  public static final StatementComment_.StatementCommentIdGetter ID_GETTER = StatementComment_.__ID_GETTER;

  /**
   * Cached property ids from StatementComment_, used as slot ids when writing.
   */
  public static final int __ID_remoteId = StatementComment_.remoteId.id;

  public static final int __ID_remoteBusinessId = StatementComment_.remoteBusinessId.id;

  public static final int __ID_statementHash = StatementComment_.statementHash.id;

  public static final int __ID_user = StatementComment_.user.id;

  public static final int __ID_text = StatementComment_.text.id;

  public static final int __ID_createdAt = StatementComment_.createdAt.id;

  public StatementCommentCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, StatementComment_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(StatementComment entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(StatementComment entity) {
    String remoteId = entity.getRemoteId();
    int __id4 = remoteId != null ? __ID_remoteId : 0;
    String statementHash = entity.getStatementHash();
    int __id5 = statementHash != null ? __ID_statementHash : 0;
    CommentUser user = entity.getUser();
    int __id6 = 0;
    String userConverted = null;
    if (user != null) {
      __id6 = __ID_user;
       userConverted = userConverter.convertToDatabaseValue(user);
    }
    String text = entity.getText();
    int __id7 = text != null ? __ID_text : 0;
    // Uses all four string slots. PUT_FLAG_FIRST with id 0 starts the put without completing it.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id4, remoteId, __id5, statementHash, __id6, userConverted, __id7, text);
    ZonedDateTime createdAt = entity.getCreatedAt();
    int __id3 = createdAt != null ? __ID_createdAt : 0;
    // createdAt is converted only when present; the 0L fallback goes with slot id 0 and is
    // ignored.
    long __value3 = __id3 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt) : 0L;
    // The completing call passes the entity's current id and returns the id that the row was
    // stored under. The last two long slots are unused.
    long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_remoteBusinessId, entity.getRemoteBusinessId(), __id3, __value3, 0, 0L, 0, 0L);
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Used by ObjectBox to open a StatementCommentCursor on a native cursor handle within a
   * transaction.
   */
  public static final class Factory implements CursorFactory<StatementComment> {
    @Override
    public Cursor<StatementComment> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new StatementCommentCursor(tx, cursor, boxStore);
    }
  }
}
