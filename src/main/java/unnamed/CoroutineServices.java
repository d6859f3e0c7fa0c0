/*
 * Each method builds a new one-element iterator on every call. exceptionHandlers yields a single
 * Android exception pre-handler, and mainDispatcherFactories yields a single Android main
 * dispatcher factory.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

// Fixed service lists that stand in for ServiceLoader lookups.
public final class CoroutineServices {
    public static Iterator exceptionHandlers() {
        try {
            Iterator iterator = Arrays.asList(new CoroutineExceptionHandler[] {
                    new AndroidExceptionPreHandler()
            }).iterator();
            return iterator;
        } catch (Throwable exception) {
            ServiceConfigurationError serviceConfigurationError = new ServiceConfigurationError((String)exception.getMessage(), exception);
            ServiceConfigurationError error = serviceConfigurationError;
            throw error;
        }
    }

    public static Iterator mainDispatcherFactories() {
        try {
            AndroidDispatcherFactory dispatcherFactory = new AndroidDispatcherFactory();
            Iterator iterator = Arrays.asList(new MainDispatcherFactory[] {
                    dispatcherFactory
            }).iterator();
            return iterator;
        } catch (Throwable exception) {
            ServiceConfigurationError serviceConfigurationError = new ServiceConfigurationError((String)exception.getMessage(), exception);
            ServiceConfigurationError error = serviceConfigurationError;
            throw error;
        }
    }
}
