package datastore;

import dagger.internal.Factory;
import injection.Provider2;

import time.DateTimeUtility;

import javax.inject.Provider;

import app.events.config.EventConfig;
import app.prefs5.UserPrefs;

public final class SyncStoreFactory implements Factory<ShouldDeleteEvents> {
  private final Provider2<UserPrefs> first;

  private final Provider2<DateTimeUtility> second;

  private final Provider2<EventConfig> third;

  public SyncStoreFactory(Provider2<UserPrefs> first, Provider2<DateTimeUtility> second,
      Provider2<EventConfig> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public ShouldDeleteEvents get() {
    // The EventConfig is resolved once per get() and passed as a value; user prefs and time stay
    // behind providers.
    return newInstance(first, second, third.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static SyncStoreFactory create(Provider2<UserPrefs> first,
      Provider2<DateTimeUtility> second, Provider2<EventConfig> third) {
    return new SyncStoreFactory(first, second, third);
  }

  public static ShouldDeleteEvents newInstance(Provider<UserPrefs> first,
      Provider<DateTimeUtility> second, EventConfig third) {
    return new ShouldDeleteEvents(first, second, third);
  }
}
