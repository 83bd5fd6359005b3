/*
 * Dagger factory that builds AppIntegrityRepository from an AppDependencies value. create stores
 * the provider, and each get call resolves it and constructs a new repository through newInstance.
 */
package app.service;

import app.dependencies.AppDependencies;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceProviderFactory implements Factory<AppIntegrityRepository> {
  private final Provider<AppDependencies> dependency;

  public ServiceProviderFactory(Provider<AppDependencies> dependency) {
    this.dependency = dependency;
  }

  public static ServiceProviderFactory create(Provider<AppDependencies> dependency) {
    return new ServiceProviderFactory(dependency);
  }

  public static AppIntegrityRepository newInstance(AppDependencies dependency) {
    return new AppIntegrityRepository(dependency);
  }

  @Override
  public AppIntegrityRepository get() {
    return newInstance(dependency.get());
  }
}
