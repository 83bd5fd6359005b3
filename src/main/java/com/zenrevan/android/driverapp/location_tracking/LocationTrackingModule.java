/*
 * Binds both LocationRequestListener and LocationRequestConsumer to LocationRequestManager, so
 * injecting either interface yields a manager built by its factory.
 */
package com.zenrevan.android.driverapp.location_tracking;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationTrackingModule {

    @Binds public abstract LocationRequestListener bindLocationRequestListener(LocationRequestManager locationRequestManager);

    @Binds public abstract LocationRequestConsumer bindLocationRequestConsumer(LocationRequestManager locationRequestManager);
}
