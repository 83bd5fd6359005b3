/*
 * Base model for a progress item that binds no data.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class EarningsProgressViewModel extends EpoxyModelWithHolder<EmptyHolder> {
}
