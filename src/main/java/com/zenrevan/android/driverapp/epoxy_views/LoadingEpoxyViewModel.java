/*
 * Base model for a loading item with no fields, bound through EmptyHolder.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class LoadingEpoxyViewModel extends EpoxyModelWithHolder<EmptyHolder> {
}
