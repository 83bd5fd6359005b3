/*
 * Supplies the shared ZalroLinInteractor by passing the parent component, the presenter and the
 * shared dependency to ZalroLinModule.provideZalroLinInteractorMP. The component creates it with
 * instance providers for the parent and dependency and the cached view model as presenter, then
 * wraps it in DoubleCheck. That single interactor is both returned by interactorMP() and wrapped
 * by InteractorInjectorFactory.
 */
package welsavio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.splash.payment.SplashContract;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash.ZalroLinInteractor;
import zalrolin.ZalroLinDependency;

public final class ZalroLinInteractorFactory implements Factory<ZalroLinInteractor> {
  private final Provider<ZalroLinBuilder.ParentComponent> parentComponentProvider;

  private final Provider<SplashContract> presenterProvider;

  private final Provider<ZalroLinDependency> sharedDependencyProvider;

  public ZalroLinInteractorFactory(
      Provider<ZalroLinBuilder.ParentComponent> parentComponentProvider,
      Provider<SplashContract> presenterProvider,
      Provider<ZalroLinDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public ZalroLinInteractor get() {
    // The three providers are resolved in argument order on each call; get() itself caches
    // nothing.
    return provideZalroLinInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static ZalroLinInteractorFactory create(
      Provider<ZalroLinBuilder.ParentComponent> parentComponentProvider,
      Provider<SplashContract> presenterProvider,
      Provider<ZalroLinDependency> sharedDependencyProvider) {
    return new ZalroLinInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static ZalroLinInteractor provideZalroLinInteractorMP(
      ZalroLinBuilder.ParentComponent parentComponent,
      SplashContract presenter, ZalroLinDependency sharedDependency) {
    // Rejects a null result from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ZalroLinModule.provideZalroLinInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
