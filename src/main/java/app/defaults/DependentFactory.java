/*
 * Creates an InAppDeepLinkHandler around the MutableInAppDeepLinkStream that depsProvider yields
 * at get() time. Nothing is cached here, so whether handlers share one stream depends on how that
 * provider is bound.
 */
package app.defaults;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DependentFactory implements Factory<InAppDeepLinkHandler> {
  private final Provider<MutableInAppDeepLinkStream> depsProvider;

  public DependentFactory(Provider<MutableInAppDeepLinkStream> depsProvider) {
    this.depsProvider = depsProvider;
  }

  public static DependentFactory create(Provider<MutableInAppDeepLinkStream> depsProvider) {
    return new DependentFactory(depsProvider);
  }

  public static InAppDeepLinkHandler newInstance(MutableInAppDeepLinkStream mutableInAppDeepLinkStream) {
    return new InAppDeepLinkHandler(mutableInAppDeepLinkStream);
  }

  @Override
  public InAppDeepLinkHandler get() {
    return newInstance(depsProvider.get());
  }
}
