package cache;

import analytics3.RemoteConfigRepo;
import analytics5.AnalyticsTracker;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiClientModule implements Factory<CustomMapCacheStorage> {
  private final Provider<CustomFileCacheStorage> fileStorageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public ApiClientModule(Provider<CustomFileCacheStorage> fileStorageProvider,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.fileStorageProvider = fileStorageProvider;
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public CustomMapCacheStorage get() {
    return new CustomMapCacheStorage((dagger.Lazy) DoubleCheck.lazy(fileStorageProvider), contextProvider.get(), DoubleCheck.lazy(analyticsManagerProvider), DoubleCheck.lazy(remoteConfigRepoProvider));
  }

  public static ApiClientModule create(Provider<CustomFileCacheStorage> fileStorageProvider,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ApiClientModule(fileStorageProvider, contextProvider, analyticsManagerProvider, remoteConfigRepoProvider);
  }
}
