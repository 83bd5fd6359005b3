/*
 * Drives the driver's live-order screen by storing each order that orderDetailsSource emits and
 * redrawing the address card, action button and map from the order and current waypoint status.
 * Map changes go out as OrderMapEvent values through stateSubject, which the map view reads
 * through getEventStream. Once buildActionButtonFlow enables swiping, a swipe leads through the
 * odometer dialog and the distance check into start-trip, reach-waypoint, end-trip or payment
 * calls, and each call's handle is added to disposables. Waiting-point notifications show a yes/no
 * prompt that the driver answers, or that is answered automatically when its visible window ends.
 * The timestamps for this prompt are kept in waitingState. onCreate injects the dependencies that
 * every later method uses, so it has to run before initViews.
 */
package com.zenrevan.android.driverapp.ui.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Predicate;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.newrelic.agent.android.instrumentation.Trace;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.assistant.flow.FlowEvents;
import com.zenrevan.android.driverapp.data.db.DriverLocation;
import com.zenrevan.android.driverapp.http.order.StartTripResponse;
import com.zenrevan.android.driverapp.model.notifications.Notification;
import com.zenrevan.android.driverapp.model.notifications.OrderDetails;
import com.zenrevan.android.driverapp.model.notifications.UpdateOrderNotification;
import com.zenrevan.android.driverapp.model.notifications.WaitingNotification;
import com.zenrevan.android.driverapp.services.record_app_event.RecordAppEventJobService;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.BaseScreenFragment;
import com.zenrevan.android.driverapp.ui.ConfirmationDialog;
import com.zenrevan.android.driverapp.ui.ErrorNotifier;
import com.zenrevan.android.driverapp.ui.MessageDialog;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import analytics3.EventStreamProvider;
import com.zenrevan.android.driverapp.ui.call_option.NavigationIntentFactory;
import com.zenrevan.android.driverapp.ui.main_activity.MainNavigator;
import com.zenrevan.android.driverapp.ui.order.di.map.OrderMapModule;
import com.zenrevan.android.driverapp.ui.order.di.tripdetails.TripDetailsModule;
import com.zenrevan.android.driverapp.ui.order.domain.CenterOnCurrentLocationEvent;
import com.zenrevan.android.driverapp.ui.order.domain.EndTripUseCase;
import com.zenrevan.android.driverapp.ui.order.domain.OrderDetailsSource;
import com.zenrevan.android.driverapp.ui.order.domain.OrderMapEvent;
import com.zenrevan.android.driverapp.ui.order.domain.ResetMapEvent;
import com.zenrevan.android.driverapp.ui.order.domain.ShowWaypointEvent;
import com.zenrevan.android.driverapp.ui.order.drop_points_count_label.platform.DropPointsCountLabelView;
import com.zenrevan.android.driverapp.ui.order.droppoints.di.OrderScreenDropPointsCountLabelModule;
import in.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen;
import com.zenrevan.android.driverapp.ui.order.platform.map.MapViewModule;
import com.zenrevan.android.driverapp.ui.order.platform.map.OrderMapViewImpl;
import com.zenrevan.android.driverapp.ui.order.platform.trip_details.TripDetailsLayout;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.usecase.communication.Priority;
import com.zenrevan.android.driverapp.util.Analytics;
import com.zenrevan.android.driverapp.util.CurrencyFormatter;
import com.zenrevan.android.driverapp.util.DriverSession;
import com.zenrevan.android.driverapp.util.LocationUtils;
import com.zenrevan.android.driverapp.util.Log2;
import com.zenrevan.android.driverapp.util.ProgressDialogHelper;
import analytics5.ResourceProvider;
import com.zenrevan.android.driverapp.util.SafeClickListener;
import com.zenrevan.android.driverapp.util.SwipeTouchListener;
import com.zenrevan.android.driverapp.util.location.LocationTracker;
import app.navigation.NavigationLauncher;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import k.c.c0.e_2;
import k.c.c0.j_2;
import k.c.h0.d_2;

import org.joda.time.DateTime;

/**
 * Implements DrawerCloseListener so TripDetailsLayout can close the drawer, and
 * EventStreamProvider so the map can read OrderMapEvent values from this fragment.
 */
public class OrderFragment extends BaseScreenFragment implements TripDetailsLayout.DrawerCloseListener,
    EventStreamProvider<OrderMapEvent> {
    private static final String LOG_TAG = "ZenreVanLog." + OrderFragment.class.getSimpleName();
    @Inject
    Log2 logger;

    @Inject
    ResourceProvider resources;

    @Inject
    CurrencyFormatter currencyFormatter;

    @Inject
    MainNavigator fragmentNavigator;

    @Inject
    EndTripUseCase endTripUseCase;

    @Inject
    TripService tripService;

    /**
     * Session object used here for waiting-prompt timestamps, the action button enable time and
     * resetting trip action state.
     */
    @Inject
    DriverSession waitingState;

    @Inject
    Analytics analytics;

    @Inject
    ProgressDialogHelper progressDialog;

    @Inject
    ErrorNotifier toaster;

    @Inject
    OrderController statusNavigator;

    @Inject
    LocationTracker locationTracker;

    @Inject
    FirebaseJobDispatcher jobDispatcher;

    @Inject
    TripEndTracker tripEndTracker;

    @Inject
    OrderDetailsSource orderDetailsSource;

    @Inject
    NavigationLauncher navigationLauncher;

    @Inject
    NavigationIntentFactory navigationIntentFactory;

    @BindView(R.id.waiting_layout)
    LinearLayout waitingLayout;

    @BindView(R.id.fragment_order_v2_action_button_textview)
    BoldTextView actionButtonTextView;

    @BindView(R.id.fragment_order_v2_map_container)
    OrderMapViewImpl mapView;

    @BindView(R.id.fragment_order_v2_notification_content_container_layout)
    ConstraintLayout notificationContentContainerLayout;

    @BindView(R.id.fragment_order_v2_new_stop_added_textview)
    BoldTextView newStopAddedTextView;

    @BindView(R.id.fragment_order_v2_notification_indicator_icon_view)
    View notificationIndicatorIconView;

    @BindView(R.id.fragment_order_v2_address_header_textview)
    BoldTextView addressHeaderTextView;

    @BindView(R.id.fragment_order_v2_address_content_container_layout)
    Group addressContentContainerLayout;

    @BindView(R.id.fragment_order_v2_navigate_icon_imageview)
    ImageView navigateIconView;

    @BindView(R.id.fragment_order_v2_address_content_textview)
    RegularTextView addressContentTextView;

    @BindView(R.id.fragment_order_v2_drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.fragment_order_v2_trip_details_layout)
    TripDetailsLayout tripDetailsLayout;

    @BindView(R.id.fragment_order_v2_prepayment_amount_textview)
    RegularTextView prePaymentAmountTextView;

    @BindView(R.id.fragment_order_v2_prepayment_details_content_layout)
    Group prePaymentDetailsLayout;

    @BindView(R.id.fragment_order_v2_order_context_card)
    DraviFen draviFen;

    @BindView(R.id.fragment_order_v2_drop_points_count_label)
    DropPointsCountLabelView dropPointsCountLabelView;

    @BindView(R.id.waiting_yes)
    ImageView waitingYes;

    @BindView(R.id.waiting_no)
    ImageView waitingNo;

    /**
     * Carries map events to whatever reads getEventStream. renderMap and showWaypointOnMap push
     * into it with onNext, and only while the fragment is added.
     */
    private final d_2<OrderMapEvent> stateSubject = d_2.m();
    /**
     * Order component fetched in onCreate. initViews builds the trip-details and map subcomponents
     * from it, so it must be set before the views are initialised.
     */
    private OrderComponent presenter; //reference to dagger component
    /**
     * Latest order from orderDetailsSource, replaced on each emission before drawLayout reads it.
     * It is null until the first emission arrives.
     */
    private OrderDetails orderDetails;
    /**
     * Odometer value captured in handleWaypointAction and sent with the next start, reach, payment
     * or end call. It is -1 when the waypoint does not ask for a reading.
     */
    private long odometerReading;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The component is fetched here, before the view exists, so that initViews can attach
        // subcomponents to it.
        presenter = mainActivity.getOrderComponent();
        presenter.inject(this);
    }

    @Override
    public k.c.p<OrderMapEvent> getEventStream() {
        return stateSubject;
    }

    @OnClick({R.id.fragment_order_v2_notification_content_container_layout,
        R.id.fragment_order_v2_notification_indicator_icon_view})
    void onInfoIconClick(View view) {
        analytics.trackClick(view);
        // Opening the trip details clears the new-stop banner and hides the indicator, treating
        // the update as seen.
        setNewStopNotification(Optional.empty(), false);
        drawerLayout.openDrawer(Gravity.END);
    }

    @OnClick(R.id.fragment_order_v2_navigate_icon_imageview)
    void onNavigateIconClick(View view) {
        sendFlowEvent(FlowEvents.FlowEventType.STOP_HINT);
        analytics.trackClick(view);
        FirebaseJobDispatcher dispatcher = jobDispatcher;
        // Records the navigation tap as a scheduled job before handing the current order to the
        // navigation launcher.
        jobDispatcher.mustSchedule(RecordAppEventJobService.createJob(dispatcher, "button",
            "navigation", "order_fragment"));
        navigationLauncher.launch(navigationIntentFactory.create(orderDetails));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for a fresh fix on each resume so that distance checks and map centering use a
        // recent location. This is skipped when no tracker was injected.
        if (locationTracker != null) {
            locationTracker.refreshLocation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.waiting_layout)
    void onWaitingLayoutClick(View view) {
        analytics.trackClick(view);
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.END);
    }

    @Override
    public BaseFragment.BaseFragmentTag getFragmentTag() {
        return BaseFragment.BaseFragmentTag.Order;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_v2;
    }

    @Override
    public boolean handlesBackPress() {
        return false;
    }

    /**
     * Falls back to showing the driver's own position. The reset event is emitted before the
     * center event, so the order of the two onNext calls matters. Nothing is emitted when the
     * fragment is detached or when there is no tracker to supply a location.
     */
    private void renderMap() {
        if (isAdded()) {
            if (locationTracker == null) {
                Log.w(LOG_TAG, "Cannot center map to current location as location tracker not available");
                return;
            }
            stateSubject.onNext(ResetMapEvent.INSTANCE);
            stateSubject.onNext(CenterOnCurrentLocationEvent.INSTANCE);
        } else {
            Log.e(LOG_TAG, "Attempting mapView render but fragment is no longer added");
        }
    }

    private void endTrip() {
        sendFlowEvent(FlowEvents.FlowEventType.STOP_HINT);
        analytics.trackEvent("end_trip");
        // The end time is stored before the request is made, so it marks the moment the driver
        // confirmed, even if the request is slow or fails.
        tripEndTracker.setTripEndTime(DateTime.now());
        // The first callback shows the progress dialog and the second dismisses it. Success is
        // only logged and any error shows the fare_error message, so no screen change is made
        // here.
        k.c.b0.c_2 disposable = endTripUseCase.execute(odometerReading)
            .b((e_2<k.c.b0.c_2>) ignored -> progressDialog.show())
            .b(() -> progressDialog.dismiss())
            .a(() -> logger.log(LOG_TAG, "End trip completed successfully."),
                e -> toaster.showError(LOG_TAG, R.string.fare_error)
            );
        disposables.b(disposable);
    }

    private String getActionButtonText() {
        return actionButtonTextView.getText().toString();
    }

    private OrderDetails.Waypoint getCurrentWaypoint() {
        return orderDetails.getCurrWaypoint();
    }

    /**
     * Shared completion for trip actions, called on success and on error alike. It returns early
     * when the fragment is detached, so the dialog and session are not touched after the view is
     * gone.
     */
    private void onTripActionComplete() {
        if (!isAdded()) {
            Log.w(LOG_TAG, "Order Fragment not attached anymore");
            return;
        }
        progressDialog.dismiss();
        waitingState.resetTripActionState();
    }

    private void reachWaypoint() {
        // Errors are not reported to the driver here; both outcomes just close out the trip
        // action.
        k.c.b0.c_2 disposable = tripService.reachWaypoint(odometerReading).a(
            () -> onTripActionComplete(),
            e -> onTripActionComplete()
        );
        disposables.b(disposable);
    }

    private void hideWaiting() {
        waitingLayout.setVisibility(View.GONE);
        // Called after the server replies to a waiting prompt, whether the call succeeded or
        // failed.
        waitingState.clearWaiting();
    }

    private void completePayment() {
        k.c.b0.c_2 disposable = tripService.completePayment(odometerReading).a(
            () -> onTripActionComplete(),
            e -> onTripActionComplete()
        );
        disposables.b(disposable);
    }

    @Trace
    private void drawLayout() {
        analytics.setOrder(orderDetails);
        OrderDetails.Status status = orderDetails.getStatus();
        Log.i(LOG_TAG, "Drawing layout for: " + status);
        switch (status) {
            case NOT_STARTED:
                Log.w(LOG_TAG, "Unhandled order status: " + status);
                break;
            case LIVE:
                drawWaypointLayout();
                break;
            case ENDED:
                statusNavigator.showStatusScreen();
                break;
            default:
                break;
        }
        showCurrentWaypointOnMap();
    }

    private void showCurrentWaypointOnMap() {
        OrderDetails.Status orderStatus = orderDetails.getStatus();
        switch (orderStatus) {
            case LIVE:
                // A waypoint counts as placed only when both latitude and longitude are non-zero.
                // For example, latitude 0 with longitude 72 falls back to renderMap, which centers
                // on the driver instead.
                Optional.c(orderDetails.getCurrWaypoint())
                    .filter(waypoint -> waypoint.getLatitude() != 0 && waypoint.getLongitude() != 0)
                    .ifPresentOrElse(waypoint -> showWaypointOnMap(waypoint), () -> renderMap());
                break;
            default:
                break;
        }
    }


    private void showPrePaymentLayout() {
        // Before payment at a waypoint that is not the END, the address row is hidden and the
        // estimated fare is shown in its place.
        setAddressVisibility(View.GONE);

        prePaymentDetailsLayout.setVisibility(View.VISIBLE);
        prePaymentAmountTextView.setText(
            currencyFormatter.format(String.valueOf(orderDetails.getEstimatedFare())));

        // Same delayed-enable button as the waypoint actions, using the green activated drawable.
        // No flow events are sent for this state.
        k.c.b0.c_2 disposable =
            buildActionButtonFlow(
                resources.getDrawable(R.drawable.order_action_button_deactivated),
                resources.getDrawable(R.drawable.order_action_button_activated_green))
                .g();
        disposables.b(disposable);
    }

    private void drawWaypointLayout() {
        OrderDetails.Waypoint waypoint = orderDetails.getCurrWaypoint();
        OrderDetails.Waypoint.Status waypointStatus = waypoint.getStatus();
        OrderDetails.Waypoint.Type waypointType = waypoint.getType();
        Log.i(LOG_TAG,
            "redrawWaypointLayout() called for waypoint id: " + waypoint.getId() + ", type: " + waypoint.getType() + ", status: " + waypoint.getStatus() + ", next status: " + waypoint.getNextStatus());
        // PAYMENT splits by waypoint type: at END the driver goes to the trip payment summary,
        // anywhere else the prepayment card is shown. SIGNATURE and ACKNOWLEDGEMENT leave for the
        // status screen, and COMPLETED is logged as an exception without drawing anything.
        switch (waypointStatus) {
            case NOT_STARTED:
                Log.w(LOG_TAG, "Unhandled waypoint status: " + waypointStatus);
                break;
            case LIVE:
                showWaypointActions(orderDetails, waypoint);
                break;
            case PAYMENT:
                if (waypointType == OrderDetails.Waypoint.Type.END) {
                    showPaymentSummary();
                } else {
                    showPrePaymentLayout();
                }
                break;
            case SIGNATURE:
            case ACKNOWLEDGEMENT:
                statusNavigator.showStatusScreen();
                break;
            case COMPLETED:
                logger.logException(LOG_TAG, "redrawWaypointLayout: illegal state encountered",
                    new IllegalStateException("cannot draw Waypoint for COMPLETED waypoint status"));
                break;
            default:
                break;
        }
    }

    private void showPaymentSummary() {
        fragmentNavigator.navigateTo(BaseFragment.BaseFragmentTag.TripPaymentSummary, null);
    }

    private void showOdometerDialog(OrderDetails.Waypoint waypoint) {
        // A waypoint that does not ask for an odometer skips the dialog and goes straight to the
        // action with -1 as the reading. Otherwise OdometerAlertDialog receives this fragment, the
        // order and the waypoint.
        if (!waypoint.shouldRequestOdometer()) {
            handleWaypointAction(waypoint, -1);
        } else {
            new OdometerAlertDialog(mainActivity.getDialogContext(),
                this, orderDetails, waypoint, getResources()).show();
        }
    }

    private void showCantStartTripError(int valueInMeter) {
        // valueInMeter is the waypoint's allowed radius, placed into the message so the driver
        // sees how close they must be.
        String message = getResources().getString(R.string.cant_start_trip, valueInMeter);
        //noinspection ConstantConditions
        k.c.b0.c_2 disposable = new MessageDialog(mainActivity,
            LOG_TAG, message).show()
            .h();
        disposables.b(disposable);
    }

    private void startTrip(String otp) {
        sendFlowEvent(FlowEvents.FlowEventType.STOP_HINT);
        analytics.trackEvent("start_trip");
        // A successful response, or any error, finishes the trip action. An unsuccessful response
        // goes to handleStartTripFailure instead, which may open the OTP dialog, and that dialog
        // calls back here with the entered code. The first attempt from handleWaypointAction sends
        // no entered OTP.
        k.c.b0.c_2 disposable = tripService.startTrip(odometerReading, otp)
            .a((e_2<StartTripResponse>) response -> {
                    if (response.isSuccess()) {
                        onTripActionComplete();
                    } else {
                        handleStartTripFailure(otp, response);
                    }
                },
                (e_2<Throwable>) e -> {
                    onTripActionComplete();
                }
            );
        disposables.b(disposable);
    }

    private void setActionButtonText(String text) {
        actionButtonTextView.setText(text);
    }

    private void setAddressHeader(String addressHeader) {
        addressHeaderTextView.setText(addressHeader);
    }

    private void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    private boolean isWithinDistance(OrderDetails.Waypoint waypoint) {
        // Lets the action through when no location is known or when the waypoint sets no positive
        // radius. Otherwise the check is strict: with a 200 m radius, a driver 150 m away passes
        // and one exactly 200 m away does not.
        DriverLocation driverLocation = locationTracker.getLastLocation();
        if (driverLocation == null) {
            return true;
        } else {
            int allowedDistanceInMeter = waypoint.getDistanceValue();
            if (allowedDistanceInMeter <= 0) {
                return true;
            }
            final double source_latitude = waypoint.getLatitude();
            final double source_longitude = waypoint.getLongitude();
            final double dest_latitude = driverLocation.getLatitude();
            final double dest_longitude = driverLocation.getLongitude();
            double distanceInMeter_ =  LocationUtils.distanceBetween(source_latitude, source_longitude,
                dest_latitude, dest_longitude);
            return distanceInMeter_ < allowedDistanceInMeter;
        }
    }

    private void setAddressVisibility(int visibility) {
        addressHeaderTextView.setVisibility(visibility);
        addressContentTextView.setVisibility(visibility);
        navigateIconView.setVisibility(visibility);
    }

    private void handleStartTripFailure(String enteredOtp, StartTripResponse startTripResponse) {
        // An empty server message is replaced by the wrong-OTP text followed by ": " and the
        // entered code.
        String errorMessage = TextUtils.isEmpty(startTripResponse.getMessage())
            ? resources.getString(R.string.entered_wrong_otp) + ": " + enteredOtp
            : startTripResponse.getMessage();
        // requiresOtp opens a dialog that cannot be cancelled and allowsOtpRetry opens one that
        // can. When neither holds, no dialog is shown.
        if (startTripResponse.requiresOtp()) {
            showOtpDialog(false, errorMessage);
        } else if (startTripResponse.allowsOtpRetry()) {
            showOtpDialog(true, errorMessage);
        }
    }

    @Override
    public void initViews(View rootView) {
        // attach presenters to respective components
        tripDetailsLayout.attachPresenter(presenter.plus(new TripDetailsModule()));
        tripDetailsLayout.setDrawerViewClickListener(this);

        presenter.inject(draviFen);

        dropPointsCountLabelView.inject(presenter, new OrderScreenDropPointsCountLabelModule());
        // MapViewModule is built with this fragment, which implements
        // EventStreamProvider<OrderMapEvent> for the map's events.
        mapView.attach(presenter.plus(new MapViewModule(this),
            new OrderMapModule())
        );
        mapView.setMapLifeCycleEventProvider(this);
        // Swiping stays off until buildActionButtonFlow turns it on for the current waypoint.
        setActionButtonSwipeEnabled(false);


        // Each emitted order is stored by setOrderDetails before drawLayout runs. This way every
        // helper that reads the orderDetails field sees the same order as the draw.
        k.c.b0.c_2 disposable = orderDetailsSource.observe()
            .a(k.c.a0.c.a.a())
            .b((e_2<OrderDetails>) this::setOrderDetails)
            .d((e_2<OrderDetails>) orderDetails -> drawLayout());

        disposables.b(disposable);
    }

    private void showWaypointOnMap(OrderDetails.Waypoint waypoint) {
        if (isAdded()) {
            stateSubject.onNext(new ShowWaypointEvent(waypoint));
        } else {
            Log.e(LOG_TAG, "Attempting mapView render but fragment is no longer added");
        }
    }

    /**
     * Drops notifications that have expired, and ones that arrive within boundary milliseconds of
     * the last shown prompt. For example, with a boundary of 60000, a last prompt at 1000000 and a
     * current time of 1030000, the 30000 ms gap is too small and nothing is shown.
     */
    private void handleWaitingNotification(WaitingNotification notification) {
        long currTimestamp = System.currentTimeMillis();
        long boundary = notification.getBoundaryRange();
        if (currTimestamp > notification.getValidUptoTimestamp()) { // notification expired
            Log.w(LOG_TAG,
                "Received waiting notification valid till: " + notification.getValidUptoTimestamp() + " at: " + currTimestamp);
            return;
        }

        if ((currTimestamp - waitingState.getLastWaitingTimestamp()) < boundary) { // notification arrived too soon
            Log.w(LOG_TAG,
                "Received waiting notification too soon since last notification: CurrTimestamp: " + currTimestamp + ", Last Waiting: " + waitingState.getLastWaitingTimestamp() + ", Boundary " + boundary);
            return;
        }

        // Stored only after both checks pass, so dropped notifications do not move the spacing
        // window forward.
        waitingState.setLastWaitingTimestamp(currTimestamp);

        // Yes answers with partner started and delay acknowledged; No below answers with partner
        // started but delay not acknowledged.
        waitingYes.setOnClickListener(new SafeClickListener(analytics) {
            @Override
            public void onSafeClick(View v) {
                analytics.trackClick(v);
                respondToWaiting(
                    true,
                    true,
                    notification
                );
            }
        });

        waitingNo.setOnClickListener(new SafeClickListener(analytics) {
            @Override
            public void onSafeClick(View v) {
                analytics.trackClick(v);
                respondToWaiting(
                    true,
                    false,
                    notification
                );
            }
        });

        waitingLayout.setVisibility(View.VISIBLE); // show layout
        // This server timestamp identifies the prompt on screen, and the delayed check below
        // compares against it.
        waitingState.setCurrentWaitingTimestamp(notification.getServerTimestamp()); // mark current waiting as shown
        long now = System.currentTimeMillis();
        // answer automatically once the notification is no longer visible and still unanswered
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The automatic reply (not started, not acknowledged) is sent only if the stored
            // current waiting timestamp still equals this notification's server timestamp. The
            // delay is the visible-until time minus now, so a prompt visible until 15000 ms from
            // now is answered 15 s later.
            if (waitingState.getCurrentWaitingTimestamp() == notification.getServerTimestamp()) {
                respondToWaiting(
                    false,
                    false,
                    notification
                );
            }
        }, notification.getVisibleUptoTimestamp() - now);
    }

    /**
     * Package-private, so other classes in this package can run the action once an odometer
     * reading is known. The reading is stored first, and the distance check can then stop the
     * action with an error dialog before any request is made.
     */
    void handleWaypointAction(OrderDetails.Waypoint waypoint, long odometerReading) {
        this.odometerReading = odometerReading;
        boolean shouldCheckDistance = waypoint.shouldCheckDistance();
        if (shouldCheckDistance && !isWithinDistance(waypoint)) {
            showCantStartTripError(waypoint.getDistanceValue());
            return;
        }
        switch (waypoint.getType()) {
            case START:
                startTrip("");
                break;

            case MIDDLE:
                analytics.trackEvent("reached_waypoint");
                reachWaypoint();
                break;

            // Ending the trip needs explicit confirmation; endTrip runs from the dialog's click
            // callback.
            case END:
                //noinspection ConstantConditions
                new ConfirmationDialog(mainActivity,
                    LOG_TAG, R.string.confirm_end_trip,
                    Priority.DONT_DISTURB, true,
                    (dialog, which) -> endTrip()
                ).show();
                break;
            default: // do nothing
                break;
        }
    }

    private void showOtpDialog(boolean cancellable, String errorMessage) {
        // Any progress dialog is closed before asking for the code. Each code the dialog returns
        // starts another startTrip attempt.
        progressDialog.dismiss();
        //noinspection ConstantConditions
        k.c.b0.c_2 disposable = new OtpDialog(mainActivity.getDialogContext()).show(cancellable, errorMessage)
            .d(
                otp -> {
                    startTrip(otp);
                }
            );
        disposables.b(disposable);
    }

    /**
     * Shows the address row, hides prepayment, then sets the header, button text and colours for
     * the waypoint type. START and END also pass flow-event callbacks, and those sending
     * START_TRIP or END_TRIP act only when isFlowActive() is true. MIDDLE sends no flow events.
     */
    private void showWaypointActions(OrderDetails orderDetails, OrderDetails.Waypoint waypoint) {
        setAddressVisibility(View.VISIBLE);
        prePaymentDetailsLayout.setVisibility(View.GONE);
        setAddressText(waypoint.getAddressOpt());
        k.c.b0.c_2 disposable;
        switch (waypoint.getType()) {
            case START:
                setAddressHeader(resources.getString(R.string.pickup));
                setActionButtonText(resources.getString(R.string.start_trip));
                disposable = buildActionButtonFlow(
                    resources.getDrawable(R.drawable.order_action_button_deactivated),
                    resources.getDrawable(R.drawable.order_action_button_activated_green))
                    .b((e_2<k.c.b0.c_2>) ignored -> {
                        sendFlowEvent(FlowEvents.FlowEventType.DRY_RUN);
                    })
                    .e(() -> {
                        if (isFlowActive()) {
                            sendFlowEvent(FlowEvents.FlowEventType.START_TRIP);
                        }
                    });
                disposables.b(disposable);
                break;
            case MIDDLE:
                setAddressHeader(resources.getString(R.string.drop_at));
                // The button label includes the current waypoint index taken from the order.
                setActionButtonText(
                    resources.getFormattedString(R.string.stop_number_reached, orderDetails.getCurrWaypointIdx()));
                disposable = buildActionButtonFlow(
                    resources.getDrawable(R.drawable.order_action_button_deactivated),
                    resources.getDrawable(R.drawable.order_action_button_activated_red))
                    .g();
                disposables.b(disposable);
                break;

            case END:
                setAddressHeader(resources.getString(R.string.drop_at));
                setActionButtonText(resources.getString(R.string.end_trip));
                disposable = buildActionButtonFlow(resources.getDrawable(R.drawable.order_action_button_deactivated),
                    resources.getDrawable(R.drawable.order_action_button_activated_red))
                    .b((e_2<k.c.b0.c_2>) ignored -> sendFlowEvent(FlowEvents.FlowEventType.MOVE))
                    .e(() -> {
                        if (isFlowActive()) {
                            sendFlowEvent(FlowEvents.FlowEventType.END_TRIP);
                        }
                    });
                disposables.b(disposable);
                break;
            default:  // do nothing
                break;
        }
    }


    @Override
    public void handleIntent(Intent intent) {
        // No intent actions are handled on this screen; each one is only tracked and logged.
        String action = intent.getAction();
        analytics.trackIntent(OrderFragment.class, action);
        Log.w(LOG_TAG, "Unhandled intent action: " + action);
    }

    @Override
    public void handleNotification(Notification notification) {
        Notification.Type type = notification.getType();
        Log.i(LOG_TAG, "Received notification: " + type);
        // Waiting-point notifications drive the waiting prompt and order updates show the new-stop
        // banner; other types are only logged.
        switch (type) {
            case WAITING_POINT:
                handleWaitingNotification((WaitingNotification) notification);
                break;
            case UPDATE_ORDER:
                setNewStopNotification(
                    ((UpdateOrderNotification) notification).getMessageOpt(), true);
                break;
            default:
                Log.i(LOG_TAG, "Unhandled notification: " + type);
        }
    }

    private void respondToWaiting(boolean hasPartnerStarted, boolean isDelayAcknowledged,
                                          WaitingNotification notification) {
        // The server timestamp ties the reply to the prompt. The layout is hidden whether the call
        // succeeds or fails.
        k.c.b0.c_2 disposable = tripService.respondToWaiting(
            notification.getServerTimestamp(),
            hasPartnerStarted,
            isDelayAcknowledged
            )
            .a(() -> hideWaiting(), e -> hideWaiting());

        disposables.b(disposable);
    }

    /**
     * With show true the indicator appears, and a message, if present, appears on a yellow
     * background; without a message only the indicator is shown. With show false the banner,
     * background and indicator are all removed.
     */
    private void setNewStopNotification(Optional<String> message, boolean show) {
        if (show) {
            message.ifPresentOrElse(text -> {
                newStopAddedTextView.setVisibility(View.VISIBLE);
                analytics.trackView("order_update_notification_text");
                newStopAddedTextView.setText(text);
                notificationContentContainerLayout
                    .setBackground(resources.getDrawable(R.drawable.background_circular_corners_22dp_color_yellow_2));
            }, () -> {
                newStopAddedTextView.setVisibility(View.GONE);
                notificationContentContainerLayout.setBackground(null);
            });
            notificationIndicatorIconView.setVisibility(View.VISIBLE);
        } else {
            newStopAddedTextView.setVisibility(View.GONE);
            notificationContentContainerLayout.setBackground(null);
            notificationIndicatorIconView.setVisibility(View.GONE);

        }
    }

    private void setAddressText(Optional<String> addressOptional) {
        // An absent or empty address hides the address group. A non-empty one is set on the text
        // view and the group is made visible.
        final int visibility = addressOptional
            .filter((Predicate<String>) text -> !TextUtils.isEmpty(text))
            .executeIfPresent((Consumer<String>) addressContentTextView::setText)
            .map(ignored -> View.VISIBLE)
            .orElse(View.GONE);
        addressContentContainerLayout.setVisibility(visibility);
    }

    private k.c.b buildActionButtonFlow(Drawable disabledDrawable,
                                               Drawable enabledDrawable) {
        // The first argument is the session's enable time minus now, in milliseconds; an enable
        // time 5000 ms ahead gives 5000. The callbacks passed to b set the disabled drawable and
        // turn swiping off. Those passed to c set the enabled drawable, turn swiping on and append
        // " >>>" to the label. The predicate tests whether the fragment is no longer added.
        return k.c.p.f(waitingState.getActionButtonEnableTime() - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .a((j_2<Long>) tick -> !isAdded())
            .e()
            .a(k.c.a0.c.a.a())
            .b((e_2<k.c.b0.c_2>) ignored ->
                actionButtonTextView.setBackground(disabledDrawable)
            ).b((e_2<k.c.b0.c_2>) ignored -> setActionButtonSwipeEnabled(false))
            .c(() -> actionButtonTextView.setBackground(enabledDrawable))
            .c(() -> setActionButtonSwipeEnabled(true))
            .c(() -> {
                String originalText = getActionButtonText();
                // Redraws reuse the same label, so without this check a label X would grow to "X
                // >>> >>>".
                if (originalText.contains(">>>")) {
                    // the triple greater than sign is already being added
                    return;
                }
                setActionButtonText(originalText + " >>>");
            });
    }

    private void setActionButtonSwipeEnabled(boolean enabled) {
        if (!enabled) {
            // A listener that returns false consumes nothing, so swipes have no effect while
            // disabled.
            actionButtonTextView.setOnTouchListener((view, motionEvent) -> false);
        } else {
            actionButtonTextView.setOnTouchListener(new SwipeTouchListener((BaseActivity) getActivity(), analytics, actionButtonTextView) {

                // Reads the orderDetails field at swipe time, not when the listener was created.
                // Only a LIVE order acts: a LIVE waypoint goes through the odometer dialog and a
                // PAYMENT waypoint completes payment. Any other status is only logged.
                private void handleSwipe() {
                    switch (orderDetails.getStatus()) {
                        case LIVE:
                            OrderDetails.Waypoint waypoint = getCurrentWaypoint();
                            switch (waypoint.getStatus()) {
                                case LIVE:
                                    showOdometerDialog(waypoint);
                                    break;
                                case PAYMENT:
                                    completePayment();
                                    break;
                                default:
                                    final String msg = "action button swipe not handled for current waypoint status = " +
                                        waypoint.getStatus();
                                    Log.d(LOG_TAG, msg);
                            }
                            break;
                        default:
                            final String msg = "action button swipe not handled for order status = " +
                                orderDetails.getStatus();
                            Log.d(LOG_TAG, msg);
                    }
                }

                @Override
                public void onSwipeLeft() {
                    handleSwipe();
                }

                @Override
                public void onSwipeRight() {
                    handleSwipe();
                }
            });
        }
    }
}
