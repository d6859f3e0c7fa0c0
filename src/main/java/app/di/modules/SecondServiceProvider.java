/*
 * Supplies a new DefaultDispatchers on every get(); only the factory itself is a singleton, held
 * in SingletonHolder and created by the JVM on first access.
 */
package app.di.modules;

import app.core.dispatch.DefaultDispatchers;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecondServiceProvider implements Provider {
  public static final class SingletonHolder {
    public static final SecondServiceProvider INSTANCE = new SecondServiceProvider();
  }

  @Override
  public Object get() {
    DefaultDispatchers container = new DefaultDispatchers();
    Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
    return container;
  }
}
