/*
 * Writes Subscription entities into an ObjectBox cursor. put splits the nine fields across two
 * native collect calls and writes the returned key back to localId, which Subscription_ marks as
 * the id property. The __ID_ constants copy the property ids from Subscription_. The cursor's own
 * FeaturesConverter turns the Features value into a string before it is stored.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "Subscription".

 * @see Cursor
 */
public final class SubscriptionCursor extends Cursor<Subscription> {

    public final static Subscription_.SubscriptionIdGetter ID_GETTER = Subscription_.__ID_GETTER;


    public final static int __ID_subscriptionId = Subscription_.subscriptionId.id;
    public final static int __ID_planName = Subscription_.planName.id;
    public final static int __ID_monthlyPrice = Subscription_.monthlyPrice.id;
    public final static int __ID_yearlyPrice = Subscription_.yearlyPrice.id;
    public final static int __ID_free = Subscription_.free.id;
    public final static int __ID_features = Subscription_.features.id;
    public final static int __ID_identifier = Subscription_.identifier.id;
    public final static int __ID_available = Subscription_.available.id;
    
    public final com.galrodex.invoicely.android.data.local.objectbox.converter.FeaturesConverter featuresConverter = new com.galrodex.invoicely.android.data.local.objectbox.converter.FeaturesConverter();


    public SubscriptionCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, Subscription_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(Subscription entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the stored entity, which is also set as its localId.
     */    @Override
    public final long put(Subscription entity) {
        String planName = entity.getPlanName();
        // A property id of 0 tells the collect call to skip that slot, so a null planName,
        // features or identifier leaves its column unwritten rather than storing a value.
        int planNamePropertyId = planName != null ? __ID_planName : 0;
        Features features = entity.getFeatures();
        int featuresPropertyId = features != null ? __ID_features : 0;
        String featuresStr = features != null ? featuresConverter.convertToDatabaseValue(features) : null;
        String identifier = entity.getIdentifier();
        int identifierPropertyId = identifier != null ? __ID_identifier : 0;
        // The first call (flag 1) carries the three strings, subscriptionId, and the two booleans
        // as 1 or 0 in long slots; monthlyPrice fills its single double slot, so yearlyPrice has
        // to go in a second call.
        collect313311(cursor, 0, 1, planNamePropertyId, planName, featuresPropertyId, featuresStr, identifierPropertyId, identifier, 0, null, __ID_subscriptionId, entity.getSubscriptionId(), __ID_free, entity.getFree() ? 1 : 0, __ID_available, entity.getAvailable() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_monthlyPrice, entity.getMonthlyPrice());
        // The closing call (flag 2) passes the current localId as key and returns the stored id; a
        // new entity with localId 0 gets back the id the store assigned, and that id is then
        // copied onto the entity.
        long localId = collect313311(cursor, entity.getLocalId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_yearlyPrice, entity.getYearlyPrice());
        entity.setLocalId(localId);
        return localId;
    }

    public static final class Factory implements CursorFactory<Subscription> {
        @Override
        public Cursor<Subscription> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new SubscriptionCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
