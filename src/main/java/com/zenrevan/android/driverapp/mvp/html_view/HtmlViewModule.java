/*
 * Declares an empty abstract class that has no members of its own.
 */
package com.zenrevan.android.driverapp.mvp.html_view;

public abstract class HtmlViewModule {

}
