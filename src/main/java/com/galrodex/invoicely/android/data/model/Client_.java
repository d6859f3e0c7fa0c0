/*
 * Describes the Client entity to ObjectBox: stored name "Client", entity id 3, and 24 properties
 * with their ordinals, model ids and types. ClientCursor copies the property ids from here and
 * uses them as keys for each value it writes. The store reaches the cursor factory and id getter
 * through the EntityInfo methods. Static fields initialize in textual order, so the instance must
 * come before the properties, and the properties before the arrays that list them.
 */
package com.galrodex.invoicely.android.data.model;

import com.galrodex.invoicely.android.data.local.objectbox.converter.CustomFieldListConverter;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Client_ implements EntityInfo<Client> {

    public static final String __DB_NAME = "Client";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "Client";

    /**
     * Created first because every Property below takes it as its owner; placed lower, they would
     * receive null.
     */
    @SuppressWarnings("unused") public static final Client_ __INSTANCE = new Client_();

    /**
     * The arguments are owner, ordinal (index in __ALL_PROPERTIES), model id, Java type and name;
     * true marks the id property.
     */
    public static final Property<Client> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Client> remoteBusinessId =
            new Property<>(__INSTANCE, 1, 2, long.class, "remoteBusinessId");
    public static final Property<Client> hash =
            new Property<>(__INSTANCE, 2, 3, String.class, "hash");
    public static final Property<Client> archived =
            new Property<>(__INSTANCE, 3, 4, boolean.class, "archived");
    public static final Property<Client> companyName =
            new Property<>(__INSTANCE, 4, 5, String.class, "companyName");
    public static final Property<Client> firstName =
            new Property<>(__INSTANCE, 5, 6, String.class, "firstName");
    public static final Property<Client> lastName =
            new Property<>(__INSTANCE, 6, 7, String.class, "lastName");
    public static final Property<Client> email =
            new Property<>(__INSTANCE, 7, 8, String.class, "email");
    /**
     * Model ids are not in ordinal order: currency is ordinal 8 with id 22, language is 9 with 23,
     * and address1 resumes at id 9. ClientCursor therefore takes ids from these fields rather than
     * counting positions.
     */
    public static final Property<Client> currency =
            new Property<>(__INSTANCE, 8, 22, String.class, "currency");
    public static final Property<Client> language =
            new Property<>(__INSTANCE, 9, 23, String.class, "language");
    public static final Property<Client> address1 =
            new Property<>(__INSTANCE, 10, 9, String.class, "address1");
    public static final Property<Client> address2 =
            new Property<>(__INSTANCE, 11, 10, String.class, "address2");
    public static final Property<Client> city =
            new Property<>(__INSTANCE, 12, 11, String.class, "city");
    public static final Property<Client> state =
            new Property<>(__INSTANCE, 13, 12, String.class, "state");
    public static final Property<Client> zipCode =
            new Property<>(__INSTANCE, 14, 13, String.class, "zipCode");
    public static final Property<Client> countryCode =
            new Property<>(__INSTANCE, 15, 14, String.class, "countryCode");
    public static final Property<Client> phoneNumber =
            new Property<>(__INSTANCE, 16, 15, String.class, "phoneNumber");
    public static final Property<Client> faxNumber =
            new Property<>(__INSTANCE, 17, 16, String.class, "faxNumber");
    public static final Property<Client> websiteUrl =
            new Property<>(__INSTANCE, 18, 17, String.class, "websiteUrl");
    public static final Property<Client> taxId =
            new Property<>(__INSTANCE, 19, 19, String.class, "taxId");
    public static final Property<Client> notes =
            new Property<>(__INSTANCE, 20, 20, String.class, "notes");
    public static final Property<Client> personal =
            new Property<>(__INSTANCE, 21, 21, boolean.class, "personal");
    /**
     * deleted has id 25 although it is the 23rd property, and customFields below has 24.
     */
    public static final Property<Client> deleted =
            new Property<>(__INSTANCE, 22, 25, boolean.class, "deleted");
    /**
     * Stored as a String. The converter class and List type record that the entity holds a List,
     * which CustomFieldListConverter turns into this String, as ClientCursor.put does.
     */
    public static final Property<Client> customFields =
            new Property<>(__INSTANCE, 23, 24, String.class, "customFields", false,
                    "customFields", CustomFieldListConverter.class, List.class);

    /**
     * The order must match the ordinals, from id at 0 to customFields at 23.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Client>[] __ALL_PROPERTIES = new Property[]{
            id, remoteBusinessId, hash, archived, companyName, firstName, lastName,
            email, currency, language, address1, address2, city, state, zipCode,
            countryCode, phoneNumber, faxNumber, websiteUrl, taxId, notes, personal,
            deleted, customFields
    };

    public static final Property<Client> __ID_PROPERTY = id;

    @Override public Property<Client>[] getAllProperties() { return __ALL_PROPERTIES; }
    public Property<Client> getIdProperty() { return __ID_PROPERTY; }
    public String getEntityName() { return "Client"; }
    @Override public String getDbName() { return "Client"; }
    @Override public int getEntityId() { return 3; }
    @Override public CursorFactory<Client> getCursorFactory() { return __CURSOR_FACTORY; }
    @Override public IdGetter<Client> getIdGetter() { return __ID_GETTER; }
    @Override public Class<Client> getEntityClass() { return __ENTITY_CLASS; }

    /**
     * Declared after the getters, which read these fields only when called, after initialization
     * has finished.
     */
    public static final Class<Client> __ENTITY_CLASS = Client.class;
    public static final CursorFactory<Client> __CURSOR_FACTORY = new ClientCursor.Factory();

    public static final ClientIdGetter __ID_GETTER = new ClientIdGetter();
    /**
     * Reads the id from the entity; ClientCursor.getId reaches it through its ID_GETTER.
     */
    public static final class ClientIdGetter implements IdGetter<Client> {
        public long getId(Client entity) { return entity.getId(); }
    }
}
