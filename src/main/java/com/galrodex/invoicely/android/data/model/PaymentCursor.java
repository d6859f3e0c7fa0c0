/*
 * Writes Payment entities into an ObjectBox store. put reads each field and turns status, type,
 * date, createdAt, receipt, tags and files into stored strings or longs through the converter
 * fields. It then passes everything to the native cursor in three collect calls that fill one
 * object buffer: the first opens it with PUT_FLAG_FIRST, the second adds more strings, and the
 * third completes it with PUT_FLAG_COMPLETE and returns the id. Property ids come from the
 * Payment_ descriptors, and Payment_ exposes the nested Factory as its cursor factory.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.FileListConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.LocalDateConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PaymentStatusConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.PaymentTypeConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ReceiptConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.TagListConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class PaymentCursor extends Cursor<Payment> {
  /**
   * Property ids taken from Payment_. put sends each value beside its id, or beside 0 when the
   * value is null.
   */
  public static final int __ID_remoteId = Payment_.remoteId.id;

  public static final int __ID_remoteBusinessId = Payment_.remoteBusinessId.id;

  public static final int __ID_statementHash = Payment_.statementHash.id;

  public static final int __ID_status = Payment_.status.id;

  public static final int __ID_date = Payment_.date.id;

  public static final int __ID_amount = Payment_.amount.id;

  public static final int __ID_type = Payment_.type.id;

  public static final int __ID_details = Payment_.details.id;

  public static final int __ID_createdAt = Payment_.createdAt.id;

  public static final int __ID_receipt = Payment_.receipt.id;

  public static final int __ID_tags = Payment_.tags.id;

  public static final int __ID_files = Payment_.files.id;

  /**
   * Each converter is created once per cursor and reused by every put. Each maps an entity-side
   * type to the string or long that Payment_ declares for that property.
   */
  public final PaymentStatusConverter statusConverter = new PaymentStatusConverter();

  public final LocalDateConverter dateConverter = new LocalDateConverter();

  public final PaymentTypeConverter typeConverter = new PaymentTypeConverter();

  public final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();

  public final ReceiptConverter receiptConverter = new ReceiptConverter();

  public final TagListConverter tagsConverter = new TagListConverter();

  public final FileListConverter filesConverter = new FileListConverter();

  public static final class Factory implements CursorFactory<Payment> {
    @Override
    public Cursor<Payment> createCursor(Transaction tx, long cursor, BoxStore boxStoreDartPointer) {
      return new PaymentCursor(tx, cursor, boxStoreDartPointer);
    }
  }

  public static final Payment_.PaymentIdGetter ID_GETTER = Payment_.__ID_GETTER;

  /**
   * Goes through the getter shared with Payment_, which returns the entity's own id.
   */
  @Override
  public final long getId(Payment entity) {
    return ID_GETTER.getId(entity);
  }

  public PaymentCursor(Transaction tx, long cursor, BoxStore boxStoreDartPointer) {
    super(tx, cursor, Payment_.__INSTANCE, boxStoreDartPointer);
  }

  /**
   * The calls must keep this order: PUT_FLAG_FIRST opens the object, flag 0 adds to it, and only
   * PUT_FLAG_COMPLETE writes it, carrying entity.getId() as its key. A zero property id leaves a
   * slot unused, which is how null fields are left out.
   */
  @Override
  public final long put(Payment entity) {
    String remoteId = entity.getRemoteId();
    int __idRemoteId = remoteId != null ? __ID_remoteId : 0;
    String statementHash = entity.getStatementHash();
    int __idStatementHash = statementHash != null ? __ID_statementHash : 0;
    PaymentStatus status = entity.getStatus();
    int __idStatus = status != null ? __ID_status : 0;
    PaymentType type = entity.getType();
    int __idType = type != null ? __ID_type : 0;
    // Converters run only on non-null values, so they never receive null.
    String __status = status != null ? statusConverter.convertToDatabaseValue(status) : null;
    String __type = type != null ? typeConverter.convertToDatabaseValue(type) : null;
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __idRemoteId, remoteId, __idStatementHash, statementHash, __idStatus, __status, __idType, __type);
    String details = entity.getDetails();
    int __idDetails = details != null ? __ID_details : 0;
    Receipt receipt = entity.getReceipt();
    int __idReceipt = receipt != null ? __ID_receipt : 0;
    List<String> tags = entity.getTags();
    int __idTags = tags != null ? __ID_tags : 0;
    List<Long> files = entity.getFiles();
    int __idFiles = files != null ? __ID_files : 0;
    String __receipt = receipt != null ? receiptConverter.convertToDatabaseValue(receipt) : null;
    String __tags = tags != null ? tagsConverter.convertToDatabaseValue(tags) : null;
    String __files = files != null ? filesConverter.convertToDatabaseValue(files) : null;
    collect400000(cursor, 0, 0,
            __idDetails, details, __idReceipt, __receipt, __idTags, __tags, __idFiles, __files);
    LocalDate date = entity.getDate();
    int __idDate = date != null ? __ID_date : 0;
    ZonedDateTime createdAt = entity.getCreatedAt();
    int __idCreatedAt = createdAt != null ? __ID_createdAt : 0;
    // A null date or createdAt becomes 0L, but because its id is also 0 that placeholder is not
    // stored.
    long __date = date != null ? dateConverter.convertToDatabaseValue(date).longValue() : 0L;
    long __createdAt = createdAt != null ? createdAtConverter.convertToDatabaseValue(createdAt).longValue() : 0L;
    // The four string-like slots are unused. remoteBusinessId, date and createdAt fill the long
    // slots, and amount takes the last slot. remoteBusinessId and amount carry their ids
    // unconditionally, so they are always stored.
    long __id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            0, null, 0, null, 0, null, 0, null, __ID_remoteBusinessId, entity.getRemoteBusinessId(),
            __idDate, __date, __idCreatedAt, __createdAt, 0, 0, 0, 0, 0, 0,
            0, 0.0F, __ID_amount, entity.getAmount());
    // Writing the returned id back gives a new Payment (id 0) the id the store assigned, so a
    // later put updates this object instead of inserting another.
    entity.setId(__id);
    return __id;
  }
}
