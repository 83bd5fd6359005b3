/*
 * Dagger Factory for the shared OtpInteractor. It stores eight providers, and on each get it
 * resolves them and forwards the values to OtpBuilder.OtpModule.provideOtpInteractorShared. It
 * caches nothing itself. OtpComponent wraps it in DoubleCheck, so within a component the
 * interactor is built once. The static provideOtpInteractorShared can be called directly with
 * values already in hand.
 */
package app.otp;

import app.otp2.OtpEventCallbacks;
import app.registration7.OtpParams;
import app.sms.SmsProvider;
import app.usecases.ExponentialThrottle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedout.otp.OtpInteractor;
import otp.OtpListener;
import otp.login.LoginDetailsSaver;
import otp.screen.OtpScreenActions;

public final class OtpInteractorFactory implements Factory<OtpInteractor> {
  /**
   * Gives the module method the full parent component, in addition to the seven narrower inputs.
   */
  private final Provider<OtpBuilder.ParentComponent> parentComponentProvider;

  private final Provider<OtpScreenActions> presenterProvider;

  private final Provider<OtpListener> listenerProvider;

  private final Provider<LoginDetailsSaver> saveLoginDetailsProvider;

  private final Provider<SmsProvider> smsProviderProvider;

  private final Provider<OtpEventCallbacks> otpAnalyticsProvider;

  private final Provider<OtpParams> paramsProvider;

  /**
   * Holds an ExponentialThrottle provider, passed as the last argument to the module method.
   */
  private final Provider<ExponentialThrottle> smsRetrieverFactory;

  public OtpInteractorFactory(Provider<OtpBuilder.ParentComponent> parentComponentProvider,
      Provider<OtpScreenActions> presenterProvider, Provider<OtpListener> listenerProvider,
      Provider<LoginDetailsSaver> saveLoginDetailsProvider,
      Provider<SmsProvider> smsProviderProvider,
      Provider<OtpEventCallbacks> otpAnalyticsProvider, Provider<OtpParams> paramsProvider,
      Provider<ExponentialThrottle> smsRetrieverFactory) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.saveLoginDetailsProvider = saveLoginDetailsProvider;
    this.smsProviderProvider = smsProviderProvider;
    this.otpAnalyticsProvider = otpAnalyticsProvider;
    this.paramsProvider = paramsProvider;
    this.smsRetrieverFactory = smsRetrieverFactory;
  }

  @Override
  public OtpInteractor get() {
    // Providers are resolved left to right before the module call. If a cached provider such as
    // the saver or SMS provider has not yet been used, its object is built at this point.
    return provideOtpInteractorShared(parentComponentProvider.get(), presenterProvider.get(), listenerProvider.get(), saveLoginDetailsProvider.get(), smsProviderProvider.get(), otpAnalyticsProvider.get(), paramsProvider.get(), smsRetrieverFactory.get());
  }

  public static OtpInteractorFactory create(
      Provider<OtpBuilder.ParentComponent> parentComponentProvider,
      Provider<OtpScreenActions> presenterProvider, Provider<OtpListener> listenerProvider,
      Provider<LoginDetailsSaver> saveLoginDetailsProvider,
      Provider<SmsProvider> smsProviderProvider,
      Provider<OtpEventCallbacks> otpAnalyticsProvider, Provider<OtpParams> paramsProvider,
      Provider<ExponentialThrottle> smsRetrieverFactory) {
    return new OtpInteractorFactory(parentComponentProvider, presenterProvider, listenerProvider, saveLoginDetailsProvider, smsProviderProvider, otpAnalyticsProvider, paramsProvider, smsRetrieverFactory);
  }

  public static OtpInteractor provideOtpInteractorShared(
      OtpBuilder.ParentComponent parentComponent, OtpScreenActions presenter,
      OtpListener listener, LoginDetailsSaver saveLoginDetails, SmsProvider smsProvider,
      OtpEventCallbacks otpAnalytics, OtpParams params, ExponentialThrottle smsRetrieverFactory) {
    // A null from the module method becomes a NullPointerException here, so no null interactor
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(OtpBuilder.OtpModule.provideOtpInteractorShared(parentComponent, presenter, listener, saveLoginDetails, smsProvider, otpAnalytics, params, smsRetrieverFactory));
  }
}
