/*
 * Dagger factory for TalveVanRouter that passes the component, the TalveVanView, the host
 * ViewGroup and the TalveVanInteractorRib to TalveVanModule.router. get() builds a new router on
 * each call; the component wraps it in DoubleCheck so one router exists per component.
 */
package app.talvevan;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.view.TalveVanView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

public final class TalveVanRouterFactory implements Factory<TalveVanRouter> {
  private final Provider<TalveVanBuilder.TalveVanComponent> componentProvider;
  private final Provider<TalveVanView> viewProvider;
  /**
   * The host ViewGroup, separate from the TalveVanView that viewProvider supplies.
   */
  private final Provider<ViewGroup> screenGroupProvider;
  /**
   * In the component this yields the cached rib interactor, so the first router() call creates the
   * router and the rib interactor together.
   */
  private final Provider<TalveVanInteractorRib> interactorProvider;

  public TalveVanRouterFactory(
      Provider<TalveVanBuilder.TalveVanComponent> componentProvider,
      Provider<TalveVanView> viewProvider,
      Provider<ViewGroup> screenGroupProvider,
      Provider<TalveVanInteractorRib> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.screenGroupProvider = screenGroupProvider;
    this.interactorProvider = interactorProvider;
  }

  public static TalveVanRouterFactory create(
      Provider<TalveVanBuilder.TalveVanComponent> componentProvider,
      Provider<TalveVanView> viewProvider,
      Provider<ViewGroup> screenGroupProvider,
      Provider<TalveVanInteractorRib> interactorProvider) {
    return new TalveVanRouterFactory(componentProvider, viewProvider, screenGroupProvider, interactorProvider);
  }

  /**
   * TalveVanModule.router must not return null; a null throws NullPointerException here.
   */
  public static TalveVanRouter router(
      TalveVanBuilder.TalveVanComponent component, TalveVanView view,
      ViewGroup screenGroup, TalveVanInteractorRib interactor) {
    return checkNotNullFromProvides(TalveVanModule.router(component, view, screenGroup, interactor));
  }

  @Override public TalveVanRouter get() {
    // Arguments are evaluated left to right, so the rib interactor, and through it the interactor,
    // are built last.
    return router(componentProvider.get(), viewProvider.get(), screenGroupProvider.get(), interactorProvider.get());
  }
}
