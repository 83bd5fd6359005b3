/*
 * Dagger factory for ExpiredEventsDeleter, built from five providers. Each get resolves the event
 * data source, the config and the metadata store, but hands on the UserPrefs and DateTimeUtility
 * providers unresolved. The static create and newInstance methods build the factory or the deleter
 * directly.
 */
package datastore;

import dagger.internal.Factory;

import time.DateTimeUtility;

import javax.inject.Provider;

import app.events.config.EventConfig;
import app.events.data.EventDataSource;
import app.eventmetadata.EventMetadataStore;
import app.prefs5.UserPrefs;

public final class EventRepositoryFactory implements Factory<ExpiredEventsDeleter> {
  private final Provider<UserPrefs> first;

  private final Provider<DateTimeUtility> second;

  private final Provider<EventDataSource> third;

  private final Provider<EventConfig> fourth;

  private final Provider<EventMetadataStore> fifth;

  public EventRepositoryFactory(Provider<UserPrefs> first,
      Provider<DateTimeUtility> second, Provider<EventDataSource> third,
      Provider<EventConfig> fourth, Provider<EventMetadataStore> fifth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override
  public ExpiredEventsDeleter get() {
    // The three get calls run in order, third to fifth; if any of them throws, the exception
    // propagates and no deleter is built.
    return newInstance(first, second, third.get(), fourth.get(), fifth.get());
  }

  public static EventRepositoryFactory create(Provider<UserPrefs> first,
      Provider<DateTimeUtility> second, Provider<EventDataSource> third,
      Provider<EventConfig> fourth, Provider<EventMetadataStore> fifth) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new EventRepositoryFactory(first, second, third, fourth, fifth);
  }

  /**
   * Accepts plain Provider, so Provider must be a Provider subtype for get() to compile.
   */
  public static ExpiredEventsDeleter newInstance(Provider<UserPrefs> first,
      Provider<DateTimeUtility> second, EventDataSource third, EventConfig fourth,
      EventMetadataStore fifth) {
    return new ExpiredEventsDeleter(first, second, third, fourth, fifth);
  }
}
