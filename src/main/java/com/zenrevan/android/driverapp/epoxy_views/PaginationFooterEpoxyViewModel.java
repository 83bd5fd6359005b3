/*
 * Base Epoxy model for the list footer row, bound through an EmptyHolder.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class PaginationFooterEpoxyViewModel extends EpoxyModelWithHolder<EmptyHolder> {
}
