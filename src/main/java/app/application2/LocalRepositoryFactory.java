/*
 * Dagger factory that builds PrefixedFileFactory instances from a FileNameProvider. create wraps
 * the provider; get pulls a FileNameProvider from it and passes it to newInstance, so each get
 * call constructs a new PrefixedFileFactory.
 */
package app.application2;

import app.export.FileNameProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalRepositoryFactory implements Factory<PrefixedFileFactory> {
  private final Provider<FileNameProvider> repoProvider;

  public LocalRepositoryFactory(Provider<FileNameProvider> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static LocalRepositoryFactory create(Provider<FileNameProvider> repoProvider) {
    return new LocalRepositoryFactory(repoProvider);
  }

  public static PrefixedFileFactory newInstance(FileNameProvider repo) {
    return new PrefixedFileFactory(repo);
  }

  @Override
  public PrefixedFileFactory get() {
    return newInstance(repoProvider.get());
  }
}
