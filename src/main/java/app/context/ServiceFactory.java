/*
 * Dagger factory that builds MoEngageSdkClient from three inputs: the Application, a
 * PushNotificationManager and a CameraFlowCore. create only stores the three providers; get
 * resolves each of them and hands the values to newInstance, which constructs a new client on
 * every call.
 */
package app.context;

import android.app.Application;

import app.push.PushNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<MoEngageSdkClient> {
  private final Provider<Application> application;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<CameraFlowCore> cameraFlowCoreProvider;

  /**
   * Only stores the providers; none of them is resolved until get, so building the factory does
   * not build its dependencies.
   */
  public ServiceFactory(Provider<Application> application,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CameraFlowCore> cameraFlowCoreProvider) {
    this.application = application;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.cameraFlowCoreProvider = cameraFlowCoreProvider;
  }

  public static ServiceFactory create(Provider<Application> application,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CameraFlowCore> cameraFlowCoreProvider) {
    return new ServiceFactory(application, pushNotificationManagerProvider, cameraFlowCoreProvider);
  }

  public static MoEngageSdkClient newInstance(Application application,
      PushNotificationManager pushNotificationManager, CameraFlowCore cameraFlowCore) {
    return new MoEngageSdkClient(application, pushNotificationManager, cameraFlowCore);
  }

  @Override
  public MoEngageSdkClient get() {
    // Arguments are resolved left to right in the same order as the MoEngageSdkClient constructor
    // parameters.
    return newInstance(application.get(), pushNotificationManagerProvider.get(), cameraFlowCoreProvider.get());
  }
}
