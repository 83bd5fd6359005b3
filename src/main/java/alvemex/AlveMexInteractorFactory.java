/*
 * Supplies the core AlveMexInteractor to the graph by passing the parent component, presenter,
 * shared dependencies and cart to AlveMexModule.provideAlveMexInteractorMP. get() reads all four
 * providers and calls the static provide method, which throws NullPointerException if the module
 * returns null. Nothing is cached here, so caching comes from whatever wraps this factory. Callers
 * that already hold the four values can use the static method directly and skip the providers.
 */
package alvemex;

import app.scheduleorder2.ScheduleOrderCart;
import app.alvemex.AlveMexDependency;
import app.details.ScheduleOrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.jalmelor.alvemex.AlveMexInteractor;

@SuppressWarnings("unchecked")
public final class AlveMexInteractorFactory implements Factory<AlveMexInteractor> {
  private final Provider<AlveMexBuilder.ParentComponent> parentComponentProvider;

  private final Provider<ScheduleOrderView> presenterProvider;

  private final Provider<AlveMexDependency> dependenciesProvider;

  private final Provider<ScheduleOrderCart> cartProvider;

  public AlveMexInteractorFactory(Provider<AlveMexBuilder.ParentComponent> parentComponentProvider, Provider<ScheduleOrderView> presenterProvider, Provider<AlveMexDependency> dependenciesProvider, Provider<ScheduleOrderCart> cartProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.cartProvider = cartProvider;
  }

  public static AlveMexInteractorFactory create(Provider<AlveMexBuilder.ParentComponent> parentComponentProvider, Provider<ScheduleOrderView> presenterProvider, Provider<AlveMexDependency> dependenciesProvider, Provider<ScheduleOrderCart> cartProvider) {
    return new AlveMexInteractorFactory(parentComponentProvider, presenterProvider, dependenciesProvider, cartProvider);
  }

  public static AlveMexInteractor provideAlveMexInteractorMP(AlveMexBuilder.ParentComponent parentComponent, ScheduleOrderView presenter, AlveMexDependency dependencies, ScheduleOrderCart cart) {
    return Preconditions.checkNotNullFromProvides(AlveMexModule.provideAlveMexInteractorMP(parentComponent, presenter, dependencies, cart));
  }

  @Override
  public AlveMexInteractor get() {
    // Each call asks all four providers again and builds a new interactor through the module.
    // DaggerAlveMexComponent wraps this factory in DoubleCheck, so there it runs once per
    // component.
    return provideAlveMexInteractorMP(parentComponentProvider.get(), presenterProvider.get(), dependenciesProvider.get(), cartProvider.get());
  }
}
