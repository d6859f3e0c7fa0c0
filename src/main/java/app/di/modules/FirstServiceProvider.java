package app.di.modules;

import app.core.time.SystemTimeProvider;

public final class FirstServiceProvider implements o0.a.a {
  public static final class SingletonHolder {
    public static final FirstServiceProvider INSTANCE = new FirstServiceProvider();
  }

  @Override
  public Object get() {
    // A new SystemTimeProvider is made on every call; no instance is shared between callers.
    SystemTimeProvider container = new SystemTimeProvider();
    e.e.a.b.b.k.d.t(container, "Cannot return null from a non-@Nullable @Provides method");
    return container;
  }
}
