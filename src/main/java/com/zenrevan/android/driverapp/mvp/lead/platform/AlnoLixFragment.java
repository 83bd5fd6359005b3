/*
 * Vehicle-details input screen. The register button sends the vehicle number, the displayed
 * vehicle type and the driver mobile to AlnoLixPresenter. Clicks on the type and driver-choice
 * fields are forwarded to the presenter, which answers through showVehicleTypeOptions or
 * showDriverChoiceQuestion. Bottom-sheet selections go back to the presenter, which can set field
 * text through showVehicleType and showDriverChoice. Dependencies come from the LeadsActivity
 * component in onActivityCreated, so the host must be a LeadsActivity.
 */
package com.zenrevan.android.driverapp.mvp.lead.platform;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.lead.presentation.AlnoLixPresenter;
import com.zenrevan.android.driverapp.mvp.lead.presentation.AlnoLixView;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl;
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment;
import com.zenrevan.android.driverapp.ui.widget.CustomDropDownChoiceTextView;
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout;
import com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet.SelectionBottomSheetPopup;
import com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet.SelectionData;
import com.zenrevan.android.driverapp.util.Analytics;

import javax.inject.Inject;

public class AlnoLixFragment extends BaseSupportFragment implements AlnoLixView {

    @Inject
    Analytics analytics;

    @BindView(R.id.fragment_vehicle_details_vehicle_number_layout)
    CustomTextInputLayout vehicleNumberLayout;

    @BindView(R.id.fragment_vehicle_details_vehicle_type_layout)
    CustomDropDownChoiceTextView vehicleTypeLayout;

    @Inject
    AlnoLixPresenter presenter;

    @BindView(R.id.fragment_vehicle_details_driver_mobile_number_layout)
    CustomTextInputLayout driverMobileNumberLayout;

    @BindView(R.id.fragment_vehicle_details_vehicle_driver_choice_layout)
    CustomDropDownChoiceTextView vehicleDriverChoiceLayout;

    /**
     * Created in onActivityCreated from the fragment's root view. Loading and error callbacks that
     * arrive before then find it null.
     */
    private AsyncLoadView loader;

    public static AlnoLixFragment newInstance() {
        return new AlnoLixFragment();
    }

    @OnClick(R.id.fragment_vehicle_details_register_button)
    void onRegisterButtonClick(View view) {
        analytics.trackClick(view, getCustomTag());
        // Raw field values are passed without checks. The vehicle type is whatever text the
        // drop-down currently shows, as set by showVehicleType.
        presenter.onRegister(vehicleNumberLayout.getText(), vehicleTypeLayout.getContent(),
                driverMobileNumberLayout.getText());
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
    public void showError(Throwable throwable) {
        // The content view is restored before the throwable's message is shown, so the form is
        // usable again after a failure.
        loader.showContentView();
        showMessage(throwable.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vehicle_details_input;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before attachView, because presenter is an injected field and stays
        // null until this call.
        getLeadsActivity().getComponent().inject(this);
        loader = new AsyncLoadViewImpl(getView());
        presenter.attachView(this);
    }

    @Override
    public BaseFragment.FragmentTag getCustomTag() {
        return BaseFragment.FragmentTag.AlnoLix;
    }

    @OnClick(R.id.fragment_vehicle_details_back_button)
    void onBackButtonClick() {
        // Returns to the user details screen, which the host shows by replacing the current
        // fragment.
        getLeadsActivity().showUserDetailsInput();
    }

    @Override
    public void setDriverMobileNumberVisibility(int visibility) {
        // Takes a View visibility constant chosen by the presenter, so the driver mobile field can
        // be hidden or shown depending on the driver choice.
        driverMobileNumberLayout.setVisibility(visibility);
    }

    @OnClick(R.id.fragment_vehicle_details_vehicle_type_layout)
    void onVehicleTypeLayoutClick() {
        presenter.onVehicleTypeClick();
    }

    @Override
    public void showVehicleType(String vehicleType) {
        vehicleTypeLayout.setContent(vehicleType);
    }

    @OnClick(R.id.fragment_vehicle_details_vehicle_driver_choice_layout)
    void onVehicleDriverChoiceClick() {
        presenter.onDriverChoiceClick();
    }

    private LeadsActivity getLeadsActivity() {
        // Unchecked cast, so any other host activity causes a ClassCastException on first use.
        return (LeadsActivity) getActivity();
    }

    @Override
    public void showDriverChoiceQuestion() {
        // The sheet's answer is forwarded unchanged to onDriverChoiceSelected. This screen only
        // updates the field if the presenter later calls showDriverChoice.
        YesNoBottomSheet.newInstance().show(getFragmentManager(),
                getString(R.string.will_you_drive_the_vehicle),
                value -> presenter.onDriverChoiceSelected(value));
    }

    @Override
    public void showDriverChoice(String driverChoice) {
        vehicleDriverChoiceLayout.setContent(driverChoice);
    }

    @Override
    public void showVehicleTypeOptions(SelectionData vehicleTypes) {
        // Only the selected option's value reaches the presenter, not the whole option object.
        SelectionBottomSheetPopup.newInstance()
                .show(getFragmentManager(), vehicleTypes,
                        selectedOption -> presenter.onVehicleTypeSelected(selectedOption.getValue()));
    }
}
