/*
 * Creates a new SystemTimeProvider on every get(); only this stateless factory is shared, as the
 * INSTANCE in SingletonHolder, which the JVM initialises on first access.
 */
package app.di.modules;

import app.core.time.SystemTimeProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirstServiceProvider implements Provider {
  public static final class SingletonHolder {
    public static final FirstServiceProvider INSTANCE = new FirstServiceProvider();
  }

  @Override
  public Object get() {
    SystemTimeProvider container = new SystemTimeProvider();
    Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
    return container;
  }
}
