/*
 * Builds a ProfileCardRouter from the profile card component, its view and its presenter by
 * delegating to ProfileCardBuilder.ProfileCardModuleFactory.router.
 */
package app.di.profilecard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.profilecard.ProfileCardView;

public final class ProfileCardRouterFactory implements Factory<ProfileCardRouter> {
  /**
   * Supplies the ProfileCardComponent itself, which the router receives as builder.
   */
  private final Provider<ProfileCardBuilder.ProfileCardComponent> builderProvider;

  private final Provider<ProfileCardView> viewProvider;

  /**
   * Supplies the ProfileCardPresenter, which is passed to the module as interactor.
   */
  private final Provider<ProfileCardPresenter> interactorProvider;

  public ProfileCardRouterFactory(Provider<ProfileCardBuilder.ProfileCardComponent> builderProvider,
      Provider<ProfileCardView> viewProvider,
      Provider<ProfileCardPresenter> interactorProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ProfileCardRouterFactory create(
      Provider<ProfileCardBuilder.ProfileCardComponent> builderProvider,
      Provider<ProfileCardView> viewProvider,
      Provider<ProfileCardPresenter> interactorProvider) {
    return new ProfileCardRouterFactory(builderProvider, viewProvider, interactorProvider);
  }

  public static ProfileCardRouter router(ProfileCardBuilder.ProfileCardComponent builder,
      ProfileCardView view, ProfileCardPresenter interactor) {
    // checkNotNullFromProvides throws if the module method returns null, rather than returning a
    // null router.
    return Preconditions.checkNotNullFromProvides(ProfileCardBuilder.ProfileCardModuleFactory.router(builder, view, interactor));
  }

  @Override
  public ProfileCardRouter get() {
    // Resolves the three providers on every call; the component wraps this factory in DoubleCheck
    // so it runs once per component.
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
