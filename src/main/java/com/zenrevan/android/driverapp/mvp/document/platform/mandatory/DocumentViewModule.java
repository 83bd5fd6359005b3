package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.base.ViewRef;

import dw.MandatoryDocumentsView;

/**
 * The mandatory-documents screen's bindings: its activity (which hosts the camera's results), the
 * screen, its root view (where the upload's loading state shows) and its upload view.
 */
public class DocumentViewModule {
  private final BaseActivity activity;

  private final MandatoryDocumentsView view;

  private final ViewRef viewRef;

  private final DocumentUploadViewImpl uploadView;

  public DocumentViewModule(BaseActivity activity, MandatoryDocumentsView view, ViewRef viewRef,
      DocumentUploadViewImpl uploadView) {
    this.activity = activity;
    this.view = view;
    this.viewRef = viewRef;
    this.uploadView = uploadView;
  }

  public BaseActivity provideActivity() {
    return activity;
  }

  public MandatoryDocumentsView provideView() {
    return view;
  }

  public AsyncLoadView provideStateView() {
    return new AsyncLoadViewImpl(viewRef.getView(), viewRef.getView());
  }

  public DocumentUploadViewImpl provideUploadView() {
    return uploadView;
  }
}
