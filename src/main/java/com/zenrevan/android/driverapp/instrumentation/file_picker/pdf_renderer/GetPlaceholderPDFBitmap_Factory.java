/*
 * Dagger factory whose get builds a new GetPlaceholderPDFBitmap, which takes no constructor
 * arguments, on every call.
 */
package com.zenrevan.android.driverapp.instrumentation.file_picker.pdf_renderer;

import dagger.internal.Factory;

public final class GetPlaceholderPDFBitmap_Factory implements Factory<GetPlaceholderPDFBitmap> {
  static {
    new GetPlaceholderPDFBitmap_Factory();
  }

  @Override
  public GetPlaceholderPDFBitmap get() {
    return new GetPlaceholderPDFBitmap();
  }
}
