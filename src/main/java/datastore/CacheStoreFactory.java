/*
 * Dagger factory for MaybeInitializeExpiryTimestamp: each get builds a new instance from the
 * UserPrefs and DateTimeUtility providers, passed on unresolved, and from a HasDeletedEventsBefore
 * resolved at that moment.
 */
package datastore;

import dagger.internal.Factory;

import time.DateTimeUtility;

import javax.inject.Provider;

import app.prefs5.UserPrefs;

public final class CacheStoreFactory implements Factory<MaybeInitializeExpiryTimestamp> {
  private final Provider<UserPrefs> first;

  private final Provider<DateTimeUtility> second;

  private final Provider<HasDeletedEventsBefore> third;

  public CacheStoreFactory(Provider<UserPrefs> first, Provider<DateTimeUtility> second,
      Provider<HasDeletedEventsBefore> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public MaybeInitializeExpiryTimestamp get() {
    // Only third is resolved here; first and second reach the constructor as providers, so this
    // call obtains no values from them.
    return newInstance(first, second, third.get());
  }

  public static CacheStoreFactory create(Provider<UserPrefs> first,
      Provider<DateTimeUtility> second, Provider<HasDeletedEventsBefore> third) {
    return new CacheStoreFactory(first, second, third);
  }

  public static MaybeInitializeExpiryTimestamp newInstance(Provider<UserPrefs> first,
      Provider<DateTimeUtility> second, HasDeletedEventsBefore third) {
    return new MaybeInitializeExpiryTimestamp(first, second, third);
  }
}
