/*
 * Injection factory for AppSignatureHelper. get fetches a Context from its provider and constructs
 * a new helper with it on every call. newInstance does the same with a Context supplied directly.
 */
package app.signature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class StorageContextFactory implements Factory<AppSignatureHelper> {
  private final Provider<Context> contextProvider;

  public StorageContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static StorageContextFactory create(Provider<Context> contextProvider) {
    return new StorageContextFactory(contextProvider);
  }

  public static AppSignatureHelper newInstance(Context context) {
    return new AppSignatureHelper(context);
  }

  @Override
  public AppSignatureHelper get() {
    return newInstance(contextProvider.get());
  }
}
