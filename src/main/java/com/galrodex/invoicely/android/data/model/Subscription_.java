/*
 * Describes the Subscription entity to the ObjectBox store: nine properties with ordinals and
 * property ids, the id getter, the cursor factory, and the entity's name and number. Its id is
 * localId, a local key kept apart from subscriptionId, which is stored as a plain long.
 * SubscriptionCursor reads the property ids declared here when it writes rows. features is held as
 * a string that FeaturesConverter maps to Features.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "Subscription".
 */
public final class Subscription_ implements EntityInfo<Subscription> {

    public static final java.lang.String __DB_NAME = "Subscription";
    public static final int __ENTITY_ID = 28;
    public static final java.lang.String __ENTITY_NAME = "Subscription";
    public static final java.lang.Class<Subscription> __ENTITY_CLASS = Subscription.class;
    public static final io.objectbox.internal.CursorFactory<Subscription> __CURSOR_FACTORY = new SubscriptionCursor.Factory();
    public static final SubscriptionIdGetter __ID_GETTER = new SubscriptionIdGetter();
    /**
     * __INSTANCE must come before the properties, since Java initialises static fields in order
     * and each Property constructor takes it.
     */
    public static final Subscription_ __INSTANCE = new Subscription_();

    /**
     * localId is the id property, flagged by true; SubscriptionIdGetter and the cursor's put both
     * read and write this field rather than subscriptionId.
     */
    public static final io.objectbox.Property<Subscription> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");


    /**
     * subscriptionId is an ordinary long column; nothing here marks it as the key or uses it to
     * find an existing row.
     */
    public static final io.objectbox.Property<Subscription> subscriptionId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "subscriptionId");


    public static final io.objectbox.Property<Subscription> planName = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "planName");


    /**
     * Both prices are doubles; SubscriptionCursor writes monthlyPrice and yearlyPrice in separate
     * collect calls because each call has one double slot.
     */
    public static final io.objectbox.Property<Subscription> monthlyPrice = new io.objectbox.Property<>(__INSTANCE, 3, 4, double.class, "monthlyPrice");


    public static final io.objectbox.Property<Subscription> yearlyPrice = new io.objectbox.Property<>(__INSTANCE, 4, 5, double.class, "yearlyPrice");


    public static final io.objectbox.Property<Subscription> free = new io.objectbox.Property<>(__INSTANCE, 5, 6, boolean.class, "free");


    /**
     * features names a String column with FeaturesConverter as its converter, so a Features object
     * is kept as its converted string.
     */
    public static final io.objectbox.Property<Subscription> features = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "features", false, "features", com.galrodex.invoicely.android.data.local.objectbox.converter.FeaturesConverter.class, com.galrodex.invoicely.android.data.model.Features.class);


    public static final io.objectbox.Property<Subscription> identifier = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "identifier");


    public static final io.objectbox.Property<Subscription> available = new io.objectbox.Property<>(__INSTANCE, 8, 9, boolean.class, "available");
    
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<Subscription>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        localId,
        subscriptionId,
        planName,
        monthlyPrice,
        yearlyPrice,
        free,
        features,
        identifier,
        available
    };
    
    public static final io.objectbox.Property<Subscription> __ID_PROPERTY = localId;

    /**
     * Returns localId, so the key the store uses for a Subscription is that field and never
     * subscriptionId.
     */
    public static final class SubscriptionIdGetter implements io.objectbox.internal.IdGetter<Subscription> {
        @Override
        public long getId(Subscription object) {
            return object.getLocalId();
        }
    }

    @Override
    public io.objectbox.Property<Subscription>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<Subscription> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Subscription> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Subscription> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public java.lang.Class<Subscription> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public java.lang.String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public java.lang.String getEntityName() {
        return __ENTITY_NAME;
    }

}
