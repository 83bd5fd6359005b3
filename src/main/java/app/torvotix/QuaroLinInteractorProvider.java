/*
 * Supplies a QuaroLinInteractor by resolving the parent component, presenter and shared dependency
 * and passing them to QuaroLinModule.provideQuaroLinInteractorMP. It keeps no instance; caching
 * comes from the component's DoubleCheck wrapper.
 */
package app.torvotix;

import drarenix.popup.AvoidCallingPopupInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin.QuaroLinInteractor;
import quarolin.QuaroLinDependency;

public final class QuaroLinInteractorProvider implements Factory<QuaroLinInteractor> {
  private final Provider<QuaroLinBuilder.PopupParentComponent> parentComponentProvider;

  private final Provider<AvoidCallingPopupInteractor> presenterProvider;

  private final Provider<QuaroLinDependency> sharedDependencyProvider;

  public QuaroLinInteractorProvider(
      Provider<QuaroLinBuilder.PopupParentComponent> parentComponentProvider,
      Provider<AvoidCallingPopupInteractor> presenterProvider,
      Provider<QuaroLinDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static QuaroLinInteractorProvider create(
      Provider<QuaroLinBuilder.PopupParentComponent> parentComponentProvider,
      Provider<AvoidCallingPopupInteractor> presenterProvider,
      Provider<QuaroLinDependency> sharedDependencyProvider) {
    return new QuaroLinInteractorProvider(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
   * callers never receive a null interactor.
   */
  public static QuaroLinInteractor provideQuaroLinInteractorMP(
      QuaroLinBuilder.PopupParentComponent parentComponent,
      AvoidCallingPopupInteractor presenter, QuaroLinDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(QuaroLinModule.provideQuaroLinInteractorMP(parentComponent, presenter, sharedDependency));
  }

  @Override
  public QuaroLinInteractor get() {
    // The three providers are read left to right on every call; in the component the presenter is
    // the compose bridge given to the builder.
    return provideQuaroLinInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
