/*
 * Connects the document-upload widget to its presenter. Capture and delete taps carrying a
 * document tag, and the next tap, go to the injected presenter, and view models come back through
 * render to be drawn by the base class. Both injected fields stay null until the fragment's
 * component injects this view, so onInjected, which hands this view to the presenter, must run
 * after that.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.mvp.document.view.DocumentUploadVM;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;

import uploadpresenter.DocumentUploadPresenter;
import documentui.DocumentUploadView;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class DocumentUploadViewImpl extends BaseDocumentUploadViewImpl
        implements
        DocumentUploadView,
        AsyncLoadView {

    @Inject DocumentUploadPresenter presenter;

    @Inject AsyncLoadView stateView;

    public DocumentUploadViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NotNull
    @Override
    public BaseFragment.FragmentTag getCustomTag() {
        return BaseFragment.FragmentTag.DocumentUpload;
    }

    @Override
    public void onDeleteImage(@NotNull String tag) {
        presenter.onDocumentDeleteClicked(tag);
    }

    public void onInjected() {
        presenter.start(this);
    }

    @Override
    public void onNextClicked() {
        // The click itself goes to the presenter (setting a listener here left the first tap unanswered).
        presenter.onNextClicked();
    }

    @Override
    public void onTakeImage(@NotNull String tag) {
        presenter.onDocumentCaptureClicked(tag);
    }

    @Override
    public void render(DocumentUploadVM viewModel) {
        super.renderBase(viewModel);
    }

    @Override
    public void showContentView() {
        // Loading and content states are delegated to the injected AsyncLoadView rather than
        // handled here.
        stateView.showContentView();
    }

    @Override
    public void showErrorView(Throwable e) {
        // Errors skip stateView and appear as a message built from the exception text.
        showMessage(e.getMessage());
    }

    @Override
    public void showLoadingView() {
        stateView.showLoadingView();
    }
}
