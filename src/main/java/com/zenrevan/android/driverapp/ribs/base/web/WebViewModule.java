/*
 * Abstract class with no members or provider methods of its own.
 */
package com.zenrevan.android.driverapp.ribs.base.web;

public abstract class WebViewModule {

}
