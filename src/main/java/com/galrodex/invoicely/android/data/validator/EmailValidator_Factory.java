/*
 * Provides a new EmailValidator on every get() call, with no dependencies to resolve.
 */
package com.galrodex.invoicely.android.data.validator;

import javax.inject.Provider;

public final class EmailValidator_Factory implements Provider<EmailValidator> {

    public static final class InstanceHolder {
        public static final EmailValidator_Factory INSTANCE = new EmailValidator_Factory();
    }

    /**
     * create() always hands back the same holder-held instance, while newInstance() and get()
     * construct a separate validator per call.
     */
    public static EmailValidator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmailValidator newInstance() {
        return new EmailValidator();
    }

    @Override
    public EmailValidator get() {
        return newInstance();
    }
}
