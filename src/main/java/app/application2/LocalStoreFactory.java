/*
 * Dagger factory that builds FormatFileFactory instances from a FileNameProvider. get fetches the
 * provider's value and routes it through newInstance, so each call constructs a new
 * FormatFileFactory rather than reusing one.
 */
package app.application2;

import app.export.FileNameProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalStoreFactory implements Factory<FormatFileFactory> {
  private final Provider<FileNameProvider> repoProvider;

  public LocalStoreFactory(Provider<FileNameProvider> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static LocalStoreFactory create(Provider<FileNameProvider> repoProvider) {
    return new LocalStoreFactory(repoProvider);
  }

  public static FormatFileFactory newInstance(FileNameProvider repo) {
    return new FormatFileFactory(repo);
  }

  @Override
  public FormatFileFactory get() {
    return newInstance(repoProvider.get());
  }
}
