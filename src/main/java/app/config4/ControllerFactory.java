/*
 * Builds a CognitoConfigProvider for Dagger from a CountryRepo, a BuildConfigUtil and an
 * AwsIdentityPoolIdSource. Each get() asks all three providers for a value and hands them to
 * newInstance, so nothing is cached and every call yields a new object.
 */
package app.config4;

import dagger.internal.Factory;
import dagger.internal.Provider;

import country.CountryRepo;

import root.config.BuildConfigUtil;

public final class ControllerFactory implements Factory<CognitoConfigProvider> {
  private final Provider<CountryRepo> serviceProvider;

  private final Provider<BuildConfigUtil> repositoryProvider;

  private final Provider<AwsIdentityPoolIdSource> helperProvider;

  public ControllerFactory(Provider<CountryRepo> serviceProvider,
      Provider<BuildConfigUtil> repositoryProvider,
      Provider<AwsIdentityPoolIdSource> helperProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CognitoConfigProvider get() {
    // The provider order matches the constructor: the CountryRepo first, the BuildConfigUtil
    // second and the pool-id source third.
    return newInstance(serviceProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static ControllerFactory create(Provider<CountryRepo> serviceProvider,
      Provider<BuildConfigUtil> repositoryProvider,
      Provider<AwsIdentityPoolIdSource> helperProvider) {
    return new ControllerFactory(serviceProvider, repositoryProvider, helperProvider);
  }

  public static CognitoConfigProvider newInstance(CountryRepo service, BuildConfigUtil repository,
      AwsIdentityPoolIdSource helper) {
    return new CognitoConfigProvider(service, repository, helper);
  }
}
