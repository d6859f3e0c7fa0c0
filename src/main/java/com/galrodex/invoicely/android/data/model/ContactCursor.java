/*
 * Writes Contact entities into an ObjectBox store in two native calls. The first opens the record
 * with hash, first and last name and email address. The second adds phone, mobile and connection
 * hash plus the two remote id numbers, then returns the id the store assigned. A null string is
 * passed with property id 0, so its slot is skipped. The returned id is stored back into the
 * entity.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class ContactCursor extends Cursor<Contact> {

    public static final int __ID_remoteBusinessId = Contact_.remoteBusinessId.id;
    public static final int __ID_remoteId = Contact_.remoteId.id;
    public static final int __ID_hash = Contact_.hash.id;
    public static final int __ID_firstName = Contact_.firstName.id;
    public static final int __ID_lastName = Contact_.lastName.id;
    public static final int __ID_emailAddress = Contact_.emailAddress.id;
    public static final int __ID_phoneNumber = Contact_.phoneNumber.id;
    public static final int __ID_mobileNumber = Contact_.mobileNumber.id;
    public static final int __ID_connectionHash = Contact_.connectionHash.id;

    public ContactCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, Contact_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Contact entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Contact entity) {
        String hash = entity.getHash();
        int __idHash = hash != null ? __ID_hash : 0;
        String firstName = entity.getFirstName();
        int __idFirstName = firstName != null ? __ID_firstName : 0;
        String lastName = entity.getLastName();
        int __idLastName = lastName != null ? __ID_lastName : 0;
        String emailAddress = entity.getEmailAddress();
        int __idEmailAddress = emailAddress != null ? __ID_emailAddress : 0;
        // Flag 1 opens the record; its id argument stays 0 until the closing call.
        collect400000(cursor, 0L, 1,
                __idHash, hash, __idFirstName, firstName, __idLastName, lastName, __idEmailAddress, emailAddress);

        String phoneNumber = entity.getPhoneNumber();
        int __idPhoneNumber = phoneNumber != null ? __ID_phoneNumber : 0;
        String mobileNumber = entity.getMobileNumber();
        int __idMobileNumber = mobileNumber != null ? __ID_mobileNumber : 0;
        String connectionHash = entity.getConnectionHash();
        int __idConnectionHash = connectionHash != null ? __ID_connectionHash : 0;

        // Flag 2 completes the record using the entity's id, which is 0 for a new one. Only two of
        // the three long slots are used. The third long, all three ints, the float and the double
        // are passed with property id 0, so nothing is written for them.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __idPhoneNumber, phoneNumber, __idMobileNumber, mobileNumber, __idConnectionHash, connectionHash,
                0, null,
                __ID_remoteBusinessId, entity.getRemoteBusinessId(),
                __ID_remoteId, entity.getRemoteId(),
                0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F,
                0, 0.0);
        // Keeps the entity in step with the store, so a second put updates the record rather than
        // inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @SuppressWarnings("unused")
    public static final class Factory implements CursorFactory<Contact> {
        @Override
        public Cursor<Contact> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ContactCursor(tx, cursor, boxStore);
        }
    }

    @SuppressWarnings("unused") public static final Contact_.ContactIdGetter ID_GETTER = Contact_.__ID_GETTER;
}
