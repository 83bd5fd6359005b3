/*
 * Final class with no members, so its instances carry no state.
 */
package com.zenrevan.android.driverapp.instrumentation.file_picker.pdf_renderer;

public final class GetPlaceholderPDFBitmap {
}
