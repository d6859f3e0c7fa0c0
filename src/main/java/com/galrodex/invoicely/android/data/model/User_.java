/*
 * Describes the User entity to ObjectBox. Static Property descriptors record each field's ordinal,
 * model id, Java type and name for queries. The EntityInfo methods hand the store the shared
 * cursor factory, id getter, property array and names. Every member is static and final, so all
 * callers share one set of descriptors, reached either through __INSTANCE or directly.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [User].
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class User_ implements EntityInfo<User> {

    public static final String __DB_NAME = "User";

    public static final int __ENTITY_ID = 29;

    public static final String __ENTITY_NAME = "User";

    public static final Class<User> __ENTITY_CLASS = User.class;

    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();

    public static final UserIdGetter __ID_GETTER = new UserIdGetter();

    /**
     * Must stay above the Property fields: static fields initialize in textual order, so moving
     * this below them would pass null as each property's entity.
     */
    public final static User_ __INSTANCE = new User_();

    /**
     * Only this property passes true as the id flag, marking it as the entity's key; its second
     * argument, 0, is the ordinal, and the third, 1, the property id.
     */
    public final static Property<User> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals count from 0 and property ids from 1, so each field's id is its ordinal plus one;
     * hash is ordinal 1, id 2, and subscriptionId is ordinal 14, id 15.
     */
    public final static Property<User> hash = new Property<>(__INSTANCE, 1, 2, String.class, "hash");

    public final static Property<User> remoteId = new Property<>(__INSTANCE, 2, 3, long.class, "remoteId");

    public final static Property<User> firstName = new Property<>(__INSTANCE, 3, 4, String.class, "firstName");

    public final static Property<User> lastName = new Property<>(__INSTANCE, 4, 5, String.class, "lastName");

    public final static Property<User> companyName = new Property<>(__INSTANCE, 5, 6, String.class, "companyName");

    public final static Property<User> email = new Property<>(__INSTANCE, 6, 7, String.class, "email");

    public final static Property<User> address = new Property<>(__INSTANCE, 7, 8, String.class, "address");

    public final static Property<User> postCode = new Property<>(__INSTANCE, 8, 9, String.class, "postCode");

    public final static Property<User> state = new Property<>(__INSTANCE, 9, 10, String.class, "state");

    public final static Property<User> city = new Property<>(__INSTANCE, 10, 11, String.class, "city");

    public final static Property<User> countryCode = new Property<>(__INSTANCE, 11, 12, String.class, "countryCode");

    public final static Property<User> websiteUrl = new Property<>(__INSTANCE, 12, 13, String.class, "websiteUrl");

    public final static Property<User> taxId = new Property<>(__INSTANCE, 13, 14, String.class, "taxId");

    /**
     * Boxed Long, unlike the primitive long of remoteId, so this field can hold null.
     */
    public final static Property<User> subscriptionId = new Property<>(__INSTANCE, 14, 15, Long.class, "subscriptionId");

    /**
     * Each property's array position must equal its ordinal: hash sits at index 1 to match its
     * ordinal 1, so new properties go at the end in ordinal order.
     */
    @SuppressWarnings("unchecked")
    public final static Property<User>[] __ALL_PROPERTIES = new Property[]{
            id,
            hash,
            remoteId,
            firstName,
            lastName,
            companyName,
            email,
            address,
            postCode,
            state,
            city,
            countryCode,
            websiteUrl,
            taxId,
            subscriptionId
    };

    public final static Property<User> __ID_PROPERTY = id;

    @Override
    public Property<User>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<User> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the key from the entity itself; a null User throws NullPointerException at
     * object.getId().
     */
    public static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            return object.getId();
        }
    }

}
