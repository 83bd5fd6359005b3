package cache;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChuckerModule implements Factory<CustomFileCacheStorage> {
  private final Provider<Context> contextProvider;

  public ChuckerModule(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomFileCacheStorage get() {
    return new CustomFileCacheStorage(contextProvider.get());
  }

  public static ChuckerModule create(Provider<Context> contextProvider) {
    return new ChuckerModule(contextProvider);
  }
}
