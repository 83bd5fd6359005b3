/*
 * Supplies a BrivaLinRouter by resolving the BrivaLinComponent2, the Compose container and the
 * BrivaLinNode, then passing them to BrivaLinModule.router.
 */
package app.ribs.factory;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the router through BrivaLinModule.router and keeps no instance between calls.
 */
public final class RouterFactory implements Factory<BrivaLinRouter> {
  private final Provider<BrivaLinBuilder.BrivaLinComponent2> builderProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<BrivaLinNode> presenterProvider;

  public RouterFactory(
      Provider<BrivaLinBuilder.BrivaLinComponent2> builderProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<BrivaLinNode> presenterProvider) {
    this.builderProvider = builderProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BrivaLinRouter get() {
    // Each call resolves all three providers again. A new router is produced on every get() unless
    // this factory is wrapped in a caching provider.
    return router(builderProvider.get(), containerProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(
      Provider<BrivaLinBuilder.BrivaLinComponent2> builderProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<BrivaLinNode> presenterProvider) {
    return new RouterFactory(builderProvider, containerProvider, presenterProvider);
  }

  public static BrivaLinRouter router(BrivaLinBuilder.BrivaLinComponent2 builder,
      ComposeFrameLayoutContainer container, BrivaLinNode presenter) {
    // A null result from BrivaLinModule.router is turned into a NullPointerException here instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(BrivaLinModule.router(builder, container, presenter));
  }
}
