package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import com.zenrevan.android.driverapp.util.Analytics;

import dw.MandatoryDocumentHeaderPresenter;
import dw.MandatoryDocumentsPresenter;

/**
 * Sets the mandatory-documents screen's injected fields, which are package-private, for its graph
 * (zv.DaggerDocumentComponent).
 */
public final class MandatoryDocumentsFragment_MembersInjector {
  private MandatoryDocumentsFragment_MembersInjector() {
  }

  public static void injectPresenter(MandatoryDocumentsFragment instance, MandatoryDocumentsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectButtonTracker(MandatoryDocumentsFragment instance, Analytics buttonTracker) {
    instance.buttonTracker = buttonTracker;
  }

  public static void injectHeaderPresenter(MandatoryDocumentHeaderViewImpl instance, MandatoryDocumentHeaderPresenter presenter) {
    instance.presenter = presenter;
  }
}
