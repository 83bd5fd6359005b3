/*
 * Dagger factory that supplies the DeeplinksInteractor by resolving nine providers and passing the
 * values to DeeplinksModule.provideLoggedInInteractorMP. The constructor and create() only store
 * providers, so nothing is resolved until get() runs. Each get() call resolves every provider
 * again and calls the module method again. This class keeps no instance, so any reuse depends on
 * how the providers and this factory are scoped outside this class.
 */
package app.deeplinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.analytics4.DeeplinkListener;
import app.analytics4.LoggedInAnalytics;

import in.porter.driverapp.shared.root.RootViewState;
import in.porter.driverapp.shared.root.loggedin.DeeplinksInteractor;

import profile.container.ProfileVisibilityProvider;

import root.config.AuthenticatedUrlBuilder;
import root.config.TeldeNia;
import root.config.SuspendStringSupplier;

public final class DeeplinksInteractorFactory implements Factory<DeeplinksInteractor> {
  private final Provider<LoggedInBuilder.LoggedInParentComponent> parentListener;

  private final Provider<TeldeNia> navigationRouter;

  private final Provider<DeeplinkListener> sessionAnalytics;

  private final Provider<RootViewState.LoggedInMode> parentNavigator;

  private final Provider<ProfileVisibilityProvider> deeplinkParser;

  /**
   * A plain String binding; like the others, it is resolved on each get() and passed to the module
   * as the deeplinkUrl argument.
   */
  private final Provider<String> deeplinkUrl;

  private final Provider<SuspendStringSupplier> dialogNavigator;

  private final Provider<AuthenticatedUrlBuilder> paymentNavigator;

  private final Provider<LoggedInAnalytics> profileAnalytics;

  /**
   * Takes the providers in the same order as the module method's parameters, and get() passes the
   * resolved values to the module in that same order.
   */
  public DeeplinksInteractorFactory(
      Provider<LoggedInBuilder.LoggedInParentComponent> parentListener,
      Provider<TeldeNia> navigationRouter,
      Provider<DeeplinkListener> sessionAnalytics,
      Provider<RootViewState.LoggedInMode> parentNavigator,
      Provider<ProfileVisibilityProvider> deeplinkParser,
      Provider<String> deeplinkUrl,
      Provider<SuspendStringSupplier> dialogNavigator,
      Provider<AuthenticatedUrlBuilder> paymentNavigator,
      Provider<LoggedInAnalytics> profileAnalytics) {
    this.parentListener = parentListener;
    this.navigationRouter = navigationRouter;
    this.sessionAnalytics = sessionAnalytics;
    this.parentNavigator = parentNavigator;
    this.deeplinkParser = deeplinkParser;
    this.deeplinkUrl = deeplinkUrl;
    this.dialogNavigator = dialogNavigator;
    this.paymentNavigator = paymentNavigator;
    this.profileAnalytics = profileAnalytics;
  }

  @Override
  public DeeplinksInteractor get() {
    // Providers are resolved left to right in argument order, so if one throws, no later provider
    // is asked.
    return provideLoggedInInteractorMP(parentListener.get(), navigationRouter.get(), sessionAnalytics.get(), parentNavigator.get(), deeplinkParser.get(), deeplinkUrl.get(), dialogNavigator.get(), paymentNavigator.get(), profileAnalytics.get());
  }

  public static DeeplinksInteractorFactory create(
      Provider<LoggedInBuilder.LoggedInParentComponent> parentListener,
      Provider<TeldeNia> navigationRouter,
      Provider<DeeplinkListener> sessionAnalytics,
      Provider<RootViewState.LoggedInMode> parentNavigator,
      Provider<ProfileVisibilityProvider> deeplinkParser,
      Provider<String> deeplinkUrl,
      Provider<SuspendStringSupplier> dialogNavigator,
      Provider<AuthenticatedUrlBuilder> paymentNavigator,
      Provider<LoggedInAnalytics> profileAnalytics) {
    return new DeeplinksInteractorFactory(parentListener, navigationRouter, sessionAnalytics, parentNavigator, deeplinkParser, deeplinkUrl, dialogNavigator, paymentNavigator, profileAnalytics);
  }

  /**
   * Static entry point that needs no factory instance. The module's result goes through
   * checkNotNullFromProvides, which throws NullPointerException if the module method returns null,
   * so callers never receive a null interactor.
   */
  public static DeeplinksInteractor provideLoggedInInteractorMP(
      LoggedInBuilder.LoggedInParentComponent parentListener,
      TeldeNia navigationRouter,
      DeeplinkListener sessionAnalytics,
      RootViewState.LoggedInMode parentNavigator,
      ProfileVisibilityProvider deeplinkParser,
      String deeplinkUrl,
      SuspendStringSupplier dialogNavigator,
      AuthenticatedUrlBuilder paymentNavigator,
      LoggedInAnalytics profileAnalytics) {
    return Preconditions.checkNotNullFromProvides(DeeplinksModule.provideLoggedInInteractorMP(parentListener, navigationRouter, sessionAnalytics, parentNavigator, deeplinkParser, deeplinkUrl, dialogNavigator, paymentNavigator, profileAnalytics));
  }
}
