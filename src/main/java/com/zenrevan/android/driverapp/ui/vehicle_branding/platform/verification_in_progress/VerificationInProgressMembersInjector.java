/*
 * Dagger members injector for VerificationInProgressViewImpl. injectMembers takes one value from
 * each of three providers and writes them into the view's listener, params and presenter fields.
 * It then calls the view's postInject hook. Each static inject method sets a single field, so
 * component code can call it without an injector instance. The order matters: postInject runs
 * last, after all three fields are assigned, so the hook can read them.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.verification_in_progress;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.branding.ui.VerificationContract;

import verificationinprogress.VerificationInProgressListener;

import verificationinprogress.VerificationInProgressParams;

public final class VerificationInProgressMembersInjector implements MembersInjector<VerificationInProgressViewImpl> {
  private final Provider<VerificationInProgressListener> listenerProvider;
  private final Provider<VerificationInProgressParams> paramsProvider;
  private final Provider<VerificationContract> presenterProvider;

  public VerificationInProgressMembersInjector(Provider<VerificationInProgressListener> listenerProvider,
      Provider<VerificationInProgressParams> paramsProvider,
      Provider<VerificationContract> presenterProvider) {
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerificationInProgressViewImpl> create(Provider<VerificationInProgressListener> listenerProvider,
      Provider<VerificationInProgressParams> paramsProvider,
      Provider<VerificationContract> presenterProvider) {
    return new VerificationInProgressMembersInjector(listenerProvider, paramsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerificationInProgressViewImpl instance) {
    // Each provider is asked again on every injectMembers call; whether that gives a fresh object
    // or a shared one depends on the provider's binding.
    injectListener(instance, listenerProvider.get());
    injectParams(instance, paramsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPostInject(instance);
  }

  public static void injectListener(
      VerificationInProgressViewImpl instance,
      VerificationInProgressListener listener) {
    instance.listener = listener;
  }

  public static void injectParams(
      VerificationInProgressViewImpl instance,
      VerificationInProgressParams params) {
    instance.params = params;
  }

  public static void injectPresenter(
      VerificationInProgressViewImpl instance,
      VerificationContract presenter) {
    instance.presenter = presenter;
  }

  /**
   * In injectMembers this runs only after the three field setters; called alone, it runs
   * postInject on whatever the fields already hold.
   */
  public static void injectPostInject(VerificationInProgressViewImpl instance) {
    instance.postInject();
  }
}
