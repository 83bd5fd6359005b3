/*
 * Supplies OnboardeeReader by handing a UserPrefsWrapper to the module's onboardeeRepo method;
 * onboardeeSourceProvider is asked for the wrapper on each get().
 */
package app.di5;

import analytics3.OnboardeeReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.userprefs.UserPrefsWrapper;

public final class OnboardeeRepoFactory implements Factory<OnboardeeReader> {
  private final MainApplicationModule module;

  /**
   * Holds the UserPrefsWrapper provider, the only input besides the module, and it is asked again
   * every time get() runs.
   */
  private final Provider<UserPrefsWrapper> onboardeeSourceProvider;

  public OnboardeeRepoFactory(MainApplicationModule module,
      Provider<UserPrefsWrapper> onboardeeSourceProvider) {
    this.module = module;
    this.onboardeeSourceProvider = onboardeeSourceProvider;
  }

  @Override
  public OnboardeeReader get() {
    return onboardeeRepo(module, onboardeeSourceProvider.get());
  }

  public static OnboardeeRepoFactory create(MainApplicationModule module,
      Provider<UserPrefsWrapper> onboardeeSourceProvider) {
    return new OnboardeeRepoFactory(module, onboardeeSourceProvider);
  }

  public static OnboardeeReader onboardeeRepo(MainApplicationModule instance,
      UserPrefsWrapper onboardeeSource) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.onboardeeRepo(onboardeeSource));
  }
}
