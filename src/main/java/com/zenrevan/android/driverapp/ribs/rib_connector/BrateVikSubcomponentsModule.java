/*
 * Abstract class with no members or provider methods of its own.
 */
package com.zenrevan.android.driverapp.ribs.rib_connector;

public abstract class BrateVikSubcomponentsModule {

}
