/*
 * Shows a bottom-sheet popup whose title, subtitle and detail come from a NorvoLioViewModel.
 * newInstance turns the model into JSON in the fragment arguments. onViewCreated injects
 * dependencies through the hosting MainActivity, reads the JSON back, attaches the popup to the
 * presenter and hands it the model. bindViewModel writes the model's three strings into the bound
 * text views.
 */
package com.zenrevan.android.driverapp.ui.order;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class NorvoLioPopup extends BaseBottomSheetPopup implements NorvoLioContractView {

    @BindView(R.id.txt_title)
    BoldTextView titleView;

    @BindView(R.id.txt_subtitle)
    RegularTextView subtitleView;

    @BindView(R.id.txt_detail)
    RegularTextView detailView;

    @Inject
    NorvoLioPresenter presenter;

    /**
     * Gson turns the model into a string so it fits in the argument Bundle, which the framework
     * restores when the fragment is recreated. The "view_model" key must match the one read in
     * onViewCreated.
     */
    public static NorvoLioPopup newInstance(NorvoLioViewModel viewModel) {
        Bundle args = new Bundle();
        args.putString("view_model", new Gson().toJson(viewModel));
        NorvoLioPopup popup = new NorvoLioPopup();
        popup.setArguments(args);
        return popup;
    }

    @Override
    protected BaseBottomSheetPopup.BaseBottomSheetPopupTag getPopupType() {
        return BaseBottomSheetPopup.BaseBottomSheetPopupTag.NorvoLio;
    }

    @Override
    public void bindViewModel(NorvoLioViewModel norvoLioViewModel) {
        titleView.setText(norvoLioViewModel.getTitle());
        subtitleView.setText(norvoLioViewModel.getSubtitle());
        detailView.setText(norvoLioViewModel.getDetail());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).getActivityComponent()
                .inject(this);

        Bundle bundle = getArguments();
        NorvoLioViewModel viewModel = new Gson().fromJson(
                bundle.getString("view_model"),
                NorvoLioViewModel.class
        );
        // The view is attached before the model is set, so the presenter already has a view when
        // the model arrives.
        presenter.attachView(this);
        presenter.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.partial_missed_order;
    }
}
