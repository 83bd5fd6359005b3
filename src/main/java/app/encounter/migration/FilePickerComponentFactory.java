/*
 * Supplies FeatureEncounterManagerImpl instances for dependency injection. The four providers are
 * stored at construction and are only resolved when get() runs, each one once per call, and their
 * values go to newInstance in constructor order. Nothing is cached here, so each get() builds a
 * new manager unless the caller wraps this factory in a scoping provider.
 */
package app.encounter.migration;

import com.zenrevan.android.driverapp.data.auth.DistinctRoleStream;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FilePickerComponentFactory implements Factory<FeatureEncounterManagerImpl> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<DistinctRoleStream> authProvider;

  private final Provider<MigrateFeatureEncountersFromAppState> presenterProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public FilePickerComponentFactory(
      Provider<MainApplication> applicationProvider,
      Provider<DistinctRoleStream> authProvider,
      Provider<MigrateFeatureEncountersFromAppState> presenterProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.applicationProvider = applicationProvider;
    this.authProvider = authProvider;
    this.presenterProvider = presenterProvider;
    this.scopeProvider = scopeProvider;
  }

  public static FilePickerComponentFactory create(
      Provider<MainApplication> applicationProvider,
      Provider<DistinctRoleStream> authProvider,
      Provider<MigrateFeatureEncountersFromAppState> presenterProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new FilePickerComponentFactory(applicationProvider, authProvider, presenterProvider, scopeProvider);
  }

  /**
   * Takes values that are already resolved, so it skips the providers entirely and can be called
   * directly; the argument order must match the constructor: application, auth, presenter, scope.
   */
  public static FeatureEncounterManagerImpl newInstance(MainApplication application,
      DistinctRoleStream auth, MigrateFeatureEncountersFromAppState presenter,
      CoroutineScope scope) {
    return new FeatureEncounterManagerImpl(application, auth, presenter, scope);
  }

  @Override
  public FeatureEncounterManagerImpl get() {
    return newInstance(applicationProvider.get(), authProvider.get(), presenterProvider.get(), scopeProvider.get());
  }
}
