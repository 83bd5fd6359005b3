package cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiServiceModule implements Factory<HttpCacheCustomStorage> {
  private final Provider<CustomMapCacheStorage> customMapCacheStorageProvider;

  public ApiServiceModule(Provider<CustomMapCacheStorage> customMapCacheStorageProvider) {
    this.customMapCacheStorageProvider = customMapCacheStorageProvider;
  }

  @Override
  public HttpCacheCustomStorage get() {
    return new HttpCacheCustomStorage(customMapCacheStorageProvider);
  }

  public static ApiServiceModule create(Provider<CustomMapCacheStorage> customMapCacheStorageProvider) {
    return new ApiServiceModule(customMapCacheStorageProvider);
  }
}
