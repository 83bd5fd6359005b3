/*
 * Produces the shared WelveRaPopUpInteractor from the parent component, the presenter and the
 * popup dependency, each drawn from a provider at get time. DaggerWelveRaPopUpComponent memoizes
 * the result, so there the module runs once per component.
 */
package talvevan.updatepopup;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;
import talvevan.updatepopup2.WelveRaPopUpDependency;
import welvera.WelveRaPopUpView2;

import in.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup.WelveRaPopUpInteractor;

/**
 * Supplies the shared interactor by delegating to WelveRaPopUpModule. Nothing is cached
 * here, so each get calls the module again.
 */
public final class ProvideTalveVanInteractorFactory implements Factory<WelveRaPopUpInteractor> {
  private final Provider<WelveRaPopUpBuilder.WelveRaPopUpParentComponent> parentComponentProvider;

  private final Provider<WelveRaPopUpView2> presenterProvider;

  private final Provider<WelveRaPopUpDependency> sharedDependencyProvider;

  public ProvideTalveVanInteractorFactory(
      Provider<WelveRaPopUpBuilder.WelveRaPopUpParentComponent> parentComponentProvider,
      Provider<WelveRaPopUpView2> presenterProvider,
      Provider<WelveRaPopUpDependency> sharedDependencyProvider) {
    // Stores the providers only; nothing is resolved until get, so construction builds nothing.
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static ProvideTalveVanInteractorFactory create(
      Provider<WelveRaPopUpBuilder.WelveRaPopUpParentComponent> parentComponentProvider,
      Provider<WelveRaPopUpView2> presenterProvider,
      Provider<WelveRaPopUpDependency> sharedDependencyProvider) {
    return new ProvideTalveVanInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static WelveRaPopUpInteractor provideWelveRaPopUpInteractorMP(
      WelveRaPopUpBuilder.WelveRaPopUpParentComponent parentComponent,
      WelveRaPopUpView2 presenter, WelveRaPopUpDependency sharedDependency) {
    // Static path for callers that already hold the values; checkNotNullFromProvides throws a
    // NullPointerException when the module returns null.
    return checkNotNullFromProvides(WelveRaPopUpModule.provideWelveRaPopUpInteractorMP(parentComponent, presenter, sharedDependency));
  }

  @Override
  public WelveRaPopUpInteractor get() {
    // Providers are read parent first, then presenter, then dependency; in the popup component,
    // the presenter read returns the memoized view object.
    return provideWelveRaPopUpInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
