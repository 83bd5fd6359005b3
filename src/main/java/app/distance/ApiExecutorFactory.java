/*
 * Builds a DistanceCalculator from an ExecutorsDependencies and a GoogleDistanceApi. newInstance
 * does this directly, and get() does it after reading both providers. Nothing is cached here, so
 * every get() returns a separate calculator unless the caller wraps this factory in a scoping
 * provider.
 */
package app.distance;

import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiExecutorFactory implements Factory<DistanceCalculator> {
  private final Provider<ExecutorsDependencies> executorProvider;

  private final Provider<GoogleDistanceApi> apiProvider;

  public ApiExecutorFactory(
      Provider<ExecutorsDependencies> executorProvider,
      Provider<GoogleDistanceApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  public static ApiExecutorFactory create(
      Provider<ExecutorsDependencies> executorProvider,
      Provider<GoogleDistanceApi> apiProvider) {
    return new ApiExecutorFactory(executorProvider, apiProvider);
  }

  public static DistanceCalculator newInstance(
      ExecutorsDependencies executor, GoogleDistanceApi api) {
    return new DistanceCalculator(executor, api);
  }

  @Override
  public DistanceCalculator get() {
    return newInstance(executorProvider.get(), apiProvider.get());
  }
}
