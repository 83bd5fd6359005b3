/*
 * Binds OrderFragment's views on top of the base fragment bindings and routes four of them to
 * click handlers. The constructor runs the base binding first, then looks up each view by id and
 * writes it into the fragment's field. The notification container, new-stop text, navigate icon
 * and waiting layout also get debounced click listeners. Each of those four views is kept in a
 * field of this class so unbind can detach its listener. unbind nulls the fragment's fields,
 * removes the four listeners and then runs the base unbind; it works once per instance.
 */
package com.zenrevan.android.driverapp.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.BaseFragment_ViewBinding;
import com.zenrevan.android.driverapp.ui.order.drop_points_count_label.platform.DropPointsCountLabelView;
import in.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen;
import com.zenrevan.android.driverapp.ui.order.platform.map.OrderMapViewImpl;
import com.zenrevan.android.driverapp.ui.order.platform.trip_details.TripDetailsLayout;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class OrderFragment_ViewBinding extends BaseFragment_ViewBinding {
    private OrderFragment target;

    /**
     * Holds the view whose listener calls onInfoIconClick, so unbind can remove that listener.
     */
    private View notificationContentContainerView;

    private View newStopAddedView;

    private View navigateIconClickView;

    private View waitingLayoutView;

    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        // The base binding fills the fields OrderFragment inherits before this class binds its
        // own.
        super(target, source);

        this.target = target;

        View view;
        // The lookup and the cast are split so that the same view can be stored as a typed field
        // and also receive the listener. The message names both the field and the method, so a
        // missing id reports both.
        view = Utils.findRequiredView(source, R.id.fragment_order_v2_notification_content_container_layout, "field 'notificationContentContainerLayout' and method 'onInfoIconClick'");
        target.notificationContentContainerLayout = Utils.castView(view, R.id.fragment_order_v2_notification_content_container_layout, "field 'notificationContentContainerLayout'", ConstraintLayout.class);
        notificationContentContainerView = view;
        // The debouncing listener ignores repeated taps that arrive before the first one has been
        // handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInfoIconClick(p0);
            }
        });
        // The new-stop text calls the same onInfoIconClick as the notification container, so
        // tapping either one has the same effect.
        view = Utils.findRequiredView(source, R.id.fragment_order_v2_new_stop_added_textview, "field 'newStopAddedTextView' and method 'onInfoIconClick'");
        target.newStopAddedTextView = Utils.castView(view, R.id.fragment_order_v2_new_stop_added_textview, "field 'newStopAddedTextView'", BoldTextView.class);
        newStopAddedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInfoIconClick(p0);
            }
        });
        // Kept as a plain View with no cast, so any view type with this id is accepted.
        target.notificationIndicatorIconView = Utils.findRequiredView(source, R.id.fragment_order_v2_notification_indicator_icon_view, "field 'notificationIndicatorIconView'");
        target.addressHeaderTextView = Utils.findRequiredViewAsType(source, R.id.fragment_order_v2_address_header_textview, "field 'addressHeaderTextView'", BoldTextView.class);
        target.addressContentTextView = Utils.findRequiredViewAsType(source, R.id.fragment_order_v2_address_content_textview, "field 'addressContentTextView'", RegularTextView.class);
        target.actionButtonTextView = Utils.findRequiredViewAsType(source, R.id.fragment_order_v2_action_button_textview, "field 'actionButtonTextView'", BoldTextView.class);
        // Both address and prepayment content are Group objects from ConstraintLayout, which
        // control several views together rather than containing them.
        target.addressContentContainerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_v2_address_content_container_layout, "field 'addressContentContainerLayout'", Group.class);
        target.tripDetailsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_v2_trip_details_layout, "field 'tripDetailsLayout'", TripDetailsLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_v2_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.prePaymentDetailsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_v2_prepayment_details_content_layout, "field 'prePaymentDetailsLayout'", Group.class);
        target.prePaymentAmountTextView = Utils.findRequiredViewAsType(source, R.id.fragment_order_v2_prepayment_amount_textview, "field 'prePaymentAmountTextView'", RegularTextView.class);
        target.draviFen = Utils.findRequiredViewAsType(source, R.id.fragment_order_v2_order_context_card, "field 'draviFen'", DraviFen.class);
        target.dropPointsCountLabelView = Utils.findRequiredViewAsType(source, R.id.fragment_order_v2_drop_points_count_label, "field 'dropPointsCountLabelView'", DropPointsCountLabelView.class);
        // Only the navigate icon calls onNavigateIconClick; the rest of the address area has no
        // listener here.
        view = Utils.findRequiredView(source, R.id.fragment_order_v2_navigate_icon_imageview, "field 'navigateIconView' and method 'onNavigateIconClick'");
        target.navigateIconView = Utils.castView(view, R.id.fragment_order_v2_navigate_icon_imageview, "field 'navigateIconView'", ImageView.class);
        navigateIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigateIconClick(p0);
            }
        });
        // Taps anywhere in the waiting layout call onWaitingLayoutClick.
        view = Utils.findRequiredView(source, R.id.waiting_layout, "field 'waitingLayout' and method 'onWaitingLayoutClick'");
        target.waitingLayout = Utils.castView(view, R.id.waiting_layout, "field 'waitingLayout'", LinearLayout.class);
        waitingLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWaitingLayoutClick(p0);
            }
        });
        // waitingYes and waitingNo are only looked up and get no listener of their own; their taps
        // reach the fragment only through the waiting layout's listener.
        target.waitingYes = Utils.findRequiredViewAsType(source, R.id.waiting_yes, "field 'waitingYes'", ImageView.class);
        target.waitingNo = Utils.findRequiredViewAsType(source, R.id.waiting_no, "field 'waitingNo'", ImageView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.fragment_order_v2_map_container, "field 'mapView'", OrderMapViewImpl.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before being set to null, so the fields below can still be
        // cleared through it.
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fields that the constructor set are cleared, so the fragment holds no views after
        // unbind.
        target.notificationContentContainerLayout = null;
        target.newStopAddedTextView = null;
        target.notificationIndicatorIconView = null;
        target.addressHeaderTextView = null;
        target.addressContentTextView = null;
        target.actionButtonTextView = null;
        target.addressContentContainerLayout = null;
        target.tripDetailsLayout = null;
        target.drawerLayout = null;
        target.prePaymentDetailsLayout = null;
        target.prePaymentAmountTextView = null;
        target.draviFen = null;
        target.dropPointsCountLabelView = null;
        target.navigateIconView = null;
        target.waitingLayout = null;
        target.waitingYes = null;
        target.waitingNo = null;
        target.mapView = null;

        // Each anonymous listener captures target, so a view that outlives the fragment would keep
        // it reachable; setting the listener to null removes that reference.
        notificationContentContainerView.setOnClickListener(null);
        notificationContentContainerView = null;
        newStopAddedView.setOnClickListener(null);
        newStopAddedView = null;
        navigateIconClickView.setOnClickListener(null);
        navigateIconClickView = null;
        waitingLayoutView.setOnClickListener(null);
        waitingLayoutView = null;

        // Called last, so the base class fields are cleared only after this class has released its
        // own.
        super.unbind();
    }
}
