/*
 * Abstract module holder with no members, so it declares nothing itself.
 */
package com.zenrevan.android.driverapp.util.audiomanager;

public abstract class AudioManagerWrapperModule {
}
