/*
 * Wraps a single FeatureController provider and builds a new StatementCommentsViewModel from it on
 * every get() call.
 */
package app.di.cache;

import app.statement.factory.FeatureController;
import javax.inject.Provider;

public final class CacheBridgeFactory
implements Provider {
  public final Provider<FeatureController> source;

  public CacheBridgeFactory(Provider<FeatureController> source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return new StatementCommentsViewModel(
      this.source.get()
    );
  }
}
