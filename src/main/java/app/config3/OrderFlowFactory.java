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

public final class OrderFlowFactory implements Gt.c_2<AppConfigRepoOnAndroid> {
  private final Gt.f_2<AppState> sessionProvider;

  private final Gt.f_2<AppConfigLocalStorage> stateProvider;

  private final Gt.f_2<TrainingRepository> coordinatorProvider;

  private final Gt.f_2<FirebaseSessionManager> analyticsProvider;

  private final Gt.f_2<LanguageMapper> presenterProvider;

  private final Gt.f_2<QuariTraRepository> interactorProvider;

  private final Gt.f_2<ActAsHelperConfigStore> routerProvider;

  private final Gt.f_2<OutstationOrderConfigStore> viewProvider;

  private final Gt.f_2<ActAsHelperConfigProvider> driverRepository;

  private final Gt.f_2<OutstationOrderConfigLoader> offerRepository;

  private final Gt.f_2<AppCoroutineScope> settingsProvider;

  public OrderFlowFactory(Gt.f_2<AppState> sessionProvider,
      Gt.f_2<AppConfigLocalStorage> stateProvider,
      Gt.f_2<TrainingRepository> coordinatorProvider,
      Gt.f_2<FirebaseSessionManager> analyticsProvider, Gt.f_2<LanguageMapper> presenterProvider,
      Gt.f_2<QuariTraRepository> interactorProvider,
      Gt.f_2<ActAsHelperConfigStore> routerProvider, Gt.f_2<OutstationOrderConfigStore> viewProvider,
      Gt.f_2<ActAsHelperConfigProvider> driverRepository,
      Gt.f_2<OutstationOrderConfigLoader> offerRepository,
      Gt.f_2<AppCoroutineScope> settingsProvider) {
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

  public static OrderFlowFactory create(Gt.f_2<AppState> sessionProvider,
      Gt.f_2<AppConfigLocalStorage> stateProvider,
      Gt.f_2<TrainingRepository> coordinatorProvider,
      Gt.f_2<FirebaseSessionManager> analyticsProvider, Gt.f_2<LanguageMapper> presenterProvider,
      Gt.f_2<QuariTraRepository> interactorProvider,
      Gt.f_2<ActAsHelperConfigStore> routerProvider, Gt.f_2<OutstationOrderConfigStore> viewProvider,
      Gt.f_2<ActAsHelperConfigProvider> driverRepository,
      Gt.f_2<OutstationOrderConfigLoader> offerRepository,
      Gt.f_2<AppCoroutineScope> settingsProvider) {
    return new OrderFlowFactory( sessionProvider,  stateProvider,  coordinatorProvider,  analyticsProvider,  presenterProvider,  interactorProvider,  routerProvider,  viewProvider,  driverRepository
    ,  offerRepository,  settingsProvider);
  }

  public static AppConfigRepoOnAndroid newInstance(AppState session, AppConfigLocalStorage state,
      Ft.a_2<TrainingRepository> coordinatorProvider,
      Ft.a_2<FirebaseSessionManager> analyticsProvider, LanguageMapper presenter,
      Ft.a_2<QuariTraRepository> interactorProvider,
      Ft.a_2<ActAsHelperConfigStore> routerProvider,
      Ft.a_2<OutstationOrderConfigStore> viewProvider, ActAsHelperConfigProvider driverRepository,
      OutstationOrderConfigLoader offerRepository, AppCoroutineScope settings) {
    return new AppConfigRepoOnAndroid(session, state, coordinatorProvider, analyticsProvider, presenter,
        interactorProvider, routerProvider, viewProvider, driverRepository, offerRepository, settings);
  }

  @Override
  public AppConfigRepoOnAndroid get() {
    return newInstance(sessionProvider.get(), stateProvider.get(), Gt.b_2.lazy(coordinatorProvider),
        Gt.b_2.lazy(analyticsProvider), presenterProvider.get(), Gt.b_2.lazy(interactorProvider),
        Gt.b_2.lazy(routerProvider), Gt.b_2.lazy(viewProvider), driverRepository.get(), offerRepository.get(), settingsProvider.get());
  }
}
