/*
 * Supplies an AgreementDocRepo. get() pulls an HttpClient from the held provider and hands it to
 * RegistrationModule.provideAgreementDocRepo. create() wraps a provider, and the static method
 * runs the provision on its own.
 */
package app.registration5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;
import tnc.agreement.AgreementDocRepo;

public final class AgreementDocRepoFactory implements Factory<AgreementDocRepo> {
  /**
   * Not called until get(), so the HttpClient is fetched only when a repository is requested.
   */
  private final Provider<HttpClient> remoteConfigProvider;

  public AgreementDocRepoFactory(Provider<HttpClient> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AgreementDocRepo get() {
    return provideAgreementDocRepo(remoteConfigProvider.get());
  }

  public static AgreementDocRepoFactory create(Provider<HttpClient> remoteConfigProvider) {
    return new AgreementDocRepoFactory(remoteConfigProvider);
  }

  /**
   * A null result from the module method becomes a NullPointerException here and never reaches
   * consumers.
   */
  public static AgreementDocRepo provideAgreementDocRepo(HttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RegistrationBuilder.RegistrationModule.provideAgreementDocRepo(okHttpClient));
  }
}
