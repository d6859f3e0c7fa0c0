package app.di.modules;

import dagger.internal.Preconditions;
import java.util.HashMap;
import javax.inject.Provider;

public final class HashMapProvider implements Provider {
  public static final class SingletonHolder {
    public static final HashMapProvider INSTANCE = new HashMapProvider();
  }

  @Override
  public Object get() {
    // Each call returns a fresh, empty HashMap, so callers never share map state through this
    // provider.
    HashMap container = new HashMap();
    Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
    return container;
  }
}
