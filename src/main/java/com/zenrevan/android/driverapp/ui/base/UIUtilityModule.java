/*
 * An empty abstract class with no fields or methods declared.
 */
package com.zenrevan.android.driverapp.ui.base;

public abstract class UIUtilityModule {
}
