/*
 * Provider returning a new FeatureInfoMapper per call, with one shared factory instance kept in
 * Holder.
 */
package app.subscription;

import javax.inject.Provider;

public final class DefaultFactory implements Provider<FeatureInfoMapper> {

  @Override
  public FeatureInfoMapper get() {
    return new FeatureInfoMapper();
  }

  public static final class Holder {

    public static final DefaultFactory instance = new DefaultFactory();
  }
}
