/*
 * First lead-flow screen, collecting name, city and vehicle ownership. Clicks on the city and
 * ownership fields go to UserDetailsInputPresenter, which answers through showCityOptions or
 * showVehicleOwnershipChoice. The choices come back through onCitySelected and
 * onVehicleOwnershipSelected. Proceed sends only the typed name and the displayed city, so
 * ownership reaches the presenter solely through onVehicleOwnershipSelected. The presenter can
 * report a missing choice with showVehicleOwnerNotSelected.
 */
package com.zenrevan.android.driverapp.mvp.lead.platform;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.lead.presentation.UserDetailsInputPresenter;
import com.zenrevan.android.driverapp.mvp.lead.presentation.UserDetailsInputView;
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

public class UserDetailsInputFragment extends BaseSupportFragment implements UserDetailsInputView {

    @BindView(R.id.fragment_user_details_input_name_layout)
    CustomTextInputLayout nameInputLayout;

    @BindView(R.id.fragment_user_details_input_vehicle_ownership_layout)
    CustomDropDownChoiceTextView vehicleOwnershipLayout;

    @BindView(R.id.fragment_user_details_input_city_layout)
    CustomDropDownChoiceTextView cityLayout;

    @Inject
    Analytics analytics;

    @Inject
    UserDetailsInputPresenter presenter;

    /**
     * Null until onActivityCreated, so the loading and error callbacks depend on the fragment's
     * view already existing.
     */
    private AsyncLoadView loader;

    public static UserDetailsInputFragment newInstance() {
        return new UserDetailsInputFragment();
    }

    @OnClick(R.id.fragment_user_details_input_vehicle_ownership_layout)
    void onVehicleOwnershipLayoutClick() {
        presenter.onVehicleOwnershipClick();
    }

    @OnClick(R.id.fragment_user_details_input_city_layout)
    void onCityLayoutClick() {
        presenter.onCityClick();
    }

    @Override
    public void showVehicleOwnerNotSelected() {
        // Reported as a message from a string resource, not as an error on the field itself.
        showMessage(R.string.vehicle_owner_not_selected);
    }

    @Override
    public void showVehicleOwnershipChoice() {
        // The answer is forwarded unchanged. The field text changes only if the presenter later
        // calls showVehicleOwnership.
        YesNoBottomSheet.newInstance().show(getFragmentManager(),
                getString(R.string.do_you_own_a_vehicle),
                value -> presenter.onVehicleOwnershipSelected(value));
    }

    @Override
    public void showError(Throwable throwable) {
        // The content view comes back before the message, so the form can be edited again.
        loader.showContentView();
        showMessage(throwable.getMessage());
    }

    @Override
    public void showVehicleOwnership(String selectedOption) {
        vehicleOwnershipLayout.setContent(selectedOption);
    }

    @OnClick(R.id.fragment_user_details_input_proceed_textview)
    void onProceedClick(View v) {
        analytics.trackClick(v, getCustomTag());
        // The city is the drop-down's displayed text, as set by showCity, not a separate value.
        presenter.onProceed(nameInputLayout.getText(), cityLayout.getContent());
    }

    @Override
    public void showCityOptions(SelectionData cityOptions) {
        // Only the option's value is handed to onCitySelected.
        SelectionBottomSheetPopup.newInstance()
                .show(getFragmentManager(), cityOptions,
                        selectedOption -> presenter.onCitySelected(selectedOption.getValue()));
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
        return R.layout.fragment_user_details_input;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((LeadsActivity) getActivity()).getComponent().inject(this);
        // Created after injection but before attachView, so presenter callbacks during attach find
        // it set.
        loader = new AsyncLoadViewImpl(getView());
        presenter.attachView(this);
    }

    @Override
    public BaseFragment.FragmentTag getCustomTag() {
        return BaseFragment.FragmentTag.UserDetailsInput;
    }

    @Override
    public void showCity(String city) {
        cityLayout.setContent(city);
    }

    @Override
    public void showName(String name) {
        // Lets the presenter prefill the name field, replacing any text already typed.
        nameInputLayout.setText(name);
    }

}
