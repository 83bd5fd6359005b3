/*
 * Abstract class with no members or provider methods of its own.
 */
package com.zenrevan.android.driverapp.ribs.base.ui_utils;

public abstract class UIUtilsModule {

}
