/*
 * Enum with a single constant, PLAY_SERVICES, as its only value.
 */
package com.zenrevan.android.driverapp.ui;

public enum ApkType {

  PLAY_SERVICES
}
