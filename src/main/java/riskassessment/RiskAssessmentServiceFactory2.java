/*
 * Builds a RiskAssessmentService from an HttpClient provider by delegating to
 * RiskAssessmentServiceFactory. Each get() resolves the client and builds a new service.
 */
package riskassessment;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;
import riskservice.RiskAssessmentService;

public final class RiskAssessmentServiceFactory2 implements Factory<RiskAssessmentService> {
  private final Provider<HttpClient> httpClientProvider;

  public RiskAssessmentServiceFactory2(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RiskAssessmentService get() {
    return buildRiskAssessmentService(httpClientProvider.get());
  }

  public static RiskAssessmentService buildRiskAssessmentService(HttpClient httpClient) {
    // Delegates to RiskAssessmentServiceFactory. A null result throws NullPointerException here
    // instead of being returned.
    return checkNotNullFromProvides(RiskAssessmentServiceFactory.buildRiskAssessmentService(httpClient));
  }

  public static RiskAssessmentServiceFactory2 create(Provider<HttpClient> httpClientProvider) {
    return new RiskAssessmentServiceFactory2(httpClientProvider);
  }
}
