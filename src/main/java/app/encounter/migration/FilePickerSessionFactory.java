/*
 * Supplies MigrateFeatureEncountersFromAppState instances for injection from an AppState provider
 * and an EncounterTracker provider. get() resolves the AppState right away but passes the
 * EncounterTracker provider on unresolved, so no tracker is obtained while the migration object is
 * built.
 */
package app.encounter.migration;

import app.prefs4.AppState;
import encounter.EncounterTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilePickerSessionFactory implements Factory<MigrateFeatureEncountersFromAppState> {
  private final dagger.internal.Provider<AppState> sessionInfoProvider;

  private final dagger.internal.Provider<EncounterTracker> tripProvider;

  public FilePickerSessionFactory(dagger.internal.Provider<AppState> sessionInfoProvider,
      dagger.internal.Provider<EncounterTracker> tripProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.tripProvider = tripProvider;
  }

  public static FilePickerSessionFactory create(dagger.internal.Provider<AppState> sessionInfoProvider,
      dagger.internal.Provider<EncounterTracker> tripProvider) {
    return new FilePickerSessionFactory(sessionInfoProvider, tripProvider);
  }

  public static MigrateFeatureEncountersFromAppState newInstance(AppState sessionInfo,
      Provider<EncounterTracker> trip) {
    return new MigrateFeatureEncountersFromAppState(sessionInfo, trip);
  }

  @Override
  public MigrateFeatureEncountersFromAppState get() {
    // tripProvider is passed as it is, which relies on dagger.internal.Provider being usable where
    // a javax.inject.Provider is expected; the tracker is obtained only when the receiving object
    // calls get() on it.
    return newInstance(sessionInfoProvider.get(), tripProvider);
  }
}
