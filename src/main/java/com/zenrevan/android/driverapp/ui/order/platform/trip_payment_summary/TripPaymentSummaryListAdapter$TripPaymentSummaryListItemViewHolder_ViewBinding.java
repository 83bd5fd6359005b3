/*
 * Connects the six views of one payment split row to the matching fields of a
 * TripPaymentSummaryListItemViewHolder, and disconnects them again. The constructor looks up each
 * view by its id inside the inflated row and casts it to the field's type. ButterKnife's
 * Utils.findRequiredViewAsType fails at once if an id is missing or the view has the wrong type,
 * and its message names the field from the description string. unbind() undoes the constructor's
 * work and may run only once per binding.
 */
package com.zenrevan.android.driverapp.ui.order.platform.trip_payment_summary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public class TripPaymentSummaryListAdapter$TripPaymentSummaryListItemViewHolder_ViewBinding implements Unbinder {

    private TripPaymentSummaryListAdapter.TripPaymentSummaryListItemViewHolder target;

    public TripPaymentSummaryListAdapter$TripPaymentSummaryListItemViewHolder_ViewBinding(TripPaymentSummaryListAdapter.TripPaymentSummaryListItemViewHolder viewHolder, View source) {
        this.target = viewHolder;
        // The background layout receives the drawable that the holder's bind() takes from the view
        // model.
        viewHolder.containerLayout = Utils.findRequiredViewAsType(source, R.id.item_trip_payment_summary_split_background, "field 'containerLayout'", LinearLayout.class);
        viewHolder.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_trip_payment_summary_split_title_textview, "field 'titleTextView'", BoldTextView.class);
        viewHolder.actualAmountTextView = Utils.findRequiredViewAsType(source, R.id.item_trip_payment_summary_split_actual_amount_textview, "field 'actualAmountTextView'", BoldTextView.class);
        // This layout holds both struck-through text views, so the holder can show or hide them as
        // a single group.
        viewHolder.strikethroughLayout = Utils.findRequiredViewAsType(source, R.id.item_trip_payment_summary_split_strikethrough_layout, "field 'strikethroughLayout'", RelativeLayout.class);
        viewHolder.strikethroughExplanationTextView = Utils.findRequiredViewAsType(source, R.id.item_trip_payment_summary_split_strikethrough_explanation_textview, "field 'strikethroughExplanationTextView'", BoldTextView.class);
        viewHolder.strikethroughAmountTextView = Utils.findRequiredViewAsType(source, R.id.item_trip_payment_summary_split_strikethrough_amount_textview, "field 'strikethroughAmountTextView'", BoldTextView.class);
    }

    @Override
    public void unbind() {
        TripPaymentSummaryListAdapter.TripPaymentSummaryListItemViewHolder localTarget = target;
        // The target is nulled on the first call, so a second call to unbind() ends here with an
        // exception.
        if (localTarget == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Clearing every field drops the holder's references to the row's views, and later use of
        // a field fails with a NullPointerException.
        localTarget.containerLayout = null;
        localTarget.titleTextView = null;
        localTarget.actualAmountTextView = null;
        localTarget.strikethroughLayout = null;
        localTarget.strikethroughExplanationTextView = null;
        localTarget.strikethroughAmountTextView = null;
    }
}
