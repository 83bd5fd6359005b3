/*
 * Implements the Dagger Factory contract for FenviRex. The constructor, or create, stores ten
 * providers. get() resolves each provider once and passes the results to newInstance, which
 * forwards them unchanged to the FenviRex constructor. Because nothing is kept between calls,
 * whether two FenviRex objects share a checker depends only on what each provider returns, not on
 * this class.
 */
package app.checkers.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics3.AppConfigProvider;
import app.security.DeviceSecurityChecks;
import com.zenrevan.android.driverapp.util.checkers.AirplaneChecker;
import com.zenrevan.android.driverapp.util.checkers.AutoTimeChecker;
import com.zenrevan.android.driverapp.util.checkers.InternetConnectionChecker;
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker;
import com.zenrevan.android.driverapp.util.checkers.OverlayPermissionChecker;
import com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker;
import com.zenrevan.android.driverapp.util.checkers.SlowNetworkChecker;
import root.config.BuildConfigUtil;

/**
 * Builds a FenviRex from seven individual checkers plus three other dependencies, creating a
 * new one on every get() call.
 */
public final class CheckerGroupFactory implements Factory<FenviRex> {
  /**
   * First of the seven checker providers. Each field here lines up with the newInstance parameter
   * in the same position.
   */
  private final Provider<AirplaneChecker> airplaneCheckerProvider;

  private final Provider<AutoTimeChecker> autoTimeCheckerProvider;

  private final Provider<OverlayPermissionChecker> overlayPermissionCheckerProvider;

  private final Provider<LocationAccuracyChecker> locationAccuracyCheckerProvider;

  private final Provider<InternetConnectionChecker> internetConnectionCheckerProvider;

  private final Provider<SlowNetworkChecker> slowNetworkCheckerProvider;

  private final Provider<PostNotificationChecker> postNotificationCheckerProvider;

  /**
   * Despite the name tracker, this supplies DeviceSecurityChecks. Its value is the eighth
   * constructor argument.
   */
  private final Provider<DeviceSecurityChecks> trackerProvider;

  /**
   * Despite the name, this supplies a BuildConfigUtil. It fills the ninth slot, named preferences.
   */
  private final Provider<BuildConfigUtil> preferencesProvider;

  /**
   * Supplies an AppConfigProvider under the name clock. It is the tenth and last argument.
   */
  private final Provider<AppConfigProvider> clockProvider;

  /**
   * Only stores references and calls get on no provider. No checker or other dependency is built
   * until get() runs on this factory.
   */
  public CheckerGroupFactory(Provider<AirplaneChecker> airplaneCheckerProvider,
      Provider<AutoTimeChecker> autoTimeCheckerProvider,
      Provider<OverlayPermissionChecker> overlayPermissionCheckerProvider,
      Provider<LocationAccuracyChecker> locationAccuracyCheckerProvider,
      Provider<InternetConnectionChecker> internetConnectionCheckerProvider,
      Provider<SlowNetworkChecker> slowNetworkCheckerProvider,
      Provider<PostNotificationChecker> postNotificationCheckerProvider,
      Provider<DeviceSecurityChecks> trackerProvider, Provider<BuildConfigUtil> preferencesProvider,
      Provider<AppConfigProvider> clockProvider) {
    this.airplaneCheckerProvider = airplaneCheckerProvider;
    this.autoTimeCheckerProvider = autoTimeCheckerProvider;
    this.overlayPermissionCheckerProvider = overlayPermissionCheckerProvider;
    this.locationAccuracyCheckerProvider = locationAccuracyCheckerProvider;
    this.internetConnectionCheckerProvider = internetConnectionCheckerProvider;
    this.slowNetworkCheckerProvider = slowNetworkCheckerProvider;
    this.postNotificationCheckerProvider = postNotificationCheckerProvider;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and forwards them unchanged.
   */
  public static CheckerGroupFactory create(Provider<AirplaneChecker> airplaneCheckerProvider,
      Provider<AutoTimeChecker> autoTimeCheckerProvider,
      Provider<OverlayPermissionChecker> overlayPermissionCheckerProvider,
      Provider<LocationAccuracyChecker> locationAccuracyCheckerProvider,
      Provider<InternetConnectionChecker> internetConnectionCheckerProvider,
      Provider<SlowNetworkChecker> slowNetworkCheckerProvider,
      Provider<PostNotificationChecker> postNotificationCheckerProvider,
      Provider<DeviceSecurityChecks> trackerProvider, Provider<BuildConfigUtil> preferencesProvider,
      Provider<AppConfigProvider> clockProvider) {
    return new CheckerGroupFactory(airplaneCheckerProvider, autoTimeCheckerProvider, overlayPermissionCheckerProvider, locationAccuracyCheckerProvider, internetConnectionCheckerProvider, slowNetworkCheckerProvider, postNotificationCheckerProvider, trackerProvider, preferencesProvider, clockProvider);
  }

  /**
   * Arguments are passed positionally to the FenviRex constructor. Reordering parameters here
   * or there without the other would bind values to the wrong slots. Only the distinct types make
   * the compiler catch such a mismatch.
   */
  public static FenviRex newInstance(AirplaneChecker airplaneChecker, AutoTimeChecker autoTimeChecker,
      OverlayPermissionChecker overlayPermissionChecker, LocationAccuracyChecker locationAccuracyChecker,
      InternetConnectionChecker internetConnectionChecker, SlowNetworkChecker slowNetworkChecker,
      PostNotificationChecker postNotificationChecker, DeviceSecurityChecks tracker,
      BuildConfigUtil preferences, AppConfigProvider clock) {
    return new FenviRex(airplaneChecker, autoTimeChecker, overlayPermissionChecker, locationAccuracyChecker, internetConnectionChecker, slowNetworkChecker, postNotificationChecker, tracker, preferences, clock);
  }

  @Override
  public FenviRex get() {
    // Java evaluates arguments left to right, so the airplane checker is resolved first and the
    // clock provider last. Each provider is asked exactly once per call, which matters if a
    // provider has side effects or builds a new object each time.
    return newInstance(airplaneCheckerProvider.get(), autoTimeCheckerProvider.get(), overlayPermissionCheckerProvider.get(), locationAccuracyCheckerProvider.get(), internetConnectionCheckerProvider.get(), slowNetworkCheckerProvider.get(), postNotificationCheckerProvider.get(), trackerProvider.get(), preferencesProvider.get(), clockProvider.get());
  }
}
