package app.di.modules;

import java.util.HashMap;

public final class HashMapProvider implements o0.a.a {
  public static final class SingletonHolder {
    public static final HashMapProvider INSTANCE = new HashMapProvider();
  }

  @Override
  public Object get() {
    // Each call returns a fresh, empty HashMap, so callers never share map state through this
    // provider.
    HashMap container = new HashMap();
    e.e.a.b.b.k.d.t(container, "Cannot return null from a non-@Nullable @Provides method");
    return container;
  }
}
