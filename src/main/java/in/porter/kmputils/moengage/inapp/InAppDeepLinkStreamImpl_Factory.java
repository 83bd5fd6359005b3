/*
 * Dagger factory exposed through one static INSTANCE from create(); every get() call returns a new
 * InAppDeepLinkStreamImpl rather than a shared one.
 */
package in.porter.kmputils.moengage.inapp;

import dagger.internal.Factory;

public final class InAppDeepLinkStreamImpl_Factory implements Factory<InAppDeepLinkStreamImpl> {
  public static final InAppDeepLinkStreamImpl_Factory INSTANCE = new InAppDeepLinkStreamImpl_Factory();

  @Override
  public InAppDeepLinkStreamImpl get() {
    return new InAppDeepLinkStreamImpl();
  }

  public static Factory<InAppDeepLinkStreamImpl> create() {
    return INSTANCE;
  }
}
