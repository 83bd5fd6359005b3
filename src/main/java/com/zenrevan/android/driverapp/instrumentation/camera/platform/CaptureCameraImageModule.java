/*
 * Abstract class with no members, so it declares nothing to inject.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.platform;

public abstract class CaptureCameraImageModule {

}
