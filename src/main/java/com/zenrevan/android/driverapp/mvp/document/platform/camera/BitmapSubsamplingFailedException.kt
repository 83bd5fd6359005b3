/*
 * Unchecked exception type whose only state is the message it passes to RuntimeException.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.camera

class BitmapSubsamplingFailedException(message: String) : RuntimeException(message)
