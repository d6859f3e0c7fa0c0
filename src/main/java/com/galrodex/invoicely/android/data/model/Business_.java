/*
 * Registers the Business entity with ObjectBox through 25 Property descriptors, each giving an
 * ordinal, model id, stored type and name, plus a converter where the stored and in-memory types
 * differ. It also holds the id property, the ordered property array, the cursor factory and an id
 * getter. Everything is static and built once at class load, and the EntityInfo methods just
 * return those statics. BusinessCursor reads the model ids from these properties to tag the values
 * it writes, so changing an id here changes what put writes.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.CustomFieldListConverter;
import com.galrodex.invoicely.android.data.local.objectbox.converter.ZonedDateTimeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class Business_ implements EntityInfo<Business> {

    /**
     * Built before the properties, which each take it as their owning entity.
     */
    public static final Business_ __INSTANCE = new Business_();

    /**
     * Long.TYPE and Boolean.TYPE are the primitive long and boolean classes, the same as
     * long.class; the true flag marks id as the key.
     */
    public static final io.objectbox.Property<Business> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final io.objectbox.Property<Business> remoteId = new io.objectbox.Property<>(__INSTANCE, 1, 2, Long.TYPE, "remoteId");
    public static final io.objectbox.Property<Business> name = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final io.objectbox.Property<Business> identifier = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "identifier");
    public static final io.objectbox.Property<Business> isPersonal = new io.objectbox.Property<>(__INSTANCE, 4, 5, Boolean.TYPE, "isPersonal");
    /**
     * Stored as a long and exposed as a ZonedDateTime through ZonedDateTimeConverter, the same
     * converter BusinessCursor applies when writing.
     */
    public static final io.objectbox.Property<Business> createdAt = new io.objectbox.Property<>(__INSTANCE, 5, 6, Long.TYPE, "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);
    public static final io.objectbox.Property<Business> hash = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "hash");
    /**
     * Model ids skip 8 and 21, so ordinal and id drift apart from here on: hash is ordinal 6 with
     * id 7, but companyName is ordinal 7 with id 9.
     */
    public static final io.objectbox.Property<Business> companyName = new io.objectbox.Property<>(__INSTANCE, 7, 9, String.class, "companyName");
    public static final io.objectbox.Property<Business> firstName = new io.objectbox.Property<>(__INSTANCE, 8, 10, String.class, "firstName");
    public static final io.objectbox.Property<Business> lastName = new io.objectbox.Property<>(__INSTANCE, 9, 11, String.class, "lastName");
    public static final io.objectbox.Property<Business> email = new io.objectbox.Property<>(__INSTANCE, 10, 12, String.class, "email");
    /**
     * currency and language have ids 26 and 27 although they sit at ordinals 11 and 12; the
     * ordinal follows the array position, not the id.
     */
    public static final io.objectbox.Property<Business> currency = new io.objectbox.Property<>(__INSTANCE, 11, 26, String.class, "currency");
    public static final io.objectbox.Property<Business> language = new io.objectbox.Property<>(__INSTANCE, 12, 27, String.class, "language");
    public static final io.objectbox.Property<Business> address1 = new io.objectbox.Property<>(__INSTANCE, 13, 13, String.class, "address1");
    public static final io.objectbox.Property<Business> address2 = new io.objectbox.Property<>(__INSTANCE, 14, 14, String.class, "address2");
    public static final io.objectbox.Property<Business> city = new io.objectbox.Property<>(__INSTANCE, 15, 15, String.class, "city");
    public static final io.objectbox.Property<Business> state = new io.objectbox.Property<>(__INSTANCE, 16, 24, String.class, "state");
    public static final io.objectbox.Property<Business> zipCode = new io.objectbox.Property<>(__INSTANCE, 17, 16, String.class, "zipCode");
    public static final io.objectbox.Property<Business> countryCode = new io.objectbox.Property<>(__INSTANCE, 18, 17, String.class, "countryCode");
    public static final io.objectbox.Property<Business> phoneNumber = new io.objectbox.Property<>(__INSTANCE, 19, 18, String.class, "phoneNumber");
    public static final io.objectbox.Property<Business> faxNumber = new io.objectbox.Property<>(__INSTANCE, 20, 19, String.class, "faxNumber");
    public static final io.objectbox.Property<Business> websiteUrl = new io.objectbox.Property<>(__INSTANCE, 21, 20, String.class, "websiteUrl");
    public static final io.objectbox.Property<Business> taxId = new io.objectbox.Property<>(__INSTANCE, 22, 22, String.class, "taxId");
    public static final io.objectbox.Property<Business> notes = new io.objectbox.Property<>(__INSTANCE, 23, 23, String.class, "notes");
    /**
     * The custom field list is kept as one String column and converted by
     * CustomFieldListConverter.
     */
    public static final io.objectbox.Property<Business> customFields = new io.objectbox.Property<>(__INSTANCE, 24, 25, String.class, "customFields", false, "customFields", CustomFieldListConverter.class, List.class);

    public static final io.objectbox.Property<Business> __ID_PROPERTY = id;

    /**
     * Holds the 25 properties at positions equal to their ordinals, 0 to 24; keep the two aligned
     * when editing.
     */
    public static final io.objectbox.Property<Business>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            remoteId,
            name,
            identifier,
            isPersonal,
            createdAt,
            hash,
            companyName,
            firstName,
            lastName,
            email,
            currency,
            language,
            address1,
            address2,
            city,
            state,
            zipCode,
            countryCode,
            phoneNumber,
            faxNumber,
            websiteUrl,
            taxId,
            notes,
            customFields
    };

    /**
     * The getters return the shared statics; every caller gets the same array instance, so a
     * change to it would be seen everywhere.
     */
    @Override
    public io.objectbox.Property<Business> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<Business>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Business> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Business> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Gives ObjectBox a Business's key by calling Business.getId.
     */
    public static final class BusinessIdGetter implements IdGetter<Business> {
        @Override
        public long getId(Business object) {
            return object.getId();
        }
    }

    @Override
    public IdGetter<Business> getIdGetter() {
        return __ID_GETTER;
    }

    public static final Class<Business> __ENTITY_CLASS = Business.class;
    /**
     * Supplies BusinessCursor instances, which write Business records.
     */
    public static final CursorFactory<Business> __CURSOR_FACTORY = new BusinessCursor.Factory();
    public static final BusinessIdGetter __ID_GETTER = new BusinessIdGetter();
    /**
     * Entity id 2 in the model, distinct from Bill's 4.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "Business";
    public static final String __DB_NAME = "Business";
}
