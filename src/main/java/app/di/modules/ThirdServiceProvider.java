package app.di.modules;

import app.core.schedulers.DefaultSchedulerProvider;

public final class ThirdServiceProvider implements o0.a.a {
  public static final class SingletonHolder {
    public static final ThirdServiceProvider INSTANCE = new ThirdServiceProvider();
  }

  @Override
  public Object get() {
    // A new DefaultSchedulerProvider is made on every call; nothing here shares one instance
    // across callers.
    DefaultSchedulerProvider container = new DefaultSchedulerProvider();
    e.e.a.b.b.k.d.t(container, "Cannot return null from a non-@Nullable @Provides method");
    return container;
  }
}
