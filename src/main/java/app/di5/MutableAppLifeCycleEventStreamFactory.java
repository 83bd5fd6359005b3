/*
 * Supplies the MutableAppEventStream binding by calling the module's no-argument
 * mutableAppLifeCycleEventStream method on every get(). Whether callers share one stream rests on
 * that method and on any scope applied around this factory.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.lifecycle4.MutableAppEventStream;

public final class MutableAppLifeCycleEventStreamFactory implements Factory<MutableAppEventStream> {
  private final MainApplicationModule module;

  public MutableAppLifeCycleEventStreamFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public MutableAppEventStream get() {
    return mutableAppLifeCycleEventStream(module);
  }

  public static MutableAppLifeCycleEventStreamFactory create(MainApplicationModule module) {
    return new MutableAppLifeCycleEventStreamFactory(module);
  }

  public static MutableAppEventStream mutableAppLifeCycleEventStream(MainApplicationModule instance) {
    // A null from the module is turned into a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.mutableAppLifeCycleEventStream());
  }
}
