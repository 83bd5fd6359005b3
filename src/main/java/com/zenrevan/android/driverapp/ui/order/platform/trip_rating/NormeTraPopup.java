/*
 * Shows a trip-rating dialog and hands the chosen star rating back to the caller through the
 * object that showForRating returns. The caller shows the popup and keeps that returned value. The
 * done button either asks for a star when none is chosen, or delivers the rating and closes the
 * dialog. Views are bound and dependencies injected in onViewCreated, and flow events are sent
 * when the dialog starts and whenever the rating changes.
 */
package com.zenrevan.android.driverapp.ui.order.platform.trip_rating;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.assistant.flow.FlowEvents;
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup.BaseBottomSheetPopupTag;
import com.zenrevan.android.driverapp.ui.base.BaseDialogPopup;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;

import shared.core.app.base.feature.order.rating.RatingPresenter;

import k.c.h0.f_2;
import k.c.v;

/**
 * Popup for Trip Rating.
 */
public class NormeTraPopup extends BaseDialogPopup {
    @BindView(R.id.partial_trip_rating_ratingbar)
    RatingBar ratingBar;

    RatingPresenter ratingPresenter;

    /**
     * Created once per popup instance: showForRating returns this same object, and onDoneClicked
     * completes it with the chosen rating.
     */
    private f_2<Float> ratingSubject = f_2.h();

    public static NormeTraPopup newInstance() {
        return new NormeTraPopup();
    }

    @Override
    protected BaseBottomSheetPopupTag getPopupType() {
        return BaseBottomSheetPopupTag.NormeTra;
    }

    public v<Float> showForRating(FragmentManager fragmentManager) {
        super.showPopup(fragmentManager, NormeTraPopup.class.getSimpleName());
        return ratingSubject;
    }

    @OnClick(R.id.partial_trip_rating_done_textview)
    void onDoneClicked() {
        float rating = ratingBar.getRating();
        // A zero rating means the user has not picked any star yet
        if (rating < 1e-10) {
            showMessage(R.string.rate_customer);
        } else {
            ratingSubject.onSuccess(rating);
            dismissPopup();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        sendFlowEvent(FlowEvents.FlowEventType.RATE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the rating bar is used below, and the cast assumes the popup is
        // hosted by MainActivity, otherwise it throws ClassCastException.
        ButterKnife.bind(this, view);

        ((MainActivity) getActivity()).getActivityComponent().popupComponent().inject(this);

        // fromUser is ignored, so the analytics event and RATING_DONE fire on every rating change,
        // not only on the done click.
        ratingBar.setOnRatingBarChangeListener((ratingBar, v, fromUser) -> {
            analyticsTracker.trackEvent("customer_rating");
            sendFlowEvent(FlowEvents.FlowEventType.RATING_DONE);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.partial_trip_rating;
    }
}
