/*
 * Produces an AcceptOrderRouter from a component builder, a view container and an
 * AcceptOrderInteractor, leaving construction to AcceptOrderModule and rejecting a null result.
 * Every get builds a new router from freshly read providers, so a single instance comes only from
 * a caching wrapper such as the DoubleCheck in MideTiaComponent.
 */
package app.acceptorder.chaining;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

public final class MideTiaRouterFactory implements dagger.internal.Factory<AcceptOrderRouter> {
  private final dagger.internal.Provider<AcceptOrderBuilder.ComponentBuilder> builderProvider;

  private final dagger.internal.Provider<ComposeFrameLayoutContainer> viewProvider;

  /**
   * Despite its name, this supplies the AcceptOrderInteractor passed to the router.
   */
  private final dagger.internal.Provider<AcceptOrderInteractor> presenterProvider;

  public MideTiaRouterFactory(dagger.internal.Provider<AcceptOrderBuilder.ComponentBuilder> builderProvider,
      dagger.internal.Provider<ComposeFrameLayoutContainer> viewProvider,
      dagger.internal.Provider<AcceptOrderInteractor> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MideTiaRouterFactory create(
      dagger.internal.Provider<AcceptOrderBuilder.ComponentBuilder> builderProvider,
      dagger.internal.Provider<ComposeFrameLayoutContainer> viewProvider,
      dagger.internal.Provider<AcceptOrderInteractor> presenterProvider) {
    return new MideTiaRouterFactory(builderProvider, viewProvider, presenterProvider);
  }

  public static AcceptOrderRouter router$partnerApp_V5_134_3_productionRelease(
      AcceptOrderBuilder.ComponentBuilder builder, ComposeFrameLayoutContainer view,
      AcceptOrderInteractor presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AcceptOrderModule.router$partnerApp_V5_134_3_productionRelease(builder, view, presenter));
  }

  @Override
  public AcceptOrderRouter get() {
    // If presenterProvider is lazy, reading it here is what first creates the interactor chain.
    return router$partnerApp_V5_134_3_productionRelease(builderProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
