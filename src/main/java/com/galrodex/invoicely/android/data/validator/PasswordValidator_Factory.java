/*
 * Hands out PasswordValidator objects; the validator is built with a no-argument constructor, so
 * no providers are needed.
 */
package com.galrodex.invoicely.android.data.validator;

import javax.inject.Provider;

public final class PasswordValidator_Factory implements Provider<PasswordValidator> {

    /**
     * Holder class initialised by the JVM on first use, making INSTANCE a lazily created single
     * factory returned by create().
     */
    public static final class InstanceHolder {
        public static final PasswordValidator_Factory INSTANCE = new PasswordValidator_Factory();
    }

    public static PasswordValidator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PasswordValidator newInstance() {
        return new PasswordValidator();
    }

    @Override
    public PasswordValidator get() {
        return newInstance();
    }
}
