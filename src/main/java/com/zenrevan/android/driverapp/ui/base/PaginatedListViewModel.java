/*
 * Immutable state for a paginated list: its items and an optional footer type, where null means no
 * footer.
 */
package com.zenrevan.android.driverapp.ui.base;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaginatedListViewModel<T extends PaginatedListItemViewModel> {

    public final @Nullable PaginatedListViewModel.FooterType footerType;
    public final @NotNull List<T> listItems;

    @Nullable
    public PaginatedListViewModel.FooterType getFooterType() {
        return this.footerType;
    }

    @NotNull
    public List<T> getListItems() {
        return this.listItems;
    }

    public enum FooterType {
        PROGRESS,
        NO_MORE_ITEMS
    }

    public PaginatedListViewModel(@Nullable PaginatedListViewModel.FooterType footerType, @NotNull List<? extends T> listItems) {
        super();
        this.footerType = footerType;
        this.listItems = (List)listItems;
    }

    /**
     * Mask bit 1 replaces footerType with null and bit 2 replaces listItems with an empty list;
     * mask 3, as the no-argument constructor passes, gives no footer and no items.
     */
    public PaginatedListViewModel(PaginatedListViewModel.FooterType footerType, List listItems, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : footerType, (mask & 2) != 0 ? CollectionsKt.emptyList() : listItems);
    }

    public PaginatedListViewModel() {
        this(null, null, 3, null);
    }

}
