/*
 * Dagger Factory for LoginDetailsSaver. Each get resolves a TokenUpdater, a login-details
 * listener, an app coroutine scope, a StartRiskAssessment and a roles repository, then passes them
 * to OtpBuilder.OtpModule.provideSaveLoginDetails. The factory caches nothing. OtpComponent wraps
 * it in DoubleCheck so that one saver exists per component.
 */
package app.otp;

import app.apprunning.TokenUpdater;
import app.riskassessment.StartRiskAssessment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedout.otp.OtpInteractor;
import fenlelix.AppCoroutineScope;
import otp.login.LoginDetailsSaver;
import role.RolesRepository;

public final class SaveLoginDetailsFactory implements Factory<LoginDetailsSaver> {
  private final Provider<TokenUpdater> fcmTokenRepositoryProvider;

  private final Provider<OtpInteractor.LoginDetailsListener> sessionUpdateListenerProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  /**
   * Yields a StartRiskAssessment, which the saver receives along with the token and role sources.
   */
  private final Provider<StartRiskAssessment> analyticsHolderProvider;

  private final Provider<RolesRepository> rolesRepoProvider;

  public SaveLoginDetailsFactory(Provider<TokenUpdater> fcmTokenRepositoryProvider,
      Provider<OtpInteractor.LoginDetailsListener> sessionUpdateListenerProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<StartRiskAssessment> analyticsHolderProvider,
      Provider<RolesRepository> rolesRepoProvider) {
    this.fcmTokenRepositoryProvider = fcmTokenRepositoryProvider;
    this.sessionUpdateListenerProvider = sessionUpdateListenerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.analyticsHolderProvider = analyticsHolderProvider;
    this.rolesRepoProvider = rolesRepoProvider;
  }

  @Override
  public LoginDetailsSaver get() {
    // In OtpComponent these providers call parent accessors, so a null from any of them throws
    // here, at first use, not when the component is built.
    return provideSaveLoginDetails(fcmTokenRepositoryProvider.get(), sessionUpdateListenerProvider.get(), appCoroutineScopeProvider.get(), analyticsHolderProvider.get(), rolesRepoProvider.get());
  }

  public static SaveLoginDetailsFactory create(
      Provider<TokenUpdater> fcmTokenRepositoryProvider,
      Provider<OtpInteractor.LoginDetailsListener> sessionUpdateListenerProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<StartRiskAssessment> analyticsHolderProvider,
      Provider<RolesRepository> rolesRepoProvider) {
    return new SaveLoginDetailsFactory(fcmTokenRepositoryProvider, sessionUpdateListenerProvider, appCoroutineScopeProvider, analyticsHolderProvider, rolesRepoProvider);
  }

  public static LoginDetailsSaver provideSaveLoginDetails(TokenUpdater fcmTokenRepository,
      OtpInteractor.LoginDetailsListener sessionUpdateListener, AppCoroutineScope appCoroutineScope,
      StartRiskAssessment analyticsHolder, RolesRepository rolesRepo) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OtpBuilder.OtpModule.provideSaveLoginDetails(fcmTokenRepository, sessionUpdateListener, appCoroutineScope, analyticsHolder, rolesRepo));
  }
}
