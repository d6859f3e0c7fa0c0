/*
 * Supplies new BusinessValidator objects from one shared factory with no fields.
 */
package com.galrodex.invoicely.android.data.validator;

import javax.inject.Provider;

public final class BusinessValidator_Factory implements Provider<BusinessValidator> {

    /**
     * The JVM initialises this nested class on first access, so INSTANCE is created lazily, once,
     * the first time create() is called.
     */
    public static final class InstanceHolder {
        public static final BusinessValidator_Factory INSTANCE = new BusinessValidator_Factory();
    }

    public static BusinessValidator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BusinessValidator newInstance() {
        return new BusinessValidator();
    }

    @Override
    public BusinessValidator get() {
        return newInstance();
    }
}
