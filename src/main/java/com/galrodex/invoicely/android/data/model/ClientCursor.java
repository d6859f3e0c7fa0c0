/*
 * Writes Client entities into an ObjectBox store. put reads each field from the entity, pairs it
 * with the property id taken from Client_, and hands the values to the native store in five
 * collect calls. The first four carry four strings each; the last carries the remaining strings,
 * the converted custom field list, the numbers and the flags. The first call opens the record with
 * flag 1, and the last closes it with flag 2 and returns the id the store assigned, which is
 * written back into the entity. Factory builds cursors from the transaction and handle that the
 * store supplies.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.CustomFieldListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

public final class ClientCursor extends Cursor<Client> {

    /**
     * Property ids are copied from Client_; reading them initializes Client_. put uses each id as
     * the key for its value.
     */
    public static final int __ID_remoteBusinessId = Client_.remoteBusinessId.id;
    public static final int __ID_hash = Client_.hash.id;
    public static final int __ID_archived = Client_.archived.id;
    public static final int __ID_companyName = Client_.companyName.id;
    public static final int __ID_firstName = Client_.firstName.id;
    public static final int __ID_lastName = Client_.lastName.id;
    public static final int __ID_email = Client_.email.id;
    public static final int __ID_currency = Client_.currency.id;
    public static final int __ID_language = Client_.language.id;
    public static final int __ID_address1 = Client_.address1.id;
    public static final int __ID_address2 = Client_.address2.id;
    public static final int __ID_city = Client_.city.id;
    public static final int __ID_state = Client_.state.id;
    public static final int __ID_zipCode = Client_.zipCode.id;
    public static final int __ID_countryCode = Client_.countryCode.id;
    public static final int __ID_phoneNumber = Client_.phoneNumber.id;
    public static final int __ID_faxNumber = Client_.faxNumber.id;
    public static final int __ID_websiteUrl = Client_.websiteUrl.id;
    public static final int __ID_taxId = Client_.taxId.id;
    public static final int __ID_notes = Client_.notes.id;
    public static final int __ID_personal = Client_.personal.id;
    public static final int __ID_deleted = Client_.deleted.id;
    public static final int __ID_customFields = Client_.customFields.id;

    /**
     * Turns the custom field list into the String stored in the customFields property. Each cursor
     * holds its own converter.
     */
    public final CustomFieldListConverter customFieldsConverter = new CustomFieldListConverter();

    /**
     * Binds the cursor to its transaction and native handle, with Client_ as the entity
     * description.
     */
    public ClientCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, Client_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Client entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Client entity) {
        String hash = entity.getHash();
        // A null string gets id 0, which makes the collect call skip that slot, so the property is
        // left unset. For example, with no company name, __idCompanyName is 0 and this call writes
        // only hash, firstName and lastName.
        int __idHash = hash != null ? __ID_hash : 0;
        String companyName = entity.getCompanyName();
        int __idCompanyName = companyName != null ? __ID_companyName : 0;
        String firstName = entity.getFirstName();
        int __idFirstName = firstName != null ? __ID_firstName : 0;
        String lastName = entity.getLastName();
        int __idLastName = lastName != null ? __ID_lastName : 0;
        // Flag 1 marks this as the first part of a new record. The id argument is 0 here because
        // the real id is given only in the final call.
        collect400000(cursor, 0L, 1,
                __idHash, hash, __idCompanyName, companyName, __idFirstName, firstName, __idLastName, lastName);

        String email = entity.getEmail();
        int __idEmail = email != null ? __ID_email : 0;
        String currency = entity.getCurrency();
        int __idCurrency = currency != null ? __ID_currency : 0;
        String language = entity.getLanguage();
        int __idLanguage = language != null ? __ID_language : 0;
        String address1 = entity.getAddress1();
        int __idAddress1 = address1 != null ? __ID_address1 : 0;
        // Middle parts pass flag 0 and add to the record opened above. Each value travels with its
        // own property id.
        collect400000(cursor, 0L, 0,
                __idEmail, email, __idCurrency, currency, __idLanguage, language, __idAddress1, address1);

        String address2 = entity.getAddress2();
        int __idAddress2 = address2 != null ? __ID_address2 : 0;
        String city = entity.getCity();
        int __idCity = city != null ? __ID_city : 0;
        String state = entity.getState();
        int __idState = state != null ? __ID_state : 0;
        String zipCode = entity.getZipCode();
        int __idZipCode = zipCode != null ? __ID_zipCode : 0;
        collect400000(cursor, 0L, 0,
                __idAddress2, address2, __idCity, city, __idState, state, __idZipCode, zipCode);

        String countryCode = entity.getCountryCode();
        int __idCountryCode = countryCode != null ? __ID_countryCode : 0;
        String phoneNumber = entity.getPhoneNumber();
        int __idPhoneNumber = phoneNumber != null ? __ID_phoneNumber : 0;
        String faxNumber = entity.getFaxNumber();
        int __idFaxNumber = faxNumber != null ? __ID_faxNumber : 0;
        String websiteUrl = entity.getWebsiteUrl();
        int __idWebsiteUrl = websiteUrl != null ? __ID_websiteUrl : 0;
        collect400000(cursor, 0L, 0,
                __idCountryCode, countryCode, __idPhoneNumber, phoneNumber, __idFaxNumber, faxNumber,
                __idWebsiteUrl, websiteUrl);

        String taxId = entity.getTaxId();
        int __idTaxId = taxId != null ? __ID_taxId : 0;
        String notes = entity.getNotes();
        int __idNotes = notes != null ? __ID_notes : 0;

        List<CustomField> customFields = entity.getCustomFields();
        int __idCustomFields = customFields != null ? __ID_customFields : 0;
        // The list is converted only when present, so the converter never receives null and a null
        // list stores nothing.
        String __converted = __idCustomFields != 0 ? customFieldsConverter.convertToDatabaseValue(customFields) : null;

        // Flag 2 completes the record. The id passed in is the entity's current one: with 0 the
        // store assigns a new id, otherwise the existing record is overwritten. Booleans go in as
        // 1 or 0. The zero pairs fill the byte-array, spare int, float and double slots that the
        // call takes but this entity does not use.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __idTaxId, taxId, __idNotes, notes, __idCustomFields, __converted,
                0, null,
                __ID_remoteBusinessId, entity.getRemoteBusinessId(),
                __ID_archived, entity.getArchived() ? 1L : 0L,
                __ID_personal, entity.getPersonal() ? 1L : 0L,
                __ID_deleted, entity.getDeleted() ? 1 : 0,
                0, 0, 0, 0,
                0, 0.0F,
                0, 0.0);
        // Writing the assigned id back means a later put of the same object updates it instead of
        // inserting a copy.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @SuppressWarnings("unused")
    public static final class Factory implements CursorFactory<Client> {
        @Override
        public Cursor<Client> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClientCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Shares Client_'s id getter, which getId above uses.
     */
    @SuppressWarnings("unused") public static final Client_.ClientIdGetter ID_GETTER = Client_.__ID_GETTER;
}
