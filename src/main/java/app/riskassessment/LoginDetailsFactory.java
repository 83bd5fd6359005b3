package app.riskassessment;

import analytics3.RemoteConfigRepo;

import app.location7.LocationRepo;

import audit2.AuditTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import riskservice.RiskAssessmentService;

import tracking.AsyncStringProvider;

/**
 * Builds a StartRiskAssessment. Each get() resolves all five inputs and constructs a new object,
 * with no caching in this class.
 */
public final class LoginDetailsFactory implements Factory<StartRiskAssessment> {
  private final Provider<RiskAssessmentService> riskAssessmentServiceProvider;

  private final Provider<AuditTokenProvider> driverUUidProvider;

  private final Provider<LocationRepo> locationRepoProvider;

  private final Provider<AsyncStringProvider> tokenManagerProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public LoginDetailsFactory(Provider<RiskAssessmentService> riskAssessmentServiceProvider,
      Provider<AuditTokenProvider> driverUUidProvider, Provider<LocationRepo> locationRepoProvider,
      Provider<AsyncStringProvider> tokenManagerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.riskAssessmentServiceProvider = riskAssessmentServiceProvider;
    this.driverUUidProvider = driverUUidProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static LoginDetailsFactory create(
      Provider<RiskAssessmentService> riskAssessmentServiceProvider,
      Provider<AuditTokenProvider> driverUUidProvider, Provider<LocationRepo> locationRepoProvider,
      Provider<AsyncStringProvider> tokenManagerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new LoginDetailsFactory(riskAssessmentServiceProvider, driverUUidProvider, locationRepoProvider, tokenManagerProvider, remoteConfigRepoProvider);
  }

  public static StartRiskAssessment newInstance(RiskAssessmentService riskAssessmentService,
      AuditTokenProvider driverUUid, LocationRepo locationRepo, AsyncStringProvider tokenManager,
      RemoteConfigRepo remoteConfigRepo) {
    return new StartRiskAssessment(riskAssessmentService, driverUUid, locationRepo, tokenManager, remoteConfigRepo);
  }

  @Override
  public StartRiskAssessment get() {
    return newInstance(riskAssessmentServiceProvider.get(), driverUUidProvider.get(), locationRepoProvider.get(), tokenManagerProvider.get(), remoteConfigRepoProvider.get());
  }
}
