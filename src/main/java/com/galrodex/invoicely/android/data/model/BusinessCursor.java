/*
 * Writes a Business record into ObjectBox through the native cursor that the store opens inside a
 * transaction. put reads each field from the entity and passes the 20 plain strings in five
 * four-slot calls. A final call then sends the custom fields, remote id, creation time and
 * personal flag, completes the record and returns its id, which is written back onto the entity.
 * Every slot is tagged with a property id read from Business_, so the two classes must describe
 * the same properties.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.CustomFieldListConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class BusinessCursor extends Cursor<Business> {

    public BusinessCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        // Binds the cursor to Business_ so the base class has the entity's property descriptions.
        super(tx, cursorHandle, Business_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(Business entity) {
        // Delegates to the shared BusinessIdGetter, which reads Business.getId.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Business entity) {
        // Strings go out in batches of four (flag 1 starts the put, 0 continues); the last call (flag 2) completes it
        String name = entity.getName();
        // A slot id of 0 tells the store to skip that slot, so a null field is not written.
        int __id2 = name != null ? __ID_name : 0;
        String identifier = entity.getIdentifier();
        int __id3 = identifier != null ? __ID_identifier : 0;
        String hash = entity.getHash();
        int __id6 = hash != null ? __ID_hash : 0;
        String companyName = entity.getCompanyName();
        int __id9 = companyName != null ? __ID_companyName : 0;
        // The batches pass 0L as the id; the record's real id goes only into the completing call.
        collect400000(this.cursor, 0L, 1, __id2, name, __id3, identifier, __id6, hash, __id9, companyName);
        String firstName = entity.getFirstName();
        int __id10 = firstName != null ? __ID_firstName : 0;
        String lastName = entity.getLastName();
        int __id11 = lastName != null ? __ID_lastName : 0;
        String email = entity.getEmail();
        int __id12 = email != null ? __ID_email : 0;
        String currency = entity.getCurrency();
        int __id27 = currency != null ? __ID_currency : 0;
        collect400000(this.cursor, 0L, 0, __id10, firstName, __id11, lastName, __id12, email, __id27, currency);
        String language = entity.getLanguage();
        int __id28 = language != null ? __ID_language : 0;
        String address1 = entity.getAddress1();
        int __id13 = address1 != null ? __ID_address1 : 0;
        String address2 = entity.getAddress2();
        int __id14 = address2 != null ? __ID_address2 : 0;
        String city = entity.getCity();
        int __id15 = city != null ? __ID_city : 0;
        collect400000(this.cursor, 0L, 0, __id28, language, __id13, address1, __id14, address2, __id15, city);
        String state = entity.getState();
        int __id25 = state != null ? __ID_state : 0;
        String zipCode = entity.getZipCode();
        int __id16 = zipCode != null ? __ID_zipCode : 0;
        String countryCode = entity.getCountryCode();
        int __id17 = countryCode != null ? __ID_countryCode : 0;
        String phoneNumber = entity.getPhoneNumber();
        int __id18 = phoneNumber != null ? __ID_phoneNumber : 0;
        collect400000(this.cursor, 0L, 0, __id25, state, __id16, zipCode, __id17, countryCode, __id18, phoneNumber);
        String faxNumber = entity.getFaxNumber();
        int __id19 = faxNumber != null ? __ID_faxNumber : 0;
        String websiteUrl = entity.getWebsiteUrl();
        int __id20 = websiteUrl != null ? __ID_websiteUrl : 0;
        String taxId = entity.getTaxId();
        int __id23 = taxId != null ? __ID_taxId : 0;
        String notes = entity.getNotes();
        int __id24 = notes != null ? __ID_notes : 0;
        collect400000(this.cursor, 0L, 0, __id19, faxNumber, __id20, websiteUrl, __id23, taxId, __id24, notes);
        // The custom field list becomes a String through CustomFieldListConverter only when it is
        // non-null, so a null list is skipped like a null string.
        int __id26 = 0;
        List<CustomField> customFields = entity.getCustomFields();
        if (customFields != null) {
            __id26 = __ID_customFields;
        }
        ZonedDateTime createdAt = entity.getCreatedAt();
        int __id5 = createdAt != null ? __ID_createdAt : 0;
        // Slot layout: four object slots with only the first used (customFields), then three longs
        // (remoteId, createdAt as the converter's long, isPersonal as 1 or 0), then unused int,
        // float and double slots with id 0. Passing entity.getId() makes the store assign a new id
        // when it is 0 and overwrite the existing record otherwise; the id it used is returned.
        long __entityId = collect313311(this.cursor, entity.getId(), 2, __id26, __id26 != 0 ? customFieldsConverter.convertToDatabaseValue(customFields) : null, 0, null, 0, null, 0, null, __ID_remoteId, entity.getRemoteId(), __id5, __id5 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt).longValue() : 0L, __ID_isPersonal, entity.isPersonal() ? 1L : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back means a later put of the same object updates the stored record
        // instead of inserting a new one.
        entity.setId(__entityId);
        return __entityId;
    }

    /**
     * Per-cursor converter instances, used only inside put.
     */
    public final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();
    public final CustomFieldListConverter customFieldsConverter = new CustomFieldListConverter();

    /**
     * Model property ids read from Business_, so each value written in put carries the id that the
     * entity info declares; for example, __ID_currency is 26.
     */
    public static final int __ID_remoteId = Business_.remoteId.id;
    public static final int __ID_name = Business_.name.id;
    public static final int __ID_identifier = Business_.identifier.id;
    public static final int __ID_isPersonal = Business_.isPersonal.id;
    public static final int __ID_createdAt = Business_.createdAt.id;
    public static final int __ID_hash = Business_.hash.id;
    public static final int __ID_companyName = Business_.companyName.id;
    public static final int __ID_firstName = Business_.firstName.id;
    public static final int __ID_lastName = Business_.lastName.id;
    public static final int __ID_email = Business_.email.id;
    public static final int __ID_currency = Business_.currency.id;
    public static final int __ID_language = Business_.language.id;
    public static final int __ID_address1 = Business_.address1.id;
    public static final int __ID_address2 = Business_.address2.id;
    public static final int __ID_city = Business_.city.id;
    public static final int __ID_state = Business_.state.id;
    public static final int __ID_zipCode = Business_.zipCode.id;
    public static final int __ID_countryCode = Business_.countryCode.id;
    public static final int __ID_phoneNumber = Business_.phoneNumber.id;
    public static final int __ID_faxNumber = Business_.faxNumber.id;
    public static final int __ID_websiteUrl = Business_.websiteUrl.id;
    public static final int __ID_taxId = Business_.taxId.id;
    public static final int __ID_notes = Business_.notes.id;
    public static final int __ID_customFields = Business_.customFields.id;

    /**
     * Supplied through Business_.__CURSOR_FACTORY; ObjectBox calls createCursor with the
     * transaction and native handle whenever it needs a cursor for Business.
     */
    public static final class Factory implements CursorFactory<Business> {
        @Override
        public Cursor<Business> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BusinessCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Shares the single getter instance held by Business_.
     */
    public static final Business_.BusinessIdGetter ID_GETTER = Business_.__ID_GETTER;

}
