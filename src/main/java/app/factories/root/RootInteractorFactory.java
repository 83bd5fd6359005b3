/*
 * Assembles the RootInteractor from twelve dependencies by handing them to
 * RootModule.provideRootInteractorMP. Each dependency sits behind its own provider. get fetches
 * all twelve in declaration order and passes them by position, and the null check turns a null
 * module result into NullPointerException. Several inputs are outputs of other factories in this
 * document: the coroutine exception handler, HasStringProvider, AlertDialogShower,
 * IntegrityChecks, UiActions and FlagProvider. The resulting interactor is in turn the input of
 * the logged-in and logged-out listener factories.
 */
package app.factories.root;

import com.zenrevan.android.driverapp.ribs.root.RootModule;

import alertdialog.AlertDialogShower;
import app.localization2.LocalizationRepository;
import app.orderflow2.AsyncStringSupplier;
import app.orderflow2.RootRibExitHandler;
import app.root.rib.RootListener;
import app.ui2.UiActions;
import coroutine2.InteractorCoroutineExceptionHandler;
import devicecontrol.FlagProvider;
import devicecontrol.SuspendAction;
import in.porter.driverapp.shared.root.RootInteractor;
import in.porter.driverapp.shared.root.RootViewState;
import integrity.IntegrityChecks;
import localization2.HasStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RootInteractorFactory implements Factory<RootInteractor> {
  private final Provider<InteractorCoroutineExceptionHandler> exceptionHandlerProvider;

  private final Provider<HasStringProvider> stringMapperProvider;

  private final Provider<AlertDialogShower> alertDialogProvider;

  private final Provider<IntegrityChecks> rootChecksProvider;

  /**
   * The wildcard lets a provider whose type argument is any RootViewState subtype be stored here.
   */
  private final Provider<h10.A_2<? extends RootViewState>> stateProvider;

  private final Provider<SuspendAction> loggedInUseCaseProvider;

  private final Provider<RootListener> analyticsProvider;

  /**
   * Field names here do not follow their types: this one supplies a LocalizationRepository,
   * navigatorProvider an AsyncStringSupplier and schedulerProvider a RootRibExitHandler, so match
   * arguments by type when editing.
   */
  private final Provider<LocalizationRepository> sessionProvider;

  private final Provider<AsyncStringSupplier> navigatorProvider;

  private final Provider<RootRibExitHandler> schedulerProvider;

  private final Provider<UiActions> uiUtilityProvider;

  /**
   * Holds the FlagProvider that CheckIsLoggedInUseCaseFactory can produce; it is passed last.
   */
  private final Provider<FlagProvider> checkLoggedInProvider;

  public RootInteractorFactory(Provider<InteractorCoroutineExceptionHandler> exceptionHandlerProvider,
      Provider<HasStringProvider> stringMapperProvider,
      Provider<AlertDialogShower> alertDialogProvider,
      Provider<IntegrityChecks> rootChecksProvider,
      Provider<h10.A_2<? extends RootViewState>> stateProvider,
      Provider<SuspendAction> loggedInUseCaseProvider, Provider<RootListener> analyticsProvider,
      Provider<LocalizationRepository> sessionProvider,
      Provider<AsyncStringSupplier> navigatorProvider,
      Provider<RootRibExitHandler> schedulerProvider, Provider<UiActions> uiUtilityProvider,
      Provider<FlagProvider> checkLoggedInProvider) {
    // The constructor only assigns fields; no provider is read until get, so building the factory
    // creates none of the dependencies.
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.stringMapperProvider = stringMapperProvider;
    this.alertDialogProvider = alertDialogProvider;
    this.rootChecksProvider = rootChecksProvider;
    this.stateProvider = stateProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.uiUtilityProvider = uiUtilityProvider;
    this.checkLoggedInProvider = checkLoggedInProvider;
  }

  @Override
  public RootInteractor get() {
    // Providers are read left to right, so dependencies that are built fresh on each request are
    // created in this order every time get runs. All twelve parameter types differ, so a misplaced
    // argument fails to compile instead of passing the wrong object.
    return provideRootInteractorMP(exceptionHandlerProvider.get(), stringMapperProvider.get(), alertDialogProvider.get(), rootChecksProvider.get(), stateProvider.get(), loggedInUseCaseProvider.get(), analyticsProvider.get(), sessionProvider.get(), navigatorProvider.get(), schedulerProvider.get(), uiUtilityProvider.get(), checkLoggedInProvider.get());
  }

  /**
   * create only wraps the providers and takes them in the same order as the constructor.
   */
  public static RootInteractorFactory create(
      Provider<InteractorCoroutineExceptionHandler> exceptionHandlerProvider,
      Provider<HasStringProvider> stringMapperProvider,
      Provider<AlertDialogShower> alertDialogProvider,
      Provider<IntegrityChecks> rootChecksProvider,
      Provider<h10.A_2<? extends RootViewState>> stateProvider,
      Provider<SuspendAction> loggedInUseCaseProvider, Provider<RootListener> analyticsProvider,
      Provider<LocalizationRepository> sessionProvider,
      Provider<AsyncStringSupplier> navigatorProvider,
      Provider<RootRibExitHandler> schedulerProvider, Provider<UiActions> uiUtilityProvider,
      Provider<FlagProvider> checkLoggedInProvider) {
    return new RootInteractorFactory(exceptionHandlerProvider, stringMapperProvider, alertDialogProvider, rootChecksProvider, stateProvider, loggedInUseCaseProvider, analyticsProvider, sessionProvider, navigatorProvider, schedulerProvider, uiUtilityProvider, checkLoggedInProvider);
  }

  /**
   * Static form for callers that already hold all twelve values; it calls RootModule directly,
   * with no providers involved.
   */
  public static RootInteractor provideRootInteractorMP(
      InteractorCoroutineExceptionHandler exceptionHandler, HasStringProvider stringMapper,
      AlertDialogShower alertDialog, IntegrityChecks rootChecks,
      h10.A_2<? extends RootViewState> state, SuspendAction loggedInUseCase,
      RootListener analytics, LocalizationRepository session, AsyncStringSupplier navigator,
      RootRibExitHandler scheduler, UiActions uiUtility, FlagProvider checkLoggedIn) {
    return Preconditions.checkNotNullFromProvides(RootModule.provideRootInteractorMP(exceptionHandler, stringMapper, alertDialog, rootChecks, state, loggedInUseCase, analytics, session, navigator, scheduler, uiUtility, checkLoggedIn));
  }
}
