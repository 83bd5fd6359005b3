/*
 * Header widget of the mandatory-documents screen: it supplies its layout to the base class and
 * forwards tab taps by name to the injected presenter. View models from the presenter reach render
 * and are drawn by the base class. The presenter is null until injection, so onInjected must
 * follow it.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrevan.android.driverapp.R;

import dw.MandatoryDocumentHeaderPresenter;
import dw.MandatoryDocumentHeaderView;
import com.zenrevan.android.driverapp.mvp.document.view.MandatoryDocumentHeaderVM;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MandatoryDocumentHeaderViewImpl extends BaseMandatoryDocumentHeaderViewImpl implements MandatoryDocumentHeaderView {

    @Inject MandatoryDocumentHeaderPresenter presenter;

    public MandatoryDocumentHeaderViewImpl(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.partial_document_mandatory_header;
    }

    public void onInjected() {
        presenter.start(this);
    }

    @Override
    public void onTabClicked(@NotNull String name) {
        presenter.onTabClicked(name);
    }

    public MandatoryDocumentHeaderViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void render(MandatoryDocumentHeaderVM viewModel) {
        super.renderBase(viewModel);
    }
}
