/*
 * Dagger factory that assembles OnboardingRepositoryImpl from eight dependencies: training and
 * document repositories, OnboardingService, AppState, ResourceHelper, AuthRepository,
 * RoleApiMapper and a CoroutineScope. The constructor and create only store the providers. get
 * resolves all eight in parameter order and passes them to newInstance. OnboardingRepositoryImpl
 * is also the input type of OnboardingRepositoryFactory and OnboardingStatusAcceptorFactory.
 */
package app.onboarding2;

import analytics5.ResourceHelper;

import app.model.s3.DocumentRepository;
import app.prefs4.AppState;
import app.training3.TrainingRepository;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.data.auth.RoleApiMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import onboarding.remote.OnboardingService;

public final class OnboardingPresenterFactory implements Factory<OnboardingRepositoryImpl> {
  private final Provider<TrainingRepository> dataProvider;

  private final Provider<DocumentRepository> cacheProvider;

  private final Provider<OnboardingService> apiProvider;

  private final Provider<AppState> repositoryProvider;

  private final Provider<ResourceHelper> routerProvider;

  private final Provider<AuthRepository> authProvider;

  private final Provider<RoleApiMapper> sessionProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Each field's name differs from the type it supplies, for example repositoryProvider yields
   * AppState and routerProvider yields ResourceHelper, so go by the generic type when wiring.
   */
  public OnboardingPresenterFactory(Provider<TrainingRepository> dataProvider,
      Provider<DocumentRepository> cacheProvider, Provider<OnboardingService> apiProvider,
      Provider<AppState> repositoryProvider, Provider<ResourceHelper> routerProvider,
      Provider<AuthRepository> authProvider, Provider<RoleApiMapper> sessionProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.dataProvider = dataProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.authProvider = authProvider;
    this.sessionProvider = sessionProvider;
    this.scopeProvider = scopeProvider;
  }

  public static OnboardingPresenterFactory create(Provider<TrainingRepository> dataProvider,
      Provider<DocumentRepository> cacheProvider, Provider<OnboardingService> apiProvider,
      Provider<AppState> repositoryProvider, Provider<ResourceHelper> routerProvider,
      Provider<AuthRepository> authProvider, Provider<RoleApiMapper> sessionProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new OnboardingPresenterFactory(dataProvider, cacheProvider, apiProvider, repositoryProvider, routerProvider, authProvider, sessionProvider, scopeProvider);
  }

  /**
   * Parameter order must match OnboardingRepositoryImpl's constructor; all eight parameter types
   * differ, so passing them in the wrong order fails to compile instead of silently swapping
   * values.
   */
  public static OnboardingRepositoryImpl newInstance(TrainingRepository data,
      DocumentRepository cache, OnboardingService api, AppState repository, ResourceHelper router,
      AuthRepository auth, RoleApiMapper session, CoroutineScope scope) {
    return new OnboardingRepositoryImpl(data, cache, api, repository, router, auth, session, scope);
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // A new OnboardingRepositoryImpl is constructed on every call; the factory keeps no instance
    // between calls.
    return newInstance(dataProvider.get(), cacheProvider.get(), apiProvider.get(), repositoryProvider.get(), routerProvider.get(), authProvider.get(), sessionProvider.get(), scopeProvider.get());
  }
}
