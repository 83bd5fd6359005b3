/*
 * Creates a new AppConfigRepoOnAndroid from eleven dependencies on each get. Six are resolved at
 * construction: app state, local config storage, the language mapper, the act-as-helper config
 * provider, the outstation order config loader and the coroutine scope. The other five are passed
 * as providers, so the repository can obtain them later: the training repository, the Firebase
 * session manager, QuariTraRepository, the act-as-helper config store and the outstation order
 * config store. Most field names do not describe the types they supply, so match them by type.
 */
package app.config3;

import app.calrotra.config.ActAsHelperConfigProvider;
import app.calrotra.config.ActAsHelperConfigStore;
import app.driver.language.LanguageMapper;
import app.prefs4.AppState;
import app.training3.TrainingRepository;

import chat.screen.QuariTraRepository;

import com.zenrevan.android.driverapp.ui.outstation_orders.data.OutstationOrderConfigLoader;

import firebaseauth2.FirebaseSessionManager;

import fenlelix.AppCoroutineScope;

import dortera.OutstationOrderConfigStore;

public final class OrderFlowFactory implements dagger.internal.Factory<AppConfigRepoOnAndroid> {
  private final dagger.internal.Provider<AppState> sessionProvider;

  private final dagger.internal.Provider<AppConfigLocalStorage> stateProvider;

  private final dagger.internal.Provider<TrainingRepository> coordinatorProvider;

  /**
   * Supplies the FirebaseSessionManager despite its name, and is passed on as a provider rather
   * than resolved.
   */
  private final dagger.internal.Provider<FirebaseSessionManager> analyticsProvider;

  private final dagger.internal.Provider<LanguageMapper> presenterProvider;

  private final dagger.internal.Provider<QuariTraRepository> interactorProvider;

  private final dagger.internal.Provider<ActAsHelperConfigStore> routerProvider;

  private final dagger.internal.Provider<OutstationOrderConfigStore> viewProvider;

  /**
   * Despite the Repository suffix, this and offerRepository are providers like the other fields,
   * and both are resolved in get.
   */
  private final dagger.internal.Provider<ActAsHelperConfigProvider> driverRepository;

  private final dagger.internal.Provider<OutstationOrderConfigLoader> offerRepository;

  private final dagger.internal.Provider<AppCoroutineScope> settingsProvider;

  public OrderFlowFactory(dagger.internal.Provider<AppState> sessionProvider,
      dagger.internal.Provider<AppConfigLocalStorage> stateProvider,
      dagger.internal.Provider<TrainingRepository> coordinatorProvider,
      dagger.internal.Provider<FirebaseSessionManager> analyticsProvider, dagger.internal.Provider<LanguageMapper> presenterProvider,
      dagger.internal.Provider<QuariTraRepository> interactorProvider,
      dagger.internal.Provider<ActAsHelperConfigStore> routerProvider, dagger.internal.Provider<OutstationOrderConfigStore> viewProvider,
      dagger.internal.Provider<ActAsHelperConfigProvider> driverRepository,
      dagger.internal.Provider<OutstationOrderConfigLoader> offerRepository,
      dagger.internal.Provider<AppCoroutineScope> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.viewProvider = viewProvider;
    this.driverRepository = driverRepository;
    this.offerRepository = offerRepository;
    this.settingsProvider = settingsProvider;
  }

  public static OrderFlowFactory create(dagger.internal.Provider<AppState> sessionProvider,
      dagger.internal.Provider<AppConfigLocalStorage> stateProvider,
      dagger.internal.Provider<TrainingRepository> coordinatorProvider,
      dagger.internal.Provider<FirebaseSessionManager> analyticsProvider, dagger.internal.Provider<LanguageMapper> presenterProvider,
      dagger.internal.Provider<QuariTraRepository> interactorProvider,
      dagger.internal.Provider<ActAsHelperConfigStore> routerProvider, dagger.internal.Provider<OutstationOrderConfigStore> viewProvider,
      dagger.internal.Provider<ActAsHelperConfigProvider> driverRepository,
      dagger.internal.Provider<OutstationOrderConfigLoader> offerRepository,
      dagger.internal.Provider<AppCoroutineScope> settingsProvider) {
    return new OrderFlowFactory( sessionProvider,  stateProvider,  coordinatorProvider,  analyticsProvider,  presenterProvider,  interactorProvider,  routerProvider,  viewProvider,  driverRepository
    ,  offerRepository,  settingsProvider);
  }

  /**
   * Which parameters are plain values and which are providers decides what gets created eagerly.
   * Changing a provider parameter to a plain value would force that dependency to be built
   * whenever this repository is built.
   */
  public static AppConfigRepoOnAndroid newInstance(AppState session, AppConfigLocalStorage state,
      javax.inject.Provider<TrainingRepository> coordinatorProvider,
      javax.inject.Provider<FirebaseSessionManager> analyticsProvider, LanguageMapper presenter,
      javax.inject.Provider<QuariTraRepository> interactorProvider,
      javax.inject.Provider<ActAsHelperConfigStore> routerProvider,
      javax.inject.Provider<OutstationOrderConfigStore> viewProvider, ActAsHelperConfigProvider driverRepository,
      OutstationOrderConfigLoader offerRepository, AppCoroutineScope settings) {
    return new AppConfigRepoOnAndroid(session, state, coordinatorProvider, analyticsProvider, presenter,
        interactorProvider, routerProvider, viewProvider, driverRepository, offerRepository, settings);
  }

  @Override
  public AppConfigRepoOnAndroid get() {
    // The five providers are passed without get() as javax.inject.Provider. Every argument has a
    // distinct type, so putting one in the wrong place fails to compile.
    return newInstance(sessionProvider.get(), stateProvider.get(), coordinatorProvider,
        analyticsProvider, presenterProvider.get(), interactorProvider,
        routerProvider, viewProvider, driverRepository.get(), offerRepository.get(), settingsProvider.get());
  }
}
