/*
 * Supplies a BuildConfigPlatformDependency built around a BuildConfigUtil taken from the given
 * provider. Nothing is cached here: each get() asks the provider again and constructs a new
 * dependency, so any sharing has to come from a wrapper around this factory.
 */
package app.veltaza.di;

import root.config.BuildConfigUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildConfigInteractorFactory implements Factory<BuildConfigPlatformDependency> {
  private final Provider<BuildConfigUtil> buildConfigUtilProvider;

  public BuildConfigInteractorFactory(Provider<BuildConfigUtil> buildConfigUtilProvider) {
    this.buildConfigUtilProvider = buildConfigUtilProvider;
  }

  public static BuildConfigInteractorFactory create(Provider<BuildConfigUtil> buildConfigUtilProvider) {
    return new BuildConfigInteractorFactory(buildConfigUtilProvider);
  }

  public static BuildConfigPlatformDependency newInstance(BuildConfigUtil buildConfigUtil) {
    return new BuildConfigPlatformDependency(buildConfigUtil);
  }

  @Override
  public BuildConfigPlatformDependency get() {
    // The provider is read on every call, so a provider that fails or yields null fails each get()
    // the same way.
    return newInstance(buildConfigUtilProvider.get());
  }
}
