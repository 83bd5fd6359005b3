/*
 * Abstract class with no members, so it declares no bindings.
 */
package com.zenrevan.android.driverapp.integrations.google.account;

public abstract class GoogleAccountModule {
}
