/*
 * Result screen of the lead flow, showing either thanks or an error. The presenter calls
 * showDetails with a ThankYouViewDetails that sets the greeting and error text and toggles the
 * support contact area, the thanks text and the attach-vehicle button. Clicks on the support icon
 * and the attach button are recorded in Analytics, then forwarded to ThankYouErrorPresenter.
 * Unlike the other lead screens, it injects from a subcomponent built with plus(new
 * ThankYouErrorModule()) on the LeadsActivity component.
 */
package com.zenrevan.android.driverapp.mvp.lead.platform;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.lead.presentation.ThankYouErrorPresenter;
import com.zenrevan.android.driverapp.mvp.lead.presentation.ThankYouErrorView;
import com.zenrevan.android.driverapp.mvp.lead.presentation.ThankYouViewDetails;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl;
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.Analytics;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import javax.inject.Inject;

public class ThankYouErrorFragment extends BaseSupportFragment implements ThankYouErrorView {

    @BindView(R.id.fragment_thank_you_error_info_textview)
    BoldTextView errorInfoTextView;

    @BindView(R.id.fragment_thank_you_greeting_textview)
    BoldTextView partnerGreetingTextView;

    @BindView(R.id.fragment_thank_you_error_thanks_textview)
    RegularTextView thanksTextView;

    @BindView(R.id.fragment_thank_you_attach_vehicle_button)
    BoldTextView attachVehicleButton;

    @BindView(R.id.fragment_thank_you_contact_support_container_layout)
    LinearLayout contactSupportContainerLayout;

    /**
     * Set in onActivityCreated before attachView, so presenter callbacks made during attach can
     * already use it.
     */
    private AsyncLoadView loader;

    /**
     * Built from the host's component, so LeadsActivity must have finished onCreate before this
     * fragment's onActivityCreated runs.
     */
    private ThankYouErrorComponent fragmentComponent;

    @Inject
    ThankYouErrorPresenter presenter;

    @Inject
    Analytics analytics;

    public static ThankYouErrorFragment newInstance() {
        return new ThankYouErrorFragment();
    }

    @Override
    public void showError(Throwable throwable) {
        // The content view is restored before the message appears, so a failure never leaves the
        // loading view up.
        loader.showContentView();
        showMessage(throwable.getMessage());
    }

    @OnClick(R.id.fragment_thank_you_contact_support_icon)
    void onContactSupportIconClick(View v) {
        analytics.trackClick(v, getCustomTag());
        presenter.onContactSupportClick();
    }

    @OnClick(R.id.fragment_thank_you_attach_vehicle_button)
    void onAttachVehicleButtonClick(View v) {
        analytics.trackClick(v, getCustomTag());
        presenter.onAttachVehicleClick();
    }

    @Override
    public void showLoading() {
        loader.showLoadingView();
    }

    @Override
    public void hideLoading() {
        loader.showContentView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thank_you;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader is created before injection and attach, so showLoading works even if the
        // presenter calls it straight from attachView.
        loader = new AsyncLoadViewImpl(getView());
        // Casts the host to LeadsActivity, so any other host fails here. plus() derives a child
        // graph that keeps access to the activity-level bindings.
        fragmentComponent = ((LeadsActivity) getActivity()).getComponent().plus(new ThankYouErrorModule());
        fragmentComponent.inject(this);
        presenter.attachView(this);
    }

    @Override
    public BaseFragment.FragmentTag getCustomTag() {
        return BaseFragment.FragmentTag.ThankYouError;
    }

    @Override
    public void showDetails(ThankYouViewDetails thankYouViewDetails) {
        partnerGreetingTextView.setText(thankYouViewDetails.getGreeting());
        errorInfoTextView.setText(thankYouViewDetails.getErrorInfo());
        // View.GONE is passed as the hidden state for all three toggles, so hidden views also give
        // up their layout space.
        ViewExtensionsKt.setVisible(contactSupportContainerLayout, thankYouViewDetails.isContactSupportVisible(), View.GONE);
        ViewExtensionsKt.setVisible(thanksTextView, thankYouViewDetails.isThanksVisible(), View.GONE);
        ViewExtensionsKt.setVisible(attachVehicleButton, thankYouViewDetails.isAttachVehicleVisible(), View.GONE);
    }
}
