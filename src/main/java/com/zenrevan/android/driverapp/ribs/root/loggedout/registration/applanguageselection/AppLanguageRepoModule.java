/*
 * Empty abstract class with no members, so it provides nothing.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection;

public abstract class AppLanguageRepoModule {
}
