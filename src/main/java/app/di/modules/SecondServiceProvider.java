package app.di.modules;

import app.core.dispatch.DefaultDispatchers;

public final class SecondServiceProvider implements o0.a.a {
  public static final class SingletonHolder {
    public static final SecondServiceProvider INSTANCE = new SecondServiceProvider();
  }

  @Override
  public Object get() {
    // A new DefaultDispatchers is made on every call; no instance is shared between callers.
    DefaultDispatchers container = new DefaultDispatchers();
    e.e.a.b.b.k.d.t(container, "Cannot return null from a non-@Nullable @Provides method");
    return container;
  }
}
