/*
 * Supplies a LoginDetailsSaver through AppModule.provideSaveLoginDetails from five collaborators:
 * a TokenUpdater, an AuthRepositoryImpl, a StartRiskAssessment, a RolesRepository and an
 * AppCoroutineScope. The constructor and create only store the providers. Each get() resolves all
 * five and hands them to the static method, which throws a NullPointerException on a null module
 * result.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.apprunning.TokenUpdater;

import app.riskassessment.StartRiskAssessment;

import com.zenrevan.android.driverapp.data.auth.AuthRepositoryImpl;

import fenlelix.AppCoroutineScope;

import otp.login.LoginDetailsSaver;

import role.RolesRepository;

public final class SaveLoginDetailsFactory implements Factory<LoginDetailsSaver> {
  private final AppModule module;

  /**
   * Supplies the TokenUpdater, the first argument.
   */
  private final Provider<TokenUpdater> storeProvider;

  /**
   * Requests AuthRepositoryImpl by that exact type, which is a different binding key from the
   * AuthRepository used by MainPresenterFactory.
   */
  private final Provider<AuthRepositoryImpl> detailsProvider;

  /**
   * Despite its name, this supplies StartRiskAssessment.
   */
  private final Provider<StartRiskAssessment> encryptorProvider;

  /**
   * Supplies RolesRepository, not analytics.
   */
  private final Provider<RolesRepository> analyticsProvider;

  /**
   * Supplies the AppCoroutineScope, the last argument.
   */
  private final Provider<AppCoroutineScope> sessionProvider;

  public SaveLoginDetailsFactory(AppModule module, Provider<TokenUpdater> storeProvider,
      Provider<AuthRepositoryImpl> detailsProvider,
      Provider<StartRiskAssessment> encryptorProvider,
      Provider<RolesRepository> analyticsProvider,
      Provider<AppCoroutineScope> sessionProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.detailsProvider = detailsProvider;
    this.encryptorProvider = encryptorProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SaveLoginDetailsFactory create(AppModule module,
      Provider<TokenUpdater> storeProvider, Provider<AuthRepositoryImpl> detailsProvider,
      Provider<StartRiskAssessment> encryptorProvider,
      Provider<RolesRepository> analyticsProvider,
      Provider<AppCoroutineScope> sessionProvider) {
    return new SaveLoginDetailsFactory(module, storeProvider, detailsProvider, encryptorProvider, analyticsProvider, sessionProvider);
  }

  public static LoginDetailsSaver provideSaveLoginDetails(AppModule module,
      TokenUpdater tokenUpdater, AuthRepositoryImpl authRepositoryImpl,
      StartRiskAssessment startRiskAssessment, RolesRepository rolesRepository,
      AppCoroutineScope appCoroutineScope) {
    return Preconditions.checkNotNullFromProvides(module.provideSaveLoginDetails(tokenUpdater, authRepositoryImpl, startRiskAssessment, rolesRepository, appCoroutineScope));
  }

  @Override
  public LoginDetailsSaver get() {
    // Providers are resolved left to right in field order, from the token updater first to the
    // coroutine scope last.
    return provideSaveLoginDetails(module, storeProvider.get(), detailsProvider.get(), encryptorProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }
}
