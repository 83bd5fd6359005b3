/*
 * Supplies a String by calling provideSource on the held TalbeRaModule for each get. Because
 * checkNotNullFromProvides wraps the call, a null module result throws NullPointerException
 * instead of being injected.
 */
package app.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceFactory implements Factory<String> {
  private final TalbeRaModule module;

  public SourceFactory(TalbeRaModule module) {
    this.module = module;
  }

  public static SourceFactory create(TalbeRaModule module) {
    return new SourceFactory(module);
  }

  @Override
  public String get() {
    return provideSource(module);
  }

  /** Proxies {@link TalbeRaModule#provideSource()}. */
  public static String provideSource(TalbeRaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSource());
  }
}
