/*
 * Adapts the module's five-argument interactor binding to a provider: the constructor only stores
 * five providers, and get() resolves them in parameter order and passes the values to the static
 * method, which throws NullPointerException on a null module result.
 */
package app.lorbetro.di;

import app.lorbetro.di.LorbeTroBuilder.ParentComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.lorbetro.LorbeTroInteractor;
import lorbetro.LorbeTroAnalytics;
import lorbetro.LorbeTroDependency;
import lorbetro.WeeklyPayoutUrlProvider;
import lansadex.LorbeTroEvents;

/**
 * Supplies the LorbeTroInteractor from five inputs. Each get() resolves every input and
 * calls the module again, so any caching is left to the wrapping provider.
 */
public final class LorbeTroInteractorFactory implements Factory<LorbeTroInteractor> {
  private final Provider<ParentComponent> parentComponentProvider;

  /**
   * Typed as LorbeTroEvents; in the component this yields the upstream bridge instance.
   */
  private final Provider<LorbeTroEvents> presenterProvider;

  private final Provider<LorbeTroDependency> dependencyProvider;

  private final Provider<WeeklyPayoutUrlProvider> urlProvider;

  private final Provider<LorbeTroAnalytics> analyticsProvider;

  /**
   * Providers are stored without null checks; a null provider fails only when get() calls it.
   */
  public LorbeTroInteractorFactory(Provider<ParentComponent> parentComponentProvider,
      Provider<LorbeTroEvents> presenterProvider,
      Provider<LorbeTroDependency> dependencyProvider,
      Provider<WeeklyPayoutUrlProvider> urlProvider,
      Provider<LorbeTroAnalytics> analyticsProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
    this.urlProvider = urlProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Arguments go to the constructor one to one, in the same order.
   */
  public static LorbeTroInteractorFactory create(
      Provider<ParentComponent> parentComponentProvider,
      Provider<LorbeTroEvents> presenterProvider,
      Provider<LorbeTroDependency> dependency,
      Provider<WeeklyPayoutUrlProvider> urlProvider,
      Provider<LorbeTroAnalytics> analyticsProvider) {
    return new LorbeTroInteractorFactory(parentComponentProvider, presenterProvider, dependency, urlProvider, analyticsProvider);
  }

  /**
   * Static form usable without an instance; the module result passes through
   * checkNotNullFromProvides, so a null return throws NullPointerException instead of reaching
   * callers.
   */
  public static LorbeTroInteractor provideLorbeTroInteractorMP$partnerApp_V5_134_3_productionRelease(
      ParentComponent parentComponent, LorbeTroEvents lorbeTroEvents,
      LorbeTroDependency lorbeTroDependency, WeeklyPayoutUrlProvider url,
      LorbeTroAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(
        LorbeTroModule
            .provideLorbeTroInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, lorbeTroEvents, lorbeTroDependency, url, analytics));
  }

  @Override
  public LorbeTroInteractor get() {
    // Inputs resolve left to right, so with the component's wiring the cached URL provider and
    // analytics are created here on the first call if nothing asked for them earlier.
    return provideLorbeTroInteractorMP$partnerApp_V5_134_3_productionRelease(
        parentComponentProvider.get(), presenterProvider.get(), dependencyProvider.get(), urlProvider.get(), analyticsProvider.get());
  }
}
