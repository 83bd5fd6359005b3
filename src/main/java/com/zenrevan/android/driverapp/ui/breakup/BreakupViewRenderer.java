/*
 * Fills the trip breakup screen under rootView from one BreakupResponse. It sets the surge icon's
 * visibility, the order id, pickup time and addresses, loads the map image from the response's map
 * link, and then appends one detail row per details entry and one breakup row per breakup entry.
 * Fields are bound in the constructor, so render can be called right after construction. render
 * only appends rows and never clears the two layouts, so calling it twice on the same root repeats
 * every row.
 */
package com.zenrevan.android.driverapp.ui.breakup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.http.breakup.BreakupResponse;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.PageResolver;

public class BreakupViewRenderer {
    private final BaseActivity context;
    private final LayoutInflater inflater;
    private final View rootView;
    private final BreakupResponse response;
    private final PageResolver resourceResolver;

    @BindView(R.id.icon_surge_breakup)
    ImageView surgeIcon;
    @BindView(R.id.breakup_order_id)
    RegularTextView orderIdView;
    @BindView(R.id.breakup_pickup_time)
    RegularTextView pickupTimeView;
    @BindView(R.id.breakup_map)
    ImageView mapView;
    @BindView(R.id.breakup_from_address)
    RegularTextView fromAddressView;
    @BindView(R.id.breakup_to_address)
    RegularTextView toAddressView;
    @BindView(R.id.breakup_details)
    LinearLayout detailsLayout;
    @BindView(R.id.breakup_breakups)
    LinearLayout breakupsLayout;

    public BreakupViewRenderer(BaseActivity context,
                        LayoutInflater inflater,
                        View rootView,
                        BreakupResponse response,
                        PageResolver resourceResolver) {
        this.context = context;
        this.inflater = inflater;
        this.rootView = rootView;
        this.response = response;
        this.resourceResolver = resourceResolver;

        // Binds the eight fields against rootView; this throws if any of their ids is missing from
        // that view.
        ButterKnife.bind(this, rootView);
    }

    public void render() {
        // GONE rather than INVISIBLE, so a non-surge trip leaves no empty space where the icon
        // would be.
        if (response.isSurge()) {
            surgeIcon.setVisibility(View.VISIBLE);
        } else {
            surgeIcon.setVisibility(View.GONE);
        }
        orderIdView.setText(response.getOrderId());
        pickupTimeView.setText(response.getPickupTime());
        x request = t.a(rootView.getContext()).a(response.getMapLink());
        request.b(R.drawable.map_loading_placeholder);
        request.a(R.drawable.map_error_placeholder);
        request.b();
        // mapView is passed to the request last, after both placeholder drawables are set on it.
        request.a(mapView);
        fromAddressView.setText(response.getFromAddress());
        toAddressView.setText(response.getToAddress());
        // Detail rows are added in list order; each creator inflates with detailsLayout as parent
        // but does not attach, so addView here does the attaching.
        Stream.of(response.getBreakupDetailsRows())
                .map(breakupDetailsRow -> new DetailsRowViewCreator(
                        inflater, detailsLayout, breakupDetailsRow, resourceResolver
                ).createView())
                .forEach(detailsLayout::addView);
        // Breakup rows get context for currency formatting and the resolver for the cue icons used
        // by rows with splits.
        Stream.of(response.getBreakupBreakupRows())
                .map(breakupBreakupRow -> new BreakupRowViewCreator(
                        context, inflater, breakupsLayout, breakupBreakupRow, resourceResolver
                ).createView())
                .forEach(breakupsLayout::addView);
    }
}
