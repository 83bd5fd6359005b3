package app.bubble;

import Ft.a_2;
import Gt.b_2;
import Gt.c_2;
import Gt.f_2;
import analytics5.ResourceHelper;
import android.content.Context;
import app.prefs4.AppState;

/**
 * Factory for FloatingBubbleImpl. Every get() call builds a new instance, and this class caches
 * nothing.
 */
public final class LocationServiceFactory implements c_2<FloatingBubbleImpl> {
  private final f_2<ResourceHelper> locationProvider;

  private final f_2<Context> contextProvider;

  private final f_2<AppState> appStateProvider;

  public LocationServiceFactory(f_2<ResourceHelper> locationProvider, f_2<Context> contextProvider, f_2<AppState> appStateProvider) {
    this.locationProvider = locationProvider;
    this.contextProvider = contextProvider;
    this.appStateProvider = appStateProvider;
  }

  public static LocationServiceFactory create(f_2<ResourceHelper> locationProvider, f_2<Context> contextProvider, f_2<AppState> appStateProvider) {
    return new LocationServiceFactory(locationProvider, contextProvider, appStateProvider);
  }

  /**
   * AppState arrives as an a_2 wrapper, not a resolved AppState.
   */
  public static FloatingBubbleImpl newInstance(ResourceHelper location, Context context, a_2<AppState> appState) {
    return new FloatingBubbleImpl(location, context, appState);
  }

  @Override
  public FloatingBubbleImpl get() {
    // This line never calls appStateProvider.get(). The provider itself is passed to b_2.lazy, and
    // the result goes to the constructor.
    return newInstance(locationProvider.get(), contextProvider.get(), b_2.lazy(appStateProvider));
  }
}
