/*
 * Declares an empty abstract class that has no members.
 */
package com.zenrevan.android.driverapp.mvp.document.platform;

public abstract class SelectFileModule {


}
