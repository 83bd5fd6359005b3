/*
 * Connects the fare details RecyclerView and the split details LinearLayout of the payment summary
 * screen to the orchestrator's public fields, and clears them in unbind(). The orchestrator's
 * getters throw an uninitialized property exception when a field is null, so any animation step
 * after unbind() fails there.
 */
package com.zenrevan.android.driverapp.ui.order.platform.trip_payment_summary.animations;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class TripPaymentSummaryScreenAnimationOrchestratorImpl_ViewBinding implements Unbinder {
    private TripPaymentSummaryScreenAnimationOrchestratorImpl target;

    public TripPaymentSummaryScreenAnimationOrchestratorImpl_ViewBinding(TripPaymentSummaryScreenAnimationOrchestratorImpl requested, View view) {
        this.target = requested;
        // Both views must exist in the view passed to setup(), or the lookup fails before any
        // animation is prepared.
        requested.fareDetailsContentRecyclerView = Utils.findRequiredViewAsType(view, R.id.payment_summary_fare_details_content_recyclerview, "field 'fareDetailsContentRecyclerView'", RecyclerView.class);
        requested.paymentSummarySplitDetailsLayout = Utils.findRequiredViewAsType(view, R.id.payment_summary_payment_split_details_layout, "field 'paymentSummarySplitDetailsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TripPaymentSummaryScreenAnimationOrchestratorImpl trip_payment_summary_screen_animation_orchestrator_impl = this.target;
        // A second call to unbind() throws, because the target is nulled on the first call.
        if (trip_payment_summary_screen_animation_orchestrator_impl == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        trip_payment_summary_screen_animation_orchestrator_impl.fareDetailsContentRecyclerView = null;
        trip_payment_summary_screen_animation_orchestrator_impl.paymentSummarySplitDetailsLayout = null;
    }
}
