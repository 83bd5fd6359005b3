package com.zenrevan.android.driverapp.ui.base;

import org.jetbrains.annotations.NotNull;

/**
 * Items with the same identifier share one ViewHolder type.
 */
public abstract class PaginatedListItemViewModel {

    /** Each [identifier] is perceived to have distinct viewModel structure
     * which is applied as ViewType in RecyclerViewAdapter */
    public abstract @NotNull String getIdentifier();
}
