/*
 * Passes four resolved values to GarvaBexModule.router and returns the result, rejecting null. The
 * factory keeps nothing itself. Sharing comes from the caller's memoizing, and in
 * DaggerGarvaBexComponent both this factory and its GarvaBexInteractorImpl provider are memoized.
 */
package app.languagecard;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.app_language_card.GarvaBexView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the GarvaBexRouter from GarvaBexModule, using the screen ViewGroup, the
 * component, the view and the GarvaBexInteractorImpl held under presenterProvider.
 */
public final class GarvaBexRouterFactory implements Factory<GarvaBexRouter> {
  private final Provider<ViewGroup> viewGroupProvider;

  /**
   * Supplies the component itself; DaggerGarvaBexComponent passes its componentProvider here.
   */
  private final Provider<GarvaBexBuilder.GarvaBexComponent> builderProvider;

  private final Provider<GarvaBexView> viewProvider;

  private final Provider<GarvaBexInteractorImpl> presenterProvider;

  public GarvaBexRouterFactory(Provider<ViewGroup> viewGroupProvider,
      Provider<GarvaBexBuilder.GarvaBexComponent> builderProvider,
      Provider<GarvaBexView> viewProvider,
      Provider<GarvaBexInteractorImpl> presenterProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static GarvaBexRouterFactory create(Provider<ViewGroup> viewGroupProvider,
      Provider<GarvaBexBuilder.GarvaBexComponent> builderProvider,
      Provider<GarvaBexView> viewProvider,
      Provider<GarvaBexInteractorImpl> presenterProvider) {
    return new GarvaBexRouterFactory(
        viewGroupProvider,
        builderProvider,
        viewProvider,
        presenterProvider);
  }

  /**
   * A static path for callers that already hold the values. A null from the module throws
   * NullPointerException.
   */
  public static GarvaBexRouter router(ViewGroup viewGroup,
      GarvaBexBuilder.GarvaBexComponent builder, GarvaBexView view,
      GarvaBexInteractorImpl presenter) {
    return Preconditions.checkNotNullFromProvides(GarvaBexModule.router(viewGroup, builder, view, presenter));
  }

  @Override
  public GarvaBexRouter get() {
    // Resolution order is ViewGroup, component, view, then GarvaBexInteractorImpl. On first use
    // the last of these builds the interactor.
    return router(viewGroupProvider.get(), builderProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
