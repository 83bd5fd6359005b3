package datastore;

import dagger.internal.Factory;
import injection.Provider2;

import time.DateTimeUtility;

import javax.inject.Provider;

import app.prefs5.UserPrefs;

public final class CacheStoreFactory implements Factory<MaybeInitializeExpiryTimestamp> {
  private final Provider2<UserPrefs> first;

  private final Provider2<DateTimeUtility> second;

  private final Provider2<HasDeletedEventsBefore> third;

  public CacheStoreFactory(Provider2<UserPrefs> first, Provider2<DateTimeUtility> second,
      Provider2<HasDeletedEventsBefore> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public MaybeInitializeExpiryTimestamp get() {
    // first and second stay unresolved providers. third is resolved on every get(), so each result
    // gets whatever instance that provider returns at that moment.
    return newInstance(first, second, third.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static CacheStoreFactory create(Provider2<UserPrefs> first,
      Provider2<DateTimeUtility> second, Provider2<HasDeletedEventsBefore> third) {
    return new CacheStoreFactory(first, second, third);
  }

  public static MaybeInitializeExpiryTimestamp newInstance(Provider<UserPrefs> first,
      Provider<DateTimeUtility> second, HasDeletedEventsBefore third) {
    return new MaybeInitializeExpiryTimestamp(first, second, third);
  }
}
