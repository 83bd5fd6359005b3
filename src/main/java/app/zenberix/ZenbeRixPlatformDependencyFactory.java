/*
 * Turns the AppStatePlatformDependency from its provider into the PlatformDependency returned by
 * ZenbeRixModule.provideZenbeRixPlatformDependency.
 */
package app.zenberix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import zenberix.PlatformDependency;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZenbeRixPlatformDependencyFactory implements Factory<PlatformDependency> {
  private final Provider<AppStatePlatformDependency> cardStateProvider;

  public ZenbeRixPlatformDependencyFactory(
      Provider<AppStatePlatformDependency> cardStateProvider) {
    this.cardStateProvider = cardStateProvider;
  }

  public static ZenbeRixPlatformDependencyFactory create(
      Provider<AppStatePlatformDependency> cardStateProvider) {
    return new ZenbeRixPlatformDependencyFactory(cardStateProvider);
  }

  public static PlatformDependency provideZenbeRixPlatformDependency(
      AppStatePlatformDependency cardState) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ZenbeRixModule.provideZenbeRixPlatformDependency(cardState));
  }

  @Override
  public PlatformDependency get() {
    // Pulls a card state on each call. In the component, the DoubleCheck wrapper limits this to
    // one call.
    return provideZenbeRixPlatformDependency(cardStateProvider.get());
  }
}
