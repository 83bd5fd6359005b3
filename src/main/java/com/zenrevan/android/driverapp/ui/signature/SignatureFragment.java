/*
 * Screen where the driver draws a signature for the current order waypoint and saves it. onCreate
 * injects the collaborators, onViewCreated reads the current waypoint and brand from DriverSession
 * and turns on the signature view's drawing cache, and onStart subscribes to the signature stream
 * to log a flow event. Saving checks the drawing is not empty, uploads it through
 * SignatureUploadTask, tells DriverSession and asks OrderController to move to the next step,
 * while isClosing keeps that path from running twice.
 */
package com.zenrevan.android.driverapp.ui.signature;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.assistant.events.FlowEvents;
import com.zenrevan.android.driverapp.model.notifications.Notification;
import com.zenrevan.android.driverapp.model.notifications.OrderDetails;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.BaseScreenFragment;
import com.zenrevan.android.driverapp.ui.ErrorNotifier;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.ui.order.OrderController;
import com.zenrevan.android.driverapp.ui.widget.OrderHeader;
import com.zenrevan.android.driverapp.util.Analytics;
import com.zenrevan.android.driverapp.util.DriverSession;
import com.zenrevan.android.driverapp.util.SignatureUploadTask;

import h.h.a.a.f.x.j.w;

import java.util.concurrent.atomic.AtomicBoolean;

public class SignatureFragment extends BaseScreenFragment {
    private static final String LOG_TAG = "DriverAppLog." + SignatureFragment.class.getSimpleName();

    /**
     * This field and the collaborators below it are set by the inject call in onCreate and are
     * null before it.
     */
    MainApplication mainApplication;

    FirebaseJobDispatcher jobDispatcher;

    OrderController orderController;

    ErrorNotifier errorNotifier;

    DriverSession driverSession;

    w uploadConfig;

    Analytics feedbackHelper;

    @BindView(R.id.sign_input)
    SignatureView signatureView;

    @BindView(R.id.sign_header_porter)
    OrderHeader orderHeader;

    private OrderDetails.Waypoint currentWaypoint;

    /**
     * Replaced with a new false flag each time the view is created, so a recreated view accepts a
     * save again.
     */
    private AtomicBoolean isClosing;

    private void uploadSignature() {
        String driverId = driverSession.getDriverId();
        // With driver id D, waypoint type T and id 7 the name is D_signature_T_7.jpeg; the same
        // name prefixed with prod/ is passed as the second path.
        String signaturePictureFileName = String.format(
                "%s_signature_%s_%s.jpeg",
                driverId,
                currentWaypoint.getType(),
                currentWaypoint.getId()
        );
        // Relies on the drawing cache turned on in onViewCreated.
        Bitmap bitmap = signatureView.getDrawingCache();
        new SignatureUploadTask(driverId, signaturePictureFileName, bitmap, 100,
                "porter-signature", "prod/" + signaturePictureFileName, jobDispatcher).start();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_signature;
    }

    @Override
    public void onViewCreated(View view) {
        currentWaypoint = driverSession.getCurrentOrder().getCurrWaypoint();

        orderHeader.setBrand(driverSession.getCurrentOrder().getBrand());
        signatureView.setDrawingCacheEnabled(true);
        signatureView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        isClosing = new AtomicBoolean(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the dependencies declared above.
        appComponentHolder.getComponent().inject(this);
    }

    @OnClick(R.id.sign_retake)
    void onSignRetakeClick(View v) {
        feedbackHelper.trackClick(v);

        signatureView.clear();
    }

    @OnClick(R.id.sign_save)
    void onSignSaveClick(View v) {
        feedbackHelper.trackClick(v);

        // Ignores repeated taps while the screen is closing.
        if (isClosing.getAndSet(true)) {
            Log.i(LOG_TAG, "View is already closing");
            return;
        }

        if (signatureView.isEmpty()) {
            // Reopens the gate so the driver can draw and tap save again after the error.
            isClosing.set(false);

            errorNotifier.showError(LOG_TAG, R.string.no_signature);
            return;
        }

        // The bitmap and currentWaypoint are read by uploadSignature before moveToNextStep is
        // asked to advance the order.
        uploadSignature();

        driverSession.onSignatureSaved();
        orderController.moveToNextStep();
    }

    @Override
    public void onNotificationReceived(Notification notification) {

    }

    @Override
    public void onIntentReceived(Intent intent) {
        String action = intent.getAction();

        // Every intent is only logged; none changes this screen.
        Log.w(LOG_TAG, "Unhandled intent: " + action);
    }

    @Override
    public boolean allowsBackNavigation() {
        // Returning false keeps back navigation from leaving the signature step.
        return false;
    }

    @Override
    public BaseFragment.BaseFragmentTag getScreenType() {
        return BaseFragment.BaseFragmentTag.Signature;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Logged on every start, so coming back to this screen logs the start again.
        trackFlowEvent(FlowEvents.FlowEventType.SIGNATURE_START);
        // Each result from the signature stream logs SIGNATURE_DONE; SubscriptionTracker::track is
        // passed into the chain alongside that handler.
        signatureView.getSignatureStream().a(k.c.a0.c.a.a()).c(SubscriptionTracker::track).b(result -> {
            trackFlowEvent(FlowEvents.FlowEventType.SIGNATURE_DONE);
        }).h();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
