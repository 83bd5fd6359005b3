/*
 * Supplies a DalbeRelRepo made by the static HomeModule.tripCachingRepo from a UserPrefsWrapper;
 * each get() resolves the prefs and calls the module again.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.userprefs.UserPrefsWrapper;

import dalberel.DalbeRelRepo;

public final class TripCachingRepoFactory implements Factory<DalbeRelRepo> {
  private final Provider<UserPrefsWrapper> userPrefsProvider;

  public TripCachingRepoFactory(Provider<UserPrefsWrapper> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public DalbeRelRepo get() {
    return tripCachingRepo(userPrefsProvider.get());
  }

  public static TripCachingRepoFactory create(Provider<UserPrefsWrapper> userPrefsProvider) {
    return new TripCachingRepoFactory(userPrefsProvider);
  }

  public static DalbeRelRepo tripCachingRepo(UserPrefsWrapper userPrefs) {
    // The null check means a DalbeRelRepo injected through this factory is never null.
    return Preconditions.checkNotNullFromProvides(HomeModule.tripCachingRepo(userPrefs));
  }
}
