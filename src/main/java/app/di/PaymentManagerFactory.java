/*
 * Dagger factory that builds the PaymentSdkBridge from nine dependencies, among them an
 * AppCompatActivity, an activity-result source, UI actions, a coroutine scope, Analytics, the
 * payment config stream, the MainApplication and an event recorder. Every get() resolves all nine
 * providers in constructor order and passes them to the module by position. The constructor,
 * create, the static method and the module call must therefore keep one order. Because an
 * AppCompatActivity is an input, the bridge can only be built where the graph can supply an
 * activity.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.dependencies.AppDependencies;
import androidx.appcompat.app.AppCompatActivity;
import app.activity4.ActivityResultSource;
import app.ui2.UiActions;
import fenlelix.AppCoroutineScope;
import analytics.Analytics;
import payment.config.PaymentConfigStreamProvider;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import analytics7.EventRecorder2;
import app.payment3.PaymentSdkBridge;

/**
 * Dagger factory for PaymentSdkBridge. Field names do not follow their types (analyticsProvider
 * supplies AppCoroutineScope, userProvider supplies EventRecorder2), so match fields by position
 * and type.
 */
public final class PaymentManagerFactory implements Factory<PaymentSdkBridge> {
  private final PaymentModule module;

  /**
   * Supplies AppDependencies, despite the name.
   */
  private final Provider<AppDependencies> paymentProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Supplies the ActivityResultSource, despite the name.
   */
  private final Provider<ActivityResultSource> paymentDataProvider;

  /**
   * Supplies UiActions, despite the name.
   */
  private final Provider<UiActions> paymentStorageProvider;

  private final Provider<AppCoroutineScope> analyticsProvider;

  /**
   * Supplies Analytics, despite the session name.
   */
  private final Provider<Analytics> sessionProvider;

  /**
   * Its type matches the output of PaymentConfigStreamProviderFactory.
   */
  private final Provider<PaymentConfigStreamProvider> configStreamProvider;

  private final Provider<MainApplication> applicationProvider;

  private final Provider<EventRecorder2> userProvider;

  public PaymentManagerFactory(PaymentModule module, Provider<AppDependencies> paymentProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ActivityResultSource> paymentDataProvider,
      Provider<UiActions> paymentStorageProvider,
      Provider<AppCoroutineScope> analyticsProvider, Provider<Analytics> sessionProvider,
      Provider<PaymentConfigStreamProvider> configStreamProvider,
      Provider<MainApplication> applicationProvider, Provider<EventRecorder2> userProvider) {
    this.module = module;
    this.paymentProvider = paymentProvider;
    this.activityProvider = activityProvider;
    this.paymentDataProvider = paymentDataProvider;
    this.paymentStorageProvider = paymentStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.configStreamProvider = configStreamProvider;
    this.applicationProvider = applicationProvider;
    this.userProvider = userProvider;
  }

  public static PaymentManagerFactory create(PaymentModule module,
      Provider<AppDependencies> paymentProvider, Provider<AppCompatActivity> activityProvider,
      Provider<ActivityResultSource> paymentDataProvider,
      Provider<UiActions> paymentStorageProvider,
      Provider<AppCoroutineScope> analyticsProvider, Provider<Analytics> sessionProvider,
      Provider<PaymentConfigStreamProvider> configStreamProvider,
      Provider<MainApplication> applicationProvider, Provider<EventRecorder2> userProvider) {
    return new PaymentManagerFactory(module, paymentProvider, activityProvider, paymentDataProvider, paymentStorageProvider, analyticsProvider, sessionProvider, configStreamProvider, applicationProvider, userProvider);
  }

  /**
   * Parameter names mirror the fields, so analytics is the coroutine scope and session is the
   * Analytics instance. The module receives them by position, and a null result throws
   * NullPointerException.
   */
  public static PaymentSdkBridge paymentManager(PaymentModule module, AppDependencies payment,
      AppCompatActivity activity, ActivityResultSource paymentData, UiActions paymentStorage,
      AppCoroutineScope analytics, Analytics session, PaymentConfigStreamProvider configStream,
      MainApplication application, EventRecorder2 user) {
    return Preconditions.checkNotNullFromProvides(module.paymentManager(payment, activity, paymentData, paymentStorage, analytics, session, configStream, application, user));
  }

  @Override
  public PaymentSdkBridge get() {
    return paymentManager(module, paymentProvider.get(), activityProvider.get(), paymentDataProvider.get(), paymentStorageProvider.get(), analyticsProvider.get(), sessionProvider.get(), configStreamProvider.get(), applicationProvider.get(), userProvider.get());
  }
}
