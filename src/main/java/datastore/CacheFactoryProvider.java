/*
 * Dagger factory for HasDeletedEventsBefore: get passes the UserPrefs provider itself, unresolved,
 * into the constructor, so each call builds a new object without fetching preferences.
 */
package datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs5.UserPrefs;

public final class CacheFactoryProvider implements Factory<HasDeletedEventsBefore> {
  private final Provider<UserPrefs> dependency;

  public CacheFactoryProvider(Provider<UserPrefs> dependency) {
    this.dependency = dependency;
  }

  @Override
  public HasDeletedEventsBefore get() {
    return newInstance(dependency);
  }

  public static CacheFactoryProvider create(Provider<UserPrefs> dependency) {
    return new CacheFactoryProvider(dependency);
  }

  public static HasDeletedEventsBefore newInstance(Provider<UserPrefs> dependency) {
    return new HasDeletedEventsBefore(dependency);
  }
}
