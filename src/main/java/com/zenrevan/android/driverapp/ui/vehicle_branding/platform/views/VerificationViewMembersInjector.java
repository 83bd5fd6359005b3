/*
 * Dagger members injector for DocumentUploadView2. injectMembers fetches an analytics tracker, an
 * image loader and a DocActions presenter from three providers and stores each one in the matching
 * view field through the static setters. The setters do not depend on each other and no hook
 * follows them, so the order of the three assignments carries no dependency. Component code that
 * already has a value can call any setter on its own.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views;

import dagger.MembersInjector;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;

import app.branding.ui.DocActions;

import app.bootstrap2.ImageLoader;

public final class VerificationViewMembersInjector implements MembersInjector<DocumentUploadView2> {
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<DocActions> presenterProvider;

  public VerificationViewMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DocActions> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DocumentUploadView2> create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DocActions> presenterProvider) {
    return new VerificationViewMembersInjector(analyticsProvider, imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DocumentUploadView2 instance) {
    // Each get() happens per injection; if a provider throws, the fields assigned before it stay
    // set and the later ones are left untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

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
