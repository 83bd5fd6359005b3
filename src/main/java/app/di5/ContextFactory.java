/*
 * Supplies the Android Context that the module gives out, with no injected inputs. get() and the
 * static provideContext both call the module's provideContext and throw NullPointerException if it
 * yields null.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class ContextFactory implements Factory<Context> {
  private final MainApplicationModule module;

  public ContextFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(MainApplicationModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(MainApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
