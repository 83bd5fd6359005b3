/*
 * Fragment hosting the mandatory-documents screen, built from a header widget and an upload widget
 * bound from its layout. Once the activity exists, it builds a DocumentComponent on top of the
 * application's component, injects itself and both widgets, sets the title and starts its
 * presenter with itself as the view. The back button is tracked through analytics before
 * navigating back.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment;
import com.zenrevan.android.driverapp.ui.base.ViewRef;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

import dw.MandatoryDocumentsPresenter;
import dw.MandatoryDocumentsView;

import javax.inject.Inject;

import com.zenrevan.android.driverapp.util.Analytics;

import zv.DaggerDocumentComponent;
import zv.DocumentComponent;

public class MandatoryDocumentsFragment extends BaseSupportFragment implements MandatoryDocumentsView {

    @BindView(R.id.view_documents_header) MandatoryDocumentHeaderViewImpl headerView;

    @BindView(R.id.view_documents_upload) DocumentUploadViewImpl uploadView;

    @BindView(R.id.commons_header_title) BoldTextView titleView;

    @Inject MandatoryDocumentsPresenter presenter;

    @Inject Analytics buttonTracker;

    public static MandatoryDocumentsFragment getInstance() {
        return new MandatoryDocumentsFragment();
    }

    @Override
    public BaseFragment.FragmentTag getCustomTag() {
        return BaseFragment.FragmentTag.MandatoryDocuments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_documents_mandatory;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewRef viewRef = new ViewRef(getView());
        AppComponent appComponent = ((MainApplication) getActivity().getApplication()).getAppComponent();
        // The module receives the activity, this fragment, a ViewRef around the root view and the
        // upload widget. The casts throw ClassCastException if the activity is not a BaseActivity
        // or the application is not a MainApplication.
        DocumentComponent component = DaggerDocumentComponent.builder()
                .appComponent(appComponent)
                .documentViewModule(new DocumentViewModule(
                        (BaseActivity) getActivity(),
                        this,
                        viewRef,
                        uploadView)
                )
                .build();

        // Injection fills the presenter fields, so it must come before presenter.start below.
        // headerView and uploadView must already be bound here, or the inject calls receive null.
        component.inject(this);
        component.inject(headerView);
        component.inject(uploadView);

        titleView.setText(R.string.upload_documents);

        presenter.start(this);
    }

    @OnClick(R.id.commons_header_back) void onBackClicked(View view) {
        // The click is logged with the MandatoryDocuments tag before goBack runs.
        buttonTracker.trackClick(view, getCustomTag());
        goBack();
    }
}
