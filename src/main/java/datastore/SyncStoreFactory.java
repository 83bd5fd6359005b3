/*
 * Dagger factory for ShouldDeleteEvents: each get builds a new instance, passing the UserPrefs and
 * DateTimeUtility providers on unresolved and resolving the EventConfig at call time.
 */
package datastore;

import dagger.internal.Factory;

import time.DateTimeUtility;

import javax.inject.Provider;

import app.events.config.EventConfig;
import app.prefs5.UserPrefs;

public final class SyncStoreFactory implements Factory<ShouldDeleteEvents> {
  private final Provider<UserPrefs> first;

  private final Provider<DateTimeUtility> second;

  private final Provider<EventConfig> third;

  public SyncStoreFactory(Provider<UserPrefs> first, Provider<DateTimeUtility> second,
      Provider<EventConfig> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public ShouldDeleteEvents get() {
    // Each instance receives the EventConfig that third returns at this moment, while first and
    // second are handed on as providers.
    return newInstance(first, second, third.get());
  }

  public static SyncStoreFactory create(Provider<UserPrefs> first,
      Provider<DateTimeUtility> second, Provider<EventConfig> third) {
    return new SyncStoreFactory(first, second, third);
  }

  public static ShouldDeleteEvents newInstance(Provider<UserPrefs> first,
      Provider<DateTimeUtility> second, EventConfig third) {
    return new ShouldDeleteEvents(first, second, third);
  }
}
