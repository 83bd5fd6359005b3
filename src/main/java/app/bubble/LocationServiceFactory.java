/*
 * Supplies a FloatingBubbleImpl to Dagger on each request. get() resolves only the ResourceHelper
 * and Context providers, then hands those two values and the still-unresolved AppState provider to
 * newInstance, which runs the three-argument constructor. Nothing is cached, so every get() call
 * builds a new object.
 */
package app.bubble;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics5.ResourceHelper;
import android.content.Context;
import app.prefs4.AppState;

public final class LocationServiceFactory implements Factory<FloatingBubbleImpl> {
  /**
   * The name says location, but the field holds a ResourceHelper provider. Its value becomes the
   * first constructor argument.
   */
  private final Provider<ResourceHelper> locationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppState> appStateProvider;

  public LocationServiceFactory(Provider<ResourceHelper> locationProvider, Provider<Context> contextProvider, Provider<AppState> appStateProvider) {
    this.locationProvider = locationProvider;
    this.contextProvider = contextProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Static counterpart of the constructor. It only stores the three providers and calls get on
   * none of them.
   */
  public static LocationServiceFactory create(Provider<ResourceHelper> locationProvider, Provider<Context> contextProvider, Provider<AppState> appStateProvider) {
    return new LocationServiceFactory(locationProvider, contextProvider, appStateProvider);
  }

  /**
   * AppState arrives as its provider, not a resolved AppState.
   */
  public static FloatingBubbleImpl newInstance(ResourceHelper location, Context context, Provider<AppState> appState) {
    return new FloatingBubbleImpl(location, context, appState);
  }

  @Override
  public FloatingBubbleImpl get() {
    // This line never calls appStateProvider.get(). The provider itself goes to the constructor.
    return newInstance(locationProvider.get(), contextProvider.get(), appStateProvider);
  }
}
