package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;

import uploadpresenter.DocumentUploadPresenter;

/**
 * Sets the upload view's injected fields, which are package-private, for the graphs of other
 * packages that inject it.
 */
public final class DocumentUploadViewImpl_MembersInjector {
  private DocumentUploadViewImpl_MembersInjector() {
  }

  public static void injectPresenter(DocumentUploadViewImpl instance, DocumentUploadPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStateView(DocumentUploadViewImpl instance, AsyncLoadView stateView) {
    instance.stateView = stateView;
  }
}
