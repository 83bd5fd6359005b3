/*
 * Dagger factory that builds an AdjustInitializer from the application plus two providers. Only
 * the MainApplication provider is resolved in get(). The DeepLinkResolver and DeeplinkProvider
 * providers are passed on unresolved, so those objects are not obtained when the initializer is
 * built.
 */
package app.adjust;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.deeplink2.DeepLinkResolver;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import deeplink.DeeplinkProvider;

public final class ServiceFactory implements Factory<AdjustInitializer> {
  private final Provider<MainApplication> application;

  private final Provider<DeepLinkResolver> session;

  private final Provider<DeeplinkProvider> analytics;

  public ServiceFactory(
      Provider<MainApplication> application,
      Provider<DeepLinkResolver> session,
      Provider<DeeplinkProvider> analytics) {
    this.application = application;
    this.session = session;
    this.analytics = analytics;
  }

  @Override
  public AdjustInitializer get() {
    // session and analytics are passed as Provider objects, not values; calling get() on them here
    // would obtain both objects at construction time instead.
    return newInstance(application.get(), session, analytics);
  }

  public static ServiceFactory create(
      Provider<MainApplication> application,
      Provider<DeepLinkResolver> session,
      Provider<DeeplinkProvider> analytics) {
    return new ServiceFactory(application, session, analytics);
  }

  public static AdjustInitializer newInstance(
      MainApplication application,
      Provider<DeepLinkResolver> session,
      Provider<DeeplinkProvider> analytics) {
    return new AdjustInitializer(application, session, analytics);
  }
}
