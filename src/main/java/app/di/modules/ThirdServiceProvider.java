/*
 * Supplies a new DefaultSchedulerProvider on every get(); only the factory itself is a singleton,
 * held in SingletonHolder and created by the JVM on first access.
 */
package app.di.modules;

import app.core.schedulers.DefaultSchedulerProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThirdServiceProvider implements Provider {
  public static final class SingletonHolder {
    public static final ThirdServiceProvider INSTANCE = new ThirdServiceProvider();
  }

  @Override
  public Object get() {
    DefaultSchedulerProvider container = new DefaultSchedulerProvider();
    Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
    return container;
  }
}
