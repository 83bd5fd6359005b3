/*
 * Abstract class with no members or provider methods of its own.
 */
package com.zenrevan.android.driverapp.ribs.base.rib_lifecycle_manager;

public abstract class RibLifecyclerManagerModule {

}
