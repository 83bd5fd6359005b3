/*
 * The profile screen fragment sets itself up when its activity is created. It builds a state view
 * over its root, injects the presenter and connectivity checker through a Dagger component, and
 * works out a start action from saved state or the arguments. It then passes that action, with the
 * screen's containers, to the presenter. It writes the action back on save, so a recreated
 * fragment starts with the same one. The menu button opens a one-row popup that logs out, the back
 * button defers to the activity, and the view callbacks forward loading and content states to the
 * state view.
 */
package com.zenrevan.android.driverapp.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import javax.inject.Inject;

import com.zenrevan.android.driverapp.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import app.connectivity.ConnectivityChecker;
import logout.LogoutHandler;

public class ProfileFragment extends com.zenrevan.android.driverapp.ui.base.BaseViewFragment
    implements ProfileView {

    @BindView(R.id.layout_profile_holder)
    FrameLayout profileHolder;

    @BindView(R.id.btn_profile_menu)
    ImageView menu;

    @Inject
    ProfilePresenter presenter;

    /**
     * This is created in onActivityCreated, so showContentView or showLoadingView called before
     * that point would hit a null.
     */
    private com.zenrevan.android.driverapp.ui.base.StateView stateView;
    /**
     * Holds the resolved start action name, so onSaveInstanceState writes exactly the value that
     * was passed to the presenter.
     */
    private String savedStartAction;
    @Inject ConnectivityChecker session;

    @BindView(R.id.appVersionNameTxt) RegularTextView appVersionNameTxt;

    @BindView(R.id.userDetailsContainer)
    FrameLayout userDetailsContainer;
    @BindView(R.id.serverConfigurationContainer)
    FrameLayout serverConfigurationContainer;
    @BindView(R.id.languagePickerContainer)
    FrameLayout languagePickerContainer;

    @Override
    public void showContentView() {
        stateView.showContentView();
    }

    @Override
    public void showErrorView(final Throwable error) {
    }

    @Override
    public void startLanguageAction() {

    }

    @OnClick(R.id.btn_back_profile)
    void goBack(View view) {
        // The press is recorded before navigating back, while the fragment is still attached.
        analyticsManager.recordButtonPress(view);

        getActivity().onBackPressed();
    }

    @Override
    protected BaseFragment.FragmentTag getCustomTag() {
        return BaseFragment.FragmentTag.Profile;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built before injection because ProfileModule is handed this state view.
        stateView = new com.zenrevan.android.driverapp.ui.base.StateViewImpl(getView());

        MainApplication mainApplication = ((MainApplication) getActivity().getApplication());

        // Until this injection runs, presenter and session are null, so it has to come before
        // presenter.start below.
        DaggerProfileComponent.builder()
                .appComponent(mainApplication.getAppComponent())
                .profileModule(new ProfileModule((BaseActivity)getActivity(), this, stateView))
                .build()
                .inject(this);

        // The host activity must be a ProfileActivity, or this cast throws a ClassCastException.
        ProfileActivity profileActivity = (ProfileActivity) getActivity();
        ViewGroup rootGroup = profileActivity.rootViewGroup;
        ProfileContainers containers = new ProfileContainers(mainApplication, activityContext,
                userDetailsContainer, profileHolder, serverConfigurationContainer);

        presenter.start(this);

        String startAction;
        // Saved state wins over the arguments, so after recreation the saved action is used. On
        // first creation getArguments() must not be null.
        if (savedInstanceState != null) {
            startAction = savedInstanceState.getString("start_action");
        } else {
            startAction = getArguments().getString("start_action");
        }

        // A null or empty action falls back to DEFAULT. Any other name that is not a StartAction
        // constant makes valueOf below throw IllegalArgumentException.
        if (StringUtils.isEmpty(startAction)) {
            startAction = ProfileActivity.StartAction.DEFAULT.name();
        }

        savedStartAction = startAction;
        presenter.onStart(ProfileActivity.StartAction.valueOf(startAction), containers);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "start_action" key that onActivityCreated reads.
        outState.putString("start_action", savedStartAction);
    }

    @OnClick(R.id.btn_profile_menu)
    void onLogout(View view) {
        analyticsManager.recordButtonPress(view);

        // A new popup is built on each press of the menu button and dropped down from it.
        PopupWindow logoutPopup = new PopupWindow(activityContext);
        // The layout's root must be a RegularTextView for this cast to work.
        TextView logoutView = (RegularTextView) LayoutInflater.from(context).inflate(R.layout.partial_popup_single_row, null);
        logoutView.setText(R.string.log_out);
        logoutPopup.setFocusable(true);
        logoutPopup.setBackgroundDrawable(null);
        logoutPopup.setContentView(logoutView);
        logoutPopup.showAsDropDown(menu);

        // Clicking the popup row records the press and starts logout through onLogoutConfirmed.
        logoutView.setOnClickListener(view1 -> onLogoutConfirmed(view1));
    }

    private void onLogoutConfirmed(View view) {
        analyticsManager.recordButtonPress(view);

        // A new LogoutHandler is built with the activity and the injected connectivity checker
        // each time the row is clicked.
        new LogoutHandler(activity, session).logout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void showLoadingView() {
        stateView.showLoadingView();
    }

    @Override
    public void showProfileDetails(final ProfileDetailsModel profileDetailsModel, final String appVersion) {
        appVersionNameTxt.setText(appVersion);
    }
}
