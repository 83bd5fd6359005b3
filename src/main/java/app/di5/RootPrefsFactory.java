/*
 * Supplies the module's UserPrefsWrapper from providesRootPrefs, with no injected inputs. Every
 * get() calls the module again and throws NullPointerException if it returns null.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.userprefs.UserPrefsWrapper;

public final class RootPrefsFactory implements Factory<UserPrefsWrapper> {
  private final MainApplicationModule module;

  public RootPrefsFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public UserPrefsWrapper get() {
    return providesRootPrefs(module);
  }

  public static RootPrefsFactory create(MainApplicationModule module) {
    return new RootPrefsFactory(module);
  }

  public static UserPrefsWrapper providesRootPrefs(MainApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRootPrefs());
  }
}
