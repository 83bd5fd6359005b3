/*
 * Injects the listener, params and presenter into a BrandingDocUploadStateViewImpl, then calls its
 * postInject hook. Each provider is resolved once per injectMembers call, in field order. The hook
 * runs only after all three fields are assigned. An exception from any get() leaves the later
 * fields unset and skips the hook.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.branding.ui.DocUploadContract;
import app.branding6.DocumentUploadParams;
import app.branding6.HamburgerMenuPresenter;

public final class UploadDocumentMembersInjector implements
    MembersInjector<BrandingDocUploadStateViewImpl> {
  /**
   * The listener is typed as HamburgerMenuPresenter, the params as DocumentUploadParams, and the
   * presenter as DocUploadContract.
   */
  private final Provider<HamburgerMenuPresenter> listenerProvider;
  private final Provider<DocumentUploadParams> paramsProvider;
  private final Provider<DocUploadContract> presenterProvider;

  public UploadDocumentMembersInjector(Provider<HamburgerMenuPresenter> listenerProvider,
      Provider<DocumentUploadParams> paramsProvider,
      Provider<DocUploadContract> presenterProvider) {
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandingDocUploadStateViewImpl> create(Provider<HamburgerMenuPresenter> listenerProvider,
      Provider<DocumentUploadParams> paramsProvider,
      Provider<DocUploadContract> presenterProvider) {
    return new UploadDocumentMembersInjector(listenerProvider, paramsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BrandingDocUploadStateViewImpl instance) {
    injectListener(instance, listenerProvider.get());
    injectParams(instance, paramsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Last, so every injected field is in place when the hook runs.
    injectPostInject(instance);
  }

  public static void injectListener(BrandingDocUploadStateViewImpl instance,
      HamburgerMenuPresenter listener) {
    instance.listener = listener;
  }

  public static void injectParams(BrandingDocUploadStateViewImpl instance,
      DocumentUploadParams params) {
    instance.params = params;
  }

  /**
   * Calls the view's own hook and nothing else.
   */
  public static void injectPostInject(BrandingDocUploadStateViewImpl instance) {
    instance.postInject();
  }

  public static void injectPresenter(BrandingDocUploadStateViewImpl instance,
      DocUploadContract presenter) {
    instance.presenter = presenter;
  }
}
