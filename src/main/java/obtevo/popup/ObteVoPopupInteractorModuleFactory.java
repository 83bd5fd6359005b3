/*
 * Adapts the ObteVoPopupModule interactor method to the Factory interface. It holds three
 * providers: the parent dependency, the presenter and the shared ObteVoPopupDependency.
 */
package obtevo.popup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.obtevo.popup.ObteVoPopupInteractor;

import dorrinia.ObteVoPopupDependency;

import obtevo.popup2.ObteVoPopupActions;

/**
 * Routes get() to the ObteVoPopupModule provider method without caching. Reuse comes only
 * from the DoubleCheck wrapper in the component.
 */
public final class ObteVoPopupInteractorModuleFactory implements Factory<ObteVoPopupInteractor> {
  private final Provider<ObteVoPopupBuilder.PopupDependency> parentComponentProvider;

  private final Provider<ObteVoPopupActions> presenterProvider;

  private final Provider<ObteVoPopupDependency> sharedDependencyProvider;

  public ObteVoPopupInteractorModuleFactory(
      Provider<ObteVoPopupBuilder.PopupDependency> parentComponentProvider,
      Provider<ObteVoPopupActions> presenterProvider,
      Provider<ObteVoPopupDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public ObteVoPopupInteractor get() {
    // Providers are read in argument order: parent, presenter, shared dependency. A failure in an
    // earlier one stops the later ones from being read.
    return provideObteVoPopupInteractorMP$partnerApp_V5_134_3_productionRelease(
        parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  /**
   * Static form of the constructor, used by the component.
   */
  public static ObteVoPopupInteractorModuleFactory create(
      Provider<ObteVoPopupBuilder.PopupDependency> parentComponentProvider,
      Provider<ObteVoPopupActions> presenterProvider,
      Provider<ObteVoPopupDependency> sharedDependencyProvider) {
    return new ObteVoPopupInteractorModuleFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  /**
   * Can be called directly with the three values. A null interactor from the module method becomes
   * a NullPointerException instead of being returned.
   */
  public static ObteVoPopupInteractor provideObteVoPopupInteractorMP$partnerApp_V5_134_3_productionRelease(
      ObteVoPopupBuilder.PopupDependency parentComponent, ObteVoPopupActions presenter,
      ObteVoPopupDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(ObteVoPopupModule.provideObteVoPopupInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, presenter, sharedDependency));
  }
}
