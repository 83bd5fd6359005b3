/*
 * Builds a ProfileCardInteractor by resolving four providers and handing their values to
 * ProfileCardBuilder.ProfileCardModuleFactory.interactorMP, rejecting a null result.
 */
package app.di.profilecard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di3.DriverDetailUseCases;
import app.profilecard.ProfileCardDependency;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.profilecard.ProfileCardView;
import in.porter.driverapp.shared.root.loggedin.home.profilecard.ProfileCardInteractor;

public final class ProfileCardInteractorFactory implements Factory<ProfileCardInteractor> {
  private final Provider<ProfileCardView> viewProvider;

  private final Provider<ProfileCardDependency> paramsProvider;

  private final Provider<ProfileCardBuilder.ProfileCardParentComponent> parentComponentProvider;

  /**
   * Supplies the DriverDetailUseCases, which the static method receives as routerDeps; the profile
   * card component fills it with its routerDepsProvider.
   */
  private final Provider<DriverDetailUseCases> presenterDepsProvider;

  public ProfileCardInteractorFactory(Provider<ProfileCardView> viewProvider,
      Provider<ProfileCardDependency> paramsProvider,
      Provider<ProfileCardBuilder.ProfileCardParentComponent> parentComponentProvider,
      Provider<DriverDetailUseCases> presenterDepsProvider) {
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.presenterDepsProvider = presenterDepsProvider;
  }

  /**
   * Only stores the providers, and none of them is resolved until get() is called.
   */
  public static ProfileCardInteractorFactory create(Provider<ProfileCardView> viewProvider,
      Provider<ProfileCardDependency> paramsProvider,
      Provider<ProfileCardBuilder.ProfileCardParentComponent> parentComponentProvider,
      Provider<DriverDetailUseCases> presenterDepsProvider) {
    return new ProfileCardInteractorFactory(viewProvider, paramsProvider, parentComponentProvider, presenterDepsProvider);
  }

  /**
   * Usable without providers when the four values are already at hand, and
   * checkNotNullFromProvides throws if the module method returns null.
   */
  public static ProfileCardInteractor interactorMP(ProfileCardView view,
      ProfileCardDependency params, ProfileCardBuilder.ProfileCardParentComponent parentComponent,
      DriverDetailUseCases routerDeps) {
    return Preconditions.checkNotNullFromProvides(ProfileCardBuilder.ProfileCardModuleFactory.interactorMP(view, params, parentComponent, routerDeps));
  }

  @Override
  public ProfileCardInteractor get() {
    // Resolves all four providers on every call and makes a new interactor each time, so
    // single-instance reuse comes only from the DoubleCheck wrapper in the component.
    return interactorMP(viewProvider.get(), paramsProvider.get(), parentComponentProvider.get(), presenterDepsProvider.get());
  }
}
