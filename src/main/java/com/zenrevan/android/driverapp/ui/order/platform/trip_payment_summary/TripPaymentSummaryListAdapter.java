/*
 * Fills a RecyclerView with payment split rows, one for each PaymentSplitItemViewModel in items.
 * onCreateViewHolder inflates the row layout, and the holder's constructor has ButterKnife fill
 * its view fields. onBindViewHolder then passes the model at that position to bind(), which sets
 * the background, the title, the amount and its text size, and an optional struck-through
 * explanation and amount. Drawables and dimensions come from resourceProvider using resource ids
 * in the model. setItems swaps the whole list and redraws every row.
 */
package com.zenrevan.android.driverapp.ui.order.platform.trip_payment_summary;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.order.view.trip_payment_summary.TripPaymentSummaryViewModel;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import in.porter.kmputils.instrumentation.base.BaseRecyclerAdapter;
import analytics5.ResourceProvider;
import in.porter.kmputils.instrumentation.base.BaseRecyclerAdapter;
import analytics5.ResourceProvider;

import java.util.List;

public class TripPaymentSummaryListAdapter extends BaseRecyclerAdapter {

    /**
     * The inner holder class reads this field when it turns the model's resource ids into
     * drawables and dimensions.
     */
    private final ResourceProvider resourceProvider;
    /**
     * The list passed in is stored as it is. The adapter is told about changes only through
     * setItems.
     */
    private List<TripPaymentSummaryViewModel.PaymentSplitItemViewModel> items;

    TripPaymentSummaryListAdapter(ResourceProvider provider, List<TripPaymentSummaryViewModel.PaymentSplitItemViewModel> models) {
        resourceProvider = provider;
        items = models;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself, and passing parent
        // still gives the row its layout parameters.
        return new TripPaymentSummaryListItemViewHolder(
                layoutInflater.inflate(R.layout.item_trip_payment_summary_split, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        TripPaymentSummaryListItemViewHolder viewHolder = (TripPaymentSummaryListItemViewHolder) holder;
        viewHolder.bind(items.get(position));
    }

    void setItems(List<TripPaymentSummaryViewModel.PaymentSplitItemViewModel> models) {
        items = models;
        // Every row is rebound because no diff is computed between the old and new lists.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor or setItems makes this throw a
        // NullPointerException.
        return items.size();
    }

    /**
     * The class is not static, so bind() can reach the adapter's resourceProvider.
     */
    class TripPaymentSummaryListItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_trip_payment_summary_split_background)
        LinearLayout containerLayout;

        @BindView(R.id.item_trip_payment_summary_split_title_textview)
        BoldTextView titleTextView;

        @BindView(R.id.item_trip_payment_summary_split_actual_amount_textview)
        BoldTextView actualAmountTextView;

        @BindView(R.id.item_trip_payment_summary_split_strikethrough_layout)
        RelativeLayout strikethroughLayout;

        @BindView(R.id.item_trip_payment_summary_split_strikethrough_explanation_textview)
        BoldTextView strikethroughExplanationTextView;

        @BindView(R.id.item_trip_payment_summary_split_strikethrough_amount_textview)
        BoldTextView strikethroughAmountTextView;

        TripPaymentSummaryListItemViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields here, and bind() depends on them being set.
            ButterKnife.bind(this, view);
        }

        void bind(TripPaymentSummaryViewModel.PaymentSplitItemViewModel model) {
            containerLayout.setBackground(resourceProvider.getDrawable(model.getBackgroundRes()));
            titleTextView.setText(model.getTitle());
            actualAmountTextView.setText(model.getAmount());
            // The size is given in raw pixels, so the value from resourceProvider must already be
            // a pixel count and is not scaled again.
            actualAmountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resourceProvider.getDimension(model.getAmountTextSizeRes()));
            // Rows are recycled, so this call must set the strikethrough state in both directions.
            // Otherwise a reused row could keep the strikethrough from an earlier model.
            bindStrikethrough(model.getStrikethrough());
        }

        private void bindStrikethrough(Optional<TripPaymentSummaryViewModel.PaymentSplitItemViewModel.StrikethroughViewModel> optional) {
            optional.ifPresentOrElse(
                    (strikethrough) -> {
                        strikethroughExplanationTextView.setText(strikethrough.getExplanation());
                        // OR-ing keeps the existing paint flags and adds strike-through. The flag
                        // is never cleared, but the text stays hidden whenever the layout is GONE.
                        strikethroughExplanationTextView.setPaintFlags(strikethroughExplanationTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        strikethroughAmountTextView.setText(strikethrough.getAmount());
                        strikethroughAmountTextView.setPaintFlags(strikethroughAmountTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        strikethroughLayout.setVisibility(View.VISIBLE);
                    },
                    () -> {
                        // GONE takes the strikethrough block out of the layout completely, so the
                        // row shrinks to the title and amount.
                        strikethroughLayout.setVisibility(View.GONE);
                    }
            );
        }
    }
}
