package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views;

import dagger.MembersInjector;

import analytics14.AnalyticsTracker;

import app.branding.ui.DocActions;

import app.bootstrap2.ImageLoader;

/**
 * Targets DocumentUploadView2 and sets its analytics, imageLoader and DocActions presenter fields
 * by plain assignment.
 */
public final class VerificationViewMembersInjector implements MembersInjector<DocumentUploadView2> {
  public static void injectAnalytics(DocumentUploadView2 instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectImageLoader(DocumentUploadView2 instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(DocumentUploadView2 instance,
      DocActions presenter) {
    instance.presenter = presenter;
  }
}
