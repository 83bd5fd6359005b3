/*
 * Builds a new CameraFlow from the ActivityPermissionContext its provider returns, once per get().
 * The static newInstance does the same for a caller that already holds the context.
 */
package app.session4;

import app.permission3.ActivityPermissionContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpServiceFactory implements Factory<CameraFlow> {
  private final Provider<ActivityPermissionContext> clientProvider;

  public HttpServiceFactory(Provider<ActivityPermissionContext> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static HttpServiceFactory create(
      Provider<ActivityPermissionContext> clientProvider) {
    return new HttpServiceFactory(clientProvider);
  }

  public static CameraFlow newInstance(ActivityPermissionContext client) {
    return new CameraFlow(client);
  }

  @Override
  public CameraFlow get() {
    return newInstance(clientProvider.get());
  }
}
