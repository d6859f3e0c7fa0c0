/*
 * Writes StatementActivity entities into ObjectBox. put converts the type, payment and createdAt
 * fields with converter instances held per cursor, then sends the values in two collect calls. The
 * first call carries the string columns and the second carries the long columns. The second call
 * returns the stored id, and put copies that id back onto the entity.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.PaymentConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.StatementActivityTypeConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

import org.threeten.bp.ZonedDateTime;

/**
 * ObjectBox cursor that writes [StatementActivity] entities to local storage.
 */
public final class StatementActivityCursor extends Cursor<StatementActivity> {
  /**
   * Instance fields, so each cursor uses its own converters.
   */
  public final StatementActivityTypeConverter typeConverter = new StatementActivityTypeConverter();

  public final PaymentConverter paymentConverter = new PaymentConverter();

  public final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();

  public static final StatementActivity_.StatementActivityIdGetter ID_GETTER = StatementActivity_.__ID_GETTER;

  /**
   * Property ids are cached from StatementActivity_ so that put can name the columns it writes.
   * These are ids, not ordinals.
   */
  public static final int __ID_hash = StatementActivity_.hash.id;

  public static final int __ID_remoteBusinessId = StatementActivity_.remoteBusinessId.id;

  public static final int __ID_statementHash = StatementActivity_.statementHash.id;

  public static final int __ID_type = StatementActivity_.type.id;

  public static final int __ID_payment = StatementActivity_.payment.id;

  public static final int __ID_createdAt = StatementActivity_.createdAt.id;

  public StatementActivityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, StatementActivity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(StatementActivity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(StatementActivity entity) {
    String hash = entity.getHash();
    int __id4 = hash != null ? __ID_hash : 0;
    String statementHash = entity.getStatementHash();
    int __id6 = statementHash != null ? __ID_statementHash : 0;
    StatementActivityType type = entity.getType();
    int __id7 = 0;
    String typeConverted = null;
    if (type != null) {
      __id7 = __ID_type;
       typeConverted = typeConverter.convertToDatabaseValue(type);
    }
    Payment payment = entity.getPayment();
    int __id8 = 0;
    String paymentConverted = null;
    if (payment != null) {
      __id8 = __ID_payment;
       paymentConverted = paymentConverter.convertToDatabaseValue(payment);
    }
    // Writes the four string columns: hash, statementHash, converted type and converted payment.
    // It passes id 0 with PUT_FLAG_FIRST to open the put; the object is not finished yet.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id4, hash, __id6, statementHash, __id7, typeConverted, __id8, paymentConverted);
    ZonedDateTime createdAt = entity.getCreatedAt();
    int __id5 = createdAt != null ? __ID_createdAt : 0;
    // Converts createdAt only when it is non-null. Otherwise 0L is passed with slot id 0, so the
    // zero is never stored.
    long __value5 = __id5 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt) : 0L;
    // Finishes the put with PUT_FLAG_COMPLETE. remoteBusinessId is a primitive long and is written
    // every time, while the two remaining long slots are unused. The entity's current id goes in,
    // and the returned id is the one the row was stored under.
    long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_remoteBusinessId, entity.getRemoteBusinessId(), __id5, __value5, 0, 0L, 0, 0L);
    // Writes the assigned id back, so that a later put of the same object updates that row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<StatementActivity> {
    @Override
    public Cursor<StatementActivity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new StatementActivityCursor(tx, cursor, boxStore);
    }
  }
}
