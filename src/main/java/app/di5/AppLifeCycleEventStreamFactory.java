/*
 * Exposes the module's AppEventReader, built from a MutableAppEventStream. get() resolves the
 * stream from its provider and passes it to the static appLifeCycleEventStream, which checks the
 * module's result for null.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.lifecycle4.AppEventReader;
import app.lifecycle4.MutableAppEventStream;

public final class AppLifeCycleEventStreamFactory implements Factory<AppEventReader> {
  private final MainApplicationModule module;

  private final Provider<MutableAppEventStream> dependencyProvider;

  public AppLifeCycleEventStreamFactory(MainApplicationModule module,
      Provider<MutableAppEventStream> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppEventReader get() {
    return appLifeCycleEventStream(module, dependencyProvider.get());
  }

  public static AppLifeCycleEventStreamFactory create(MainApplicationModule module,
      Provider<MutableAppEventStream> dependencyProvider) {
    return new AppLifeCycleEventStreamFactory(module, dependencyProvider);
  }

  /**
   * The parameter is the mutable stream while the return type is AppEventReader, so callers of
   * this factory receive only the reader type.
   */
  public static AppEventReader appLifeCycleEventStream(MainApplicationModule instance,
      MutableAppEventStream appEventsStream) {
    return Preconditions.checkNotNullFromProvides(instance.appLifeCycleEventStream(appEventsStream));
  }
}
