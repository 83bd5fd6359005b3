/*
 * Shows a pending-documents reminder card laid out as a PendingDocumentsState dictates and hands
 * taps to its presenter. Either injectDependencies overload injects the fields through a
 * CardModule built on this card, then attaches the view to the presenter. render sets the parent,
 * icon and instruction visibility plus the instruction text. A tap on the parent layout is logged
 * to analytics before the presenter handles it, so onCardClick needs injection done first.
 */
package com.zenrevan.android.driverapp.ui.home.documents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseCardView;
import com.zenrevan.android.driverapp.ui.home.CardComponent;
import com.zenrevan.android.driverapp.ui.home.CardComponentProvider;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.Analytics;

import javax.inject.Inject;

public class PendingDocumentsReminderCard extends BaseCardView implements PendingDocumentsView {

    @Inject
    PendingDocumentsPresenter presenter;

    @Inject
    Analytics analytics;

    @BindView(R.id.pending_documents_card_icon_layout)
    LinearLayout cardIconLayout;
    @BindView(R.id.pending_documents_card_parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.tv_document_upload_instruction)
    RegularTextView documentUploadInstructionText;

    public PendingDocumentsReminderCard(Context context) {
        this(context, null);
    }

    public PendingDocumentsReminderCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PendingDocumentsReminderCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void injectDependencies(CardComponentProvider cardComponentProvider) {
        cardComponentProvider
                .withModule(new CardModule(this))
                .inject(this);
        // Attaching must follow inject, because until then presenter is still null.
        presenter.attachView(this);
    }

    public void injectDependencies(CardComponent cardComponent) {
        cardComponent
                .withModule(new CardModule(this))
                .inject(this);
        presenter.attachView(this);
    }

    @Override
    public void render(PendingDocumentsState pendingDocumentsState) {
        parentLayout.setVisibility(pendingDocumentsState.getParentVisibility());
        // Icon visibility and the impression event are set in the same lambda handed to b, so they
        // are applied together.
        pendingDocumentsState.getIconStatus().b(status -> {
            cardIconLayout.setVisibility(status.getVisibility());
            analytics.trackImpression("pending_documents_card");
        });
        documentUploadInstructionText.setVisibility(pendingDocumentsState.getInstructionVisibility());
        documentUploadInstructionText.setText(pendingDocumentsState.getInstructionText());
    }

    @OnClick(R.id.pending_documents_card_parent_layout)
    void onCardClick(View view) {
        analytics.trackClick(view);
        presenter.onCardClicked();
    }

    /**
     * Supplies the base class with this card's layout resource.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.pending_documents_reminder_card;
    }
}
