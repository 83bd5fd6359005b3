/*
 * Lists the earnings of one selected day in a RecyclerView, with a summary row at position 0 and
 * one row per earning after it. update and clear swap the held SelectedDayViewModel and redraw
 * every row. getItemCount and getItemViewType derive the rows from that model, and
 * onCreateViewHolder and onBindViewHolder map each view type ordinal to a holder. Summary rows
 * fill a container with one view per summary item, and earning rows forward clicks to the listener
 * with the earning's id.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.earnings.view.SummaryViewModel;
import com.zenrevan.android.driverapp.ui.earnings.view.WeekDetailsViewModel;
import com.zenrevan.android.driverapp.ui.widget.RecyclerViewClickableAdapter;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DortaVexListAdapter extends RecyclerViewClickableAdapter {

    /**
     * Null means no day is shown, which makes the list empty; it is read without a null check only
     * while rows exist.
     */
    @Nullable private WeekDetailsViewModel.SelectedDayViewModel selectedDayViewModel;
    private final EarningsListClickListener listener;

    public DortaVexListAdapter(EarningsListClickListener listener) {
        this.listener = listener;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is the ordinal returned by getItemViewType, so indexing values() maps it back
        // to the same constant.
        ViewType viewType1 = ViewType.values()[viewType];

        switch (viewType1) {
            case DayEarning:
                Context context = parent.getContext();
                // Earning rows use a view built in code; summary rows inflate a layout without
                // attaching, since the RecyclerView attaches holders itself.
                return new DortaVexListAdapter.DayEarningItemViewHolder(new DayEarningItemView(context));
            case Summary:
                View view = layoutInflater.inflate(R.layout.item_day_earnings_summary, parent, false);
                return new DortaVexListAdapter.SummaryItemViewHolder(view);
        }
        // Reached only if a constant has no case above.
        throw new NoWhenBranchMatchedException();
    }


    public final void clear() {
        selectedDayViewModel = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, a day with three earnings yields four rows, while a null earnings list
        // yields none.
        WeekDetailsViewModel.SelectedDayViewModel selectedDay = this.selectedDayViewModel;
        List<WeekDetailsViewModel.SelectedDayViewModel.EarningViewModel> earnings;
        // One extra row for the summary header; nothing at all without a selected day.
        return selectedDay != null && (earnings = selectedDay.getEarnings()) != null ? earnings.size() + 1 : 0;
    }

    /**
     * Every row is redrawn, even those that did not change.
     */
    public final void update(@NotNull WeekDetailsViewModel.SelectedDayViewModel selectedDayViewModel) {
        this.selectedDayViewModel = selectedDayViewModel;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = this.getItemViewType(position);
        ViewType viewType = ViewType.values()[itemViewType];
        switch (viewType) {
            case Summary:
                DortaVexListAdapter.SummaryItemViewHolder summaryViewHolder = (DortaVexListAdapter.SummaryItemViewHolder) holder;
                WeekDetailsViewModel.SelectedDayViewModel selectedDay = this.selectedDayViewModel;
                // selectedDay is not null here, because position 0 exists only when a day is
                // selected.
                summaryViewHolder.render(selectedDay.getSummary());
                return ;
            // For example, position 3 renders the earning at index 2.
            case DayEarning:
                // Position 0 holds the summary, so earnings are shifted by one.
                ((DortaVexListAdapter.DayEarningItemViewHolder) holder).render(this.selectedDayViewModel.getEarnings().get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives ordinal 0, and all later positions give ordinal 1.
        return (position == 0 ? ViewType.Summary : ViewType.DayEarning).ordinal();
    }

    public interface EarningsListClickListener {
        void onEarningsItemClick(@NotNull UUID earningId);
    }

    enum ViewType {
        Summary,
        DayEarning,
    }

    /**
     * Holds the summary row: a title and a container that render refills with one
     * EarningsSummaryItemView per summary item.
     */
    public final class SummaryItemViewHolder extends RecyclerViewClickableAdapter.ViewHolder {
        private final View view;

        @BindView(R.id.partial_earnings_summary_items_container)
        public LinearLayout container;

        @BindView(R.id.partial_earnings_summary_title_textview)
        public RegularTextView titleTextView;

        public SummaryItemViewHolder(@NotNull View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, this.view);
        }

        public final void render(@NotNull SummaryViewModel viewModel) {
            LinearLayout itemsContainer = this.container;
            // Holders are reused across binds, so old item views are removed before new ones are
            // added; otherwise they would pile up.
            itemsContainer.removeAllViews();
            RegularTextView title = this.titleTextView;
            String titleText = viewModel.getTitle();
            title.setText((CharSequence) titleText);
            Iterable items = viewModel.getItems();
            // The list is sized to the item count, or 10 when items is not a Collection; views are
            // built in item order and then added in the same order.
            Collection result = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
            Iterator itemIterator = items.iterator();

            Object item;
            while (itemIterator.hasNext()) {
                item = itemIterator.next();
                SummaryViewModel.ItemViewModel it = (SummaryViewModel.ItemViewModel) item;
                EarningsSummaryItemView itemView = getEarningsSummaryItemView(it);
                result.add(itemView);
            }

            Iterator viewIterator = ((List) result).iterator();

            while (viewIterator.hasNext()) {
                item = viewIterator.next();
                EarningsSummaryItemView partialView = (EarningsSummaryItemView) item;
                LinearLayout targetContainer = this.container;
                targetContainer.addView((View) partialView);
            }

        }

        private final EarningsSummaryItemView getEarningsSummaryItemView(SummaryViewModel.ItemViewModel item) {
            Context context = view.getContext();
            EarningsSummaryItemView itemView = new EarningsSummaryItemView(context);
            // Width 0 with weight 1 and WRAP_CONTENT height (-2) lets items share the container's
            // width equally when it lays them out horizontally.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            itemView.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
            itemView.render(item.getTitle(), item.getValue());
            return itemView;
        }
    }

    private final class DayEarningItemViewHolder extends RecyclerViewClickableAdapter.ViewHolder {

        private final DayEarningItemView dayEarningItemView;

        public DayEarningItemViewHolder(@NotNull DayEarningItemView dayEarningItemView) {
            super(dayEarningItemView);
            this.dayEarningItemView = dayEarningItemView;
        }

        public final void render(@NotNull final WeekDetailsViewModel.SelectedDayViewModel.EarningViewModel viewModel) {
            this.dayEarningItemView.render(viewModel.getTitle(), viewModel.getSubtitle(), viewModel.getAmount(), viewModel.getInfo());
            // A new click listener replaces the old one on each bind, so a reused view reports the
            // id of the earning it currently shows.
            this.dayEarningItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    DortaVexListAdapter.this.listener.onEarningsItemClick(viewModel.getEarningId());
                }
            });
        }
    }
}
