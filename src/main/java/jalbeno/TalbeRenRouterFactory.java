/*
 * Dagger factory that passes the owning component, the compose container and the rib interactor to
 * TalbeRenModule.router to produce a TalbeRenRouter. In the component, the rib interactor provider
 * is cached, so the router shares that object with every other user of it. The router itself is
 * also cached there.
 */
package jalbeno;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the router through TalbeRenModule. Each get() first pulls the subcomponent,
 * container and rib interactor, then delegates.
 */
public final class TalbeRenRouterFactory implements Factory<TalbeRenRouter> {
  private final Provider<TalbeRenBuilder.Component> subcomponentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<TalbeRenRibInteractor> talbeRenPresenterProvider;

  public TalbeRenRouterFactory(
      Provider<TalbeRenBuilder.Component> subcomponentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<TalbeRenRibInteractor> talbeRenPresenterProvider) {
    this.subcomponentProvider = subcomponentProvider;
    this.containerProvider = containerProvider;
    this.talbeRenPresenterProvider = talbeRenPresenterProvider;
  }

  @Override
  public TalbeRenRouter get() {
    // Resolving the rib interactor here is what first builds the interactor, if interactorMP() has
    // not already run.
    return router(subcomponentProvider.get(), containerProvider.get(), talbeRenPresenterProvider.get());
  }

  public static TalbeRenRouterFactory create(
      Provider<TalbeRenBuilder.Component> subcomponentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<TalbeRenRibInteractor> talbeRenPresenterProvider) {
    return new TalbeRenRouterFactory(subcomponentProvider, containerProvider, talbeRenPresenterProvider);
  }

  /**
   * In DaggerTalbeRenComponent, the subcomponent passed in is the owning component itself.
   */
  public static TalbeRenRouter router(TalbeRenBuilder.Component subcomponent,
      ComposeFrameLayoutContainer container,
      TalbeRenRibInteractor talbeRenPresenter) {
    // A null from the module throws here instead of reaching router() callers.
    return Preconditions.checkNotNullFromProvides(TalbeRenModule.router(subcomponent, container, talbeRenPresenter));
  }
}
