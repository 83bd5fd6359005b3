/*
 * Shows the training steps screen and acts as the view half of a presenter pair. In
 * onActivityCreated it injects the presenter and tracker from the hosting activity's component. It
 * then builds an empty steps adapter, routes step clicks to the presenter and attaches itself as
 * the view. After that, the presenter drives it through the TrainingView callbacks: loading
 * toggles, new step lists, errors and back navigation. loadingView and stepsAdapter are only
 * assigned in onActivityCreated, so those callbacks must not arrive before attachView.
 */
package com.zenrevan.android.driverapp.mvp.training.platform;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl;
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.Analytics;

import shared.driver.common.core.mvp.training.presentation.TrainingPresenter;
import shared.driver.common.core.mvp.training.presentation.TrainingStepsResult;
import shared.driver.common.core.mvp.training.presentation.TrainingView;

import java.util.Collections;

import javax.inject.Inject;

public class TrainingFragment extends BaseSupportFragment implements TrainingView {
    @BindView(R.id.list_training_steps)
    RecyclerView trainingStepsList;
    @BindView(R.id.commons_header_title)
    RegularTextView titleView;
    @Inject
    TrainingPresenter presenter;
    @Inject
    Analytics tracker;

    private AsyncLoadView loadingView;
    private TrainingStepsListAdapter stepsAdapter;

    private void inject() {
        // The cast assumes the host is TrainingActivity; any other host activity makes this throw
        // ClassCastException.
        TrainingActivity activity = (TrainingActivity) getActivity();
        activity.getComponent().inject(this);
    }

    /**
     * create a new instance of training fragment
     *
     * @return training fragment
     */
    public static TrainingFragment newInstance() {
        return new TrainingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_training;
    }

    @Override
    public void showError(Throwable error) {
        // Switches back to the content view before showing the message, so a failed load does not
        // leave the loading overlay covering the screen.
        loadingView.showContentView();
        showMessage(error.getMessage());
    }

    @Override
    public void showLoading() {
        loadingView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        loadingView.showContentView();
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public BaseFragment.FragmentTag getCustomTag() {
        return BaseFragment.FragmentTag.Training;
    }

    @Override
    public void showSteps(TrainingStepsResult steps) {
        stepsAdapter.updateSteps(steps.getSteps());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come first, because the method reference below evaluates presenter
        // immediately and would throw NullPointerException if it were still null.
        inject();
        loadingView = new AsyncLoadViewImpl(getView());
        // Starts empty; the real steps arrive through showSteps, where they are diffed against
        // this empty list and every row is reported as inserted.
        stepsAdapter = new TrainingStepsListAdapter(Collections.emptyList());
        stepsAdapter.setOnStepClickListener(presenter::onStepClicked);
        trainingStepsList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        trainingStepsList.setAdapter(stepsAdapter);
        titleView.setText(R.string.training_title);
        // Attached last so that any callback the presenter makes right away finds loadingView and
        // stepsAdapter already set up.
        presenter.attachView(this);
    }

    @OnClick(R.id.commons_header_back)
    void onBackClicked(View view) {
        // The click is recorded under this screen's tag before navigating away.
        tracker.trackClick(view, getCustomTag());
        getActivity().onBackPressed();
    }
}
