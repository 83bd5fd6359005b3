/*
 * Dagger Factory that makes an SmsProvider from an Activity and a BundleRetriever by calling
 * OtpBuilder.OtpModule.provideSmsProvider, and it rejects a null result.
 */
package app.otp;

import android.app.Activity;
import app.sms.SmsProvider;
import bundle.retrieval.BundleRetriever;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SmsProviderFactory implements Factory<SmsProvider> {
  private final Provider<Activity> activityProvider;

  /**
   * In OtpComponent this is the cached SmsRetriever, provided here as a BundleRetriever.
   */
  private final Provider<BundleRetriever> smsProviderDepsProvider;

  public SmsProviderFactory(Provider<Activity> activityProvider,
      Provider<BundleRetriever> smsProviderDepsProvider) {
    this.activityProvider = activityProvider;
    this.smsProviderDepsProvider = smsProviderDepsProvider;
  }

  @Override
  public SmsProvider get() {
    // Both inputs are resolved on each get. OtpComponent caches the result, so there this runs
    // once per component.
    return provideSmsProvider(activityProvider.get(), smsProviderDepsProvider.get());
  }

  public static SmsProviderFactory create(Provider<Activity> activityProvider,
      Provider<BundleRetriever> smsProviderDepsProvider) {
    return new SmsProviderFactory(activityProvider, smsProviderDepsProvider);
  }

  public static SmsProvider provideSmsProvider(Activity activity,
      BundleRetriever smsProviderDeps) {
    return Preconditions.checkNotNullFromProvides(OtpBuilder.OtpModule.provideSmsProvider(activity, smsProviderDeps));
  }
}
