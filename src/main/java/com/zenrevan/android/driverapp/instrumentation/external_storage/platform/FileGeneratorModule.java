/*
 * Abstract class with no members, so it declares nothing to inject.
 */
package com.zenrevan.android.driverapp.instrumentation.external_storage.platform;

public abstract class FileGeneratorModule {

}
