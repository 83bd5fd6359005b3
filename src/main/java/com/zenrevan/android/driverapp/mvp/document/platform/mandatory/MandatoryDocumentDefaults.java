/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

public final class MandatoryDocumentDefaults {
}
