/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.zenrevan.android.driverapp.ui.drawer.launcher;

public abstract class DeepLinkLauncherModule {}
