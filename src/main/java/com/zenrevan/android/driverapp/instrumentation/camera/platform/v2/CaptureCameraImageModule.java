/*
 * Abstract class with no members, so it declares nothing to inject.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.platform.v2;

public abstract class CaptureCameraImageModule {

}
