/*
 * Describes the Contact entity to ObjectBox: stored name "Contact", entity id 27, and ten
 * properties with their ordinals, model ids and types. ContactCursor reads the property ids from
 * here and uses them as keys for the values it writes. The store reaches the cursor factory and id
 * getter through the EntityInfo methods. Static fields initialize in textual order, so the
 * instance comes before the properties, which come before the arrays listing them.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Contact_ implements EntityInfo<Contact> {

    public static final String __DB_NAME = "Contact";
    public static final int __ENTITY_ID = 27;
    public static final String __ENTITY_NAME = "Contact";

    /**
     * Must stay above the properties, which take it as their owner.
     */
    @SuppressWarnings("unused") public static final Contact_ __INSTANCE = new Contact_();

    public static final Property<Contact> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 but model id 10, while every property from remoteId onward has an id equal to its
     * ordinal. ContactCursor keys values by id, not position.
     */
    public static final Property<Contact> remoteBusinessId =
            new Property<>(__INSTANCE, 1, 10, long.class, "remoteBusinessId");
    public static final Property<Contact> remoteId =
            new Property<>(__INSTANCE, 2, 2, long.class, "remoteId");
    public static final Property<Contact> hash =
            new Property<>(__INSTANCE, 3, 3, String.class, "hash");
    public static final Property<Contact> firstName =
            new Property<>(__INSTANCE, 4, 4, String.class, "firstName");
    public static final Property<Contact> lastName =
            new Property<>(__INSTANCE, 5, 5, String.class, "lastName");
    public static final Property<Contact> emailAddress =
            new Property<>(__INSTANCE, 6, 6, String.class, "emailAddress");
    public static final Property<Contact> phoneNumber =
            new Property<>(__INSTANCE, 7, 7, String.class, "phoneNumber");
    public static final Property<Contact> mobileNumber =
            new Property<>(__INSTANCE, 8, 8, String.class, "mobileNumber");
    public static final Property<Contact> connectionHash =
            new Property<>(__INSTANCE, 9, 9, String.class, "connectionHash");

    /**
     * Entries follow the ordinals, 0 to 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Contact>[] __ALL_PROPERTIES = new Property[]{
            id, remoteBusinessId, remoteId, hash, firstName, lastName,
            emailAddress, phoneNumber, mobileNumber, connectionHash
    };

    public static final Property<Contact> __ID_PROPERTY = id;

    @Override public Property<Contact>[] getAllProperties() { return __ALL_PROPERTIES; }
    public Property<Contact> getIdProperty() { return __ID_PROPERTY; }
    public String getEntityName() { return "Contact"; }
    @Override public String getDbName() { return "Contact"; }
    @Override public int getEntityId() { return 27; }
    @Override public CursorFactory<Contact> getCursorFactory() { return __CURSOR_FACTORY; }
    @Override public IdGetter<Contact> getIdGetter() { return __ID_GETTER; }
    @Override public Class<Contact> getEntityClass() { return __ENTITY_CLASS; }

    public static final Class<Contact> __ENTITY_CLASS = Contact.class;
    public static final CursorFactory<Contact> __CURSOR_FACTORY = new ContactCursor.Factory();

    public static final ContactIdGetter __ID_GETTER = new ContactIdGetter();
    /**
     * Supplies the entity's id to ContactCursor.getId through ContactCursor.ID_GETTER.
     */
    public static final class ContactIdGetter implements IdGetter<Contact> {
        public long getId(Contact entity) { return entity.getId(); }
    }
}
