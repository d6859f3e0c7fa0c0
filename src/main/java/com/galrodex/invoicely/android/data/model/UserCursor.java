/*
 * Writes User entities into an ObjectBox cursor. put sends twelve nullable string fields in three
 * collect400000 calls of four strings each. A final collect004000 call carries the key, remoteId
 * and subscriptionId, completes the put and returns the stored id. Property ids come from User_,
 * and the returned id is set on the entity before put returns it.
 */
package com.galrodex.invoicely.android.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "User".

 * @see Cursor
 */
public final class UserCursor extends Cursor<User> {

    public final static User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;


    public final static int __ID_hash = User_.hash.id;
    public final static int __ID_remoteId = User_.remoteId.id;
    public final static int __ID_firstName = User_.firstName.id;
    public final static int __ID_lastName = User_.lastName.id;
    public final static int __ID_companyName = User_.companyName.id;
    public final static int __ID_email = User_.email.id;
    public final static int __ID_address = User_.address.id;
    public final static int __ID_postCode = User_.postCode.id;
    public final static int __ID_state = User_.state.id;
    public final static int __ID_city = User_.city.id;
    public final static int __ID_countryCode = User_.countryCode.id;
    public final static int __ID_websiteUrl = User_.websiteUrl.id;
    public final static int __ID_taxId = User_.taxId.id;
    public final static int __ID_subscriptionId = User_.subscriptionId.id;
    
    
    public UserCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, User_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the stored entity, which is also set on the entity.
     */    @Override
    public final long put(User entity) {
        String hash = entity.getHash();
        // A null string pairs with property id 0, which makes the collect call skip that slot, so
        // its column is left unwritten.
        int hashPropertyId = hash != null ? __ID_hash : 0;
        String firstName = entity.getFirstName();
        int firstNamePropertyId = firstName != null ? __ID_firstName : 0;
        String lastName = entity.getLastName();
        int lastNamePropertyId = lastName != null ? __ID_lastName : 0;
        String companyName = entity.getCompanyName();
        int companyNamePropertyId = companyName != null ? __ID_companyName : 0;
        // Only this first call has flag 1 and only the last has flag 2; the two middle calls pass
        // 0, so the four calls run in this order on the same cursor.
        collect400000(cursor, 0, 1, hashPropertyId, hash, firstNamePropertyId, firstName, lastNamePropertyId, lastName, companyNamePropertyId, companyName);
        String email = entity.getEmail();
        int emailPropertyId = email != null ? __ID_email : 0;
        String address = entity.getAddress();
        int addressPropertyId = address != null ? __ID_address : 0;
        String postCode = entity.getPostCode();
        int postCodePropertyId = postCode != null ? __ID_postCode : 0;
        String state = entity.getState();
        int statePropertyId = state != null ? __ID_state : 0;
        collect400000(cursor, 0, 0, emailPropertyId, email, addressPropertyId, address, postCodePropertyId, postCode, statePropertyId, state);
        String city = entity.getCity();
        int cityPropertyId = city != null ? __ID_city : 0;
        String countryCode = entity.getCountryCode();
        int countryCodePropertyId = countryCode != null ? __ID_countryCode : 0;
        String websiteUrl = entity.getWebsiteUrl();
        int websiteUrlPropertyId = websiteUrl != null ? __ID_websiteUrl : 0;
        String taxId = entity.getTaxId();
        int taxIdPropertyId = taxId != null ? __ID_taxId : 0;
        collect400000(cursor, 0, 0, cityPropertyId, city, countryCodePropertyId, countryCode, websiteUrlPropertyId, websiteUrl, taxIdPropertyId, taxId);
        // subscriptionId is a boxed Long and may be null, while remoteId is written with its
        // property id in every case.
        Long subscriptionId = entity.getSubscriptionId();
        int subscriptionIdPropertyId = subscriptionId != null ? __ID_subscriptionId : 0;
        // The ternary casts subscriptionId to long only when its property id is non-zero, that is
        // when it is not null, which avoids unboxing null; a null subscriptionId sends id 0 and
        // value 0. The key is the current id, and the id the store returns is set back on the
        // entity.
        long id = collect004000(cursor, entity.getId(), 2, __ID_remoteId, entity.getRemoteId(), subscriptionIdPropertyId, subscriptionIdPropertyId != 0 ? (long) subscriptionId : 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UserCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
