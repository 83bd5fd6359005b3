package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.verification_in_progress;

import dagger.MembersInjector;

import app.branding.ui.VerificationContract;

import verificationinprogress.VerificationInProgressListener;

import verificationinprogress.VerificationInProgressParams;

/**
 * Static setters that fill the listener, params and presenter fields of a
 * VerificationInProgressViewImpl by plain assignment.
 */
public final class VerificationInProgressMembersInjector implements MembersInjector<VerificationInProgressViewImpl> {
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
   * Calls the instance's postInject. Nothing here makes sure the inject methods above ran first.
   */
  public static void injectPostInject(VerificationInProgressViewImpl instance) {
    instance.postInject();
  }
}
