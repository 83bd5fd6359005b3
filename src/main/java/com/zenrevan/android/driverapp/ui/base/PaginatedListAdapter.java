package com.zenrevan.android.driverapp.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RecyclerViewClickableAdapter;

import common.NoMoreItemsFooterViewHolder;
import common.ProgressFooterViewHolder;
import common.ReferralViewModel;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Generic RecyclerView.Adapter for a small scale of paginated data.
 *
 * For each identifier of a {@link PaginatedListItemViewModel},
 * there will be a viewType that corresponds to it.
 * (All items with the same identifier are intend to show with one type of ViewHolder)
 *
 * Header views passed to the constructor are shown before the content items,
 * a footer is shown after them according to the view model's footer type.
 */
public abstract class PaginatedListAdapter<T extends PaginatedListItemViewModel> extends RecyclerViewClickableAdapter {

    /**
     * Each header view is used directly as the holder view for its position.
     */
    @NotNull public final List<View> headerViews;
    public abstract void onBindContentViewHolder(@NotNull RecyclerView.ViewHolder holder, @NotNull T item, @NotNull String itemContentType);
    @NotNull public abstract RecyclerView.ViewHolder onCreateContentViewHolder(@NotNull ViewGroup parent, @NotNull String itemContentType);

    public final @NotNull HashSet<String> contentIdentifiers;
    public @NotNull PaginatedListViewModel<T> viewModel;

    static {
        new Companion(null);
    }

    public PaginatedListAdapter(@NotNull List<? extends View> headerViews) {
        // Unchecked cast. The list is only read here.
        this.headerViews = (List<View>) headerViews;
        // insertion order keeps the index of each identifier stable
        this.contentIdentifiers = new LinkedHashSet<>();
        // Mask 3 selects the defaults: no footer and an empty item list.
        this.viewModel = new PaginatedListViewModel<T>(null, null, 3, null);
    }

    /**
     * Bit 1 of mask replaces headerViews with an empty list.
     */
    public PaginatedListAdapter(List headerViews, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : headerViews);
    }

    public PaginatedListAdapter() {
        // Creates an adapter with no headers.
        this(null, 1, null);
    }


    /**
     * Returns 0 without a footer type and 1 for either footer type.
     */
    public final int footerCount() {
        PaginatedListViewModel.FooterType footerType = viewModel.getFooterType();
        int count;
        if (footerType == null) {
            count = 0;
        } else {
            switch(footerType) {
                case PROGRESS:
                case NO_MORE_ITEMS:
                    count = 1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

        }

        return count;
    }

    public final int headerCount() {
        return this.headerViews.size();
    }

    /**
     * <pre>
     * Item positions are consecutively arranged
     * 1. header items
     * 2. content items
     * 3. footer item
     *
     * Note that content items could distributed into several types
     *
     * For header views: -3 - position
     * For content views: index of the item's identifier (0 and above)
     * For footer item: -1 for PROGRESS, -2 for NO_MORE_ITEMS
     * </pre>
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Example with 2 headers, 5 items and PROGRESS: positions 0 and 1 give -3 and -4,
        // positions 2 to 6 are content, and position 7 gives -1.
        if (isHeaderPosition(position)) {
            viewType = toHeaderViewType(position);
        } else if (isFooterPosition(position)) {
            PaginatedListViewModel.FooterType footerType = this.viewModel.getFooterType();
            if (footerType == null) {
                throw new IllegalArgumentException("Unexpected footerType = " + this.viewModel.getFooterType());
            }

            switch(footerType) {
                case PROGRESS:
                    viewType = -1;
                    break;
                case NO_MORE_ITEMS:
                    viewType = -2;
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected footerType = " + this.viewModel.getFooterType());
            }
        } else {
            // Identifiers are registered while view types are computed, so their order of first
            // appearance fixes their type numbers.
            String contentIdentifier = this.viewModel.getListItems().get(this.getCorrectContentListIndex(position)).getIdentifier();
            viewType = contentIdentifierType(contentIdentifier);
        }

        return viewType;
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (isHeaderViewType(viewType)) {
            /* Create header view holder */
            View headerView = this.headerViews.get(toHeaderPosition(viewType));
            return new ReferralViewModel(headerView);
        } else if (viewType == -1) {
            /* Progress footer */
            View progressFooterView = inflater.inflate(R.layout.item_progress_footer, parent, false);
            return new ProgressFooterViewHolder(progressFooterView);
        } else if (viewType == -2) {
            /* Footer shown when there are no more items */
            View noMoreItemsFooterView = inflater.inflate(R.layout.item_no_more_items_footer, parent, false);
            return new NoMoreItemsFooterViewHolder(noMoreItemsFooterView);
        } else {
            /*These are for items supposed to be content items*/
            String identifier = this.contentIdentifierAt(viewType);

            return this.onCreateContentViewHolder(parent, identifier);
        }
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // isContentPosition computes the view type too, which can register a new identifier.
        if (!isContentPosition(position)) {
            // This is header/footer
            return;
        }
        int viewType = getItemViewType(position);
        // getting content list index which is suppose to be
        int index = this.getCorrectContentListIndex(position);

        String identifier = this.contentIdentifierAt(viewType);
        T itemToBeBind = this.viewModel.getListItems().get(index);
        this.onBindContentViewHolder(holder, itemToBeBind, identifier);
    }

    /**
     * Get the corresponding index in the content list from the given item list index
     *
     * @param position the corresponding index in the item list index
     */
    public final int getCorrectContentListIndex(int position) {
        return position - this.headerCount();
    }

    @Override
    public int getItemCount() {
        return this.headerCount() + this.viewModel.getListItems().size() + this.footerCount();
    }

    public final String contentIdentifierAt(int index) {
        // elementAt walks the set, so lookup cost grows with the number of identifiers.
        return ((String)CollectionsKt.elementAt(this.contentIdentifiers, index));
    }

    /**
     * Find the corresponding index/position of cached header item in the list
     *
     * @param viewType cached viewType of header
     */
    public final int toHeaderPosition(int viewType) {
        if (!isHeaderViewType(viewType)) {
            throw new IllegalAccessError(viewType + " is not a header type");
        } else {
            // Example: -3 gives header 0 and -4 gives header 1.
            return -3 - viewType;
        }
    }

    /**
     * ViewType of the header item at the given position
     * @param position the header's position in the item list
     */
    public final int toHeaderViewType(int position) {
        if (!isHeaderPosition(position)) {
            throw new IllegalAccessError(position + " is not a header type");
        } else {
            return -3 - position;
        }
    }

    public final int contentIdentifierType(String content) {
        // Identifiers are never removed, so content types stay stable for the adapter's lifetime.
        if (!this.contentIdentifiers.contains(content)) {
            this.contentIdentifiers.add(content);
        }
        return CollectionsKt.indexOf(this.contentIdentifiers, content);
    }

    /**
     * Whether the position is the footer item
     *
     * @param position: position/index of item in the list
     */
    public final boolean isFooterPosition(int position) {
        // The footer can only be the last position, and only when a footer type is set.
        return position == this.getItemCount() - 1 && this.footerCount() > 0;
    }

    /**
     *
     * @param position the index postion the item list
     */
    public final boolean isHeaderPosition(int position) {
        return position >= 0 && position < this.headerViews.size();
    }

    /**
     * We are currently at position which is a content item
     *
     * List structure index:
     *  0,1,2,...,h,h+1,h+2,...,h+itemSize-1,h+itemSize,h+itemSize+1,...,h+itemSize+footerCount-1
     *  -header-  -----------------items-----------------------------  -------------footer---------
     *
     * @param position the index postion the item list
     */
    public final boolean isContentPosition(int position) {
        int viewType = getItemViewType(position);
        return !this.isHeaderViewType(viewType) && viewType != -1 && viewType != -2;
    }

    /**
     * Check if the viewType belongs to a header
     *
     * [-3 - headerCount - 1] <= [...  header viewTypes ...] < [-2]
     *
     * @param viewType
     *
     * @return true if it's header
     */
    public final boolean isHeaderViewType(int viewType) {
        // With 2 headers this accepts -6 through -3.
        return -3 - this.headerCount() - 1 <= viewType && viewType < -2;
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
