/*
 * Produces an OnboardeeDataSource from two Ktor HttpClient instances, a kotlinx Json and a
 * UserPrefsWrapper, passed in that order to RootModule.Companion.providePelnoVexRepo. create()
 * only wraps the constructor, the static providePelnoVexRepo works on already resolved values, and
 * get() joins the two by resolving each provider and delegating. No state is kept beyond the four
 * providers.
 */
package com.zenrevan.android.driverapp.ribs.root;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import app.onboarding4.OnboardeeDataSource;

import app.userprefs.UserPrefsWrapper;

/**
 * Builds the OnboardeeDataSource through RootModule.Companion.providePelnoVexRepo,
 * calling it again on every get().
 */
public final class PelnoVexRepoFactory implements Factory<OnboardeeDataSource> {
  /**
   * The remote and local providers share the type io.ktor.client.HttpClient, so the compiler cannot catch a swap.
   * Keep the order remote, then local, in every call.
   */
  private final Provider<io.ktor.client.HttpClient> remoteDataSourceProvider;

  /**
   * Second HttpClient provider; it must stay in the second slot of the constructor, create() and
   * the module call, or the two clients swap roles without any compile error.
   */
  private final Provider<io.ktor.client.HttpClient> localDataSourceProvider;

  /**
   * Supplies the kotlinx Json instance, which goes third to the module method.
   */
  private final Provider<kotlinx.serialization.json.Json> networkProvider;

  /**
   * Supplies the UserPrefsWrapper, which goes last to the module method.
   */
  private final Provider<UserPrefsWrapper> schedulerProvider;

  public PelnoVexRepoFactory(
      Provider<io.ktor.client.HttpClient> remoteDataSourceProvider,
      Provider<io.ktor.client.HttpClient> localDataSourceProvider,
      Provider<kotlinx.serialization.json.Json> networkProvider,
      Provider<UserPrefsWrapper> schedulerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkProvider = networkProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PelnoVexRepoFactory create(
      Provider<io.ktor.client.HttpClient> remoteDataSourceProvider,
      Provider<io.ktor.client.HttpClient> localDataSourceProvider,
      Provider<kotlinx.serialization.json.Json> networkProvider,
      Provider<UserPrefsWrapper> schedulerProvider) {
    return new PelnoVexRepoFactory(remoteDataSourceProvider, localDataSourceProvider, networkProvider, schedulerProvider);
  }

  public static OnboardeeDataSource providePelnoVexRepo(
      io.ktor.client.HttpClient remoteDataSource,
      io.ktor.client.HttpClient localDataSource,
      kotlinx.serialization.json.Json network,
      UserPrefsWrapper scheduler) {
    // A null result from the module method throws at this point instead of being returned as the
    // data source.
    return Preconditions.checkNotNullFromProvides(RootModule.Companion.providePelnoVexRepo(remoteDataSource, localDataSource, network, scheduler));
  }

  @Override
  public OnboardeeDataSource get() {
    // Providers are resolved left to right, remote before local, to match the parameter order of
    // providePelnoVexRepo; an exception from any provider stops the call before the module method
    // runs.
    return providePelnoVexRepo(remoteDataSourceProvider.get(), localDataSourceProvider.get(), networkProvider.get(), schedulerProvider.get());
  }
}
