package com.zenrevan.android.driverapp.mvp.delay_punishment.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.delay_punishment.view.JalvoLioCardVM;
import com.zenrevan.android.driverapp.mvp.delay_punishment.view.JalvoLioView;
import com.zenrevan.android.driverapp.mvp.delay_punishment.view.JalvoLioViewPresenter;
import com.zenrevan.android.driverapp.ui.base.BaseCardView;
import com.zenrevan.android.driverapp.ui.base.BasePresenter;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import kotlin.Metadata;

@Metadata(d1 = {"\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u000f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005B\u0019\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bB\u001f\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\b\u0010'\u001a\u00020\nH\u0014J\b\u0010(\u001a\u00020)H\u0007J\u0010\u0010*\u001a\u00020)2\u0006\u0010+\u001a\u00020,H\u0016J\u0010\u0010-\u001a\u00020)2\u0006\u0010.\u001a\u00020/H\u0002R\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001e\u0010\u0018\u001a\u00020\u00198\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001e\u0010\u001e\u001a\u00020\u001f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001e\u0010$\u001a\u00020\u00198\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010\u001b\"\u0004\b&\u0010\u001d\u00a8\u00060"}, d2 = {"Lcom/zenrevan/android/driverapp/mvp/delay_punishment/platform/JalvoLioCard;", "Lcom/zenrevan/android/driverapp/ui/base/BaseCard;", "Lcom/zenrevan/android/driverapp/mvp/delay_punishment/view/JalvoLioContract$JalvoLioView;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "descriptionText", "Lcom/zenrevan/android/driverapp/ui/widget/RegularTextView;", "getDescriptionText", "()Lcom/zenrevan/android/driverapp/ui/widget/RegularTextView;", "setDescriptionText", "(Lcom/zenrevan/android/driverapp/ui/widget/RegularTextView;)V", "presenter", "Lcom/zenrevan/android/driverapp/mvp/delay_punishment/view/JalvoLioContract$JalvoLioViewPresenter;", "getPresenter", "()Lcom/zenrevan/android/driverapp/mvp/delay_punishment/view/JalvoLioContract$JalvoLioViewPresenter;", "setPresenter", "(Lcom/zenrevan/android/driverapp/mvp/delay_punishment/view/JalvoLioContract$JalvoLioViewPresenter;)V", "progressText", "Lcom/zenrevan/android/driverapp/ui/widget/BoldTextView;", "getProgressText", "()Lcom/zenrevan/android/driverapp/ui/widget/BoldTextView;", "setProgressText", "(Lcom/zenrevan/android/driverapp/ui/widget/BoldTextView;)V", "remainingPunishmentProgress", "Landroid/widget/ProgressBar;", "getRemainingPunishmentProgress", "()Landroid/widget/ProgressBar;", "setRemainingPunishmentProgress", "(Landroid/widget/ProgressBar;)V", "titleText", "getTitleText", "setTitleText", "getLayoutId", "postInjection", "", "render", "viewModel", "Lcom/zenrevan/android/driverapp/mvp/delay_punishment/view/JalvoLioCardVM;", "renderContent", "content", "Lcom/zenrevan/android/driverapp/mvp/delay_punishment/view/JalvoLioCardVM$Content;", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class JalvoLioCard extends BaseCardView implements JalvoLioView {
    public JalvoLioViewPresenter presenter;
    @BindView(value = R.id.tv_title)
    public BoldTextView titleText;
    @BindView(value = R.id.tv_description)
    public RegularTextView descriptionText;
    @BindView(value = R.id.view_progress)
    public ProgressBar remainingPunishmentProgress;
    @BindView(value = R.id.tv_progress_text)
    public BoldTextView progressText;

    @Override
    public void render(JalvoLioCardVM viewModel) {
        // mask 2 leaves the helper's third parameter at its default
        ViewExtensionsKt.setVisible$default(this, viewModel.isVisible(), 0, 2, null);
        JalvoLioCardVM.Content content = viewModel.getContent();
        if (content != null) {
            renderContent(content);
        }
    }

    private final void renderContent(JalvoLioCardVM.Content content) {
        titleText.setText(content.getTitle());
        descriptionText.setText(content.getDescription());
        ViewExtensionsKt.setVisible$default(descriptionText, content.isDescriptionVisible(), 0, 2, null);
        remainingPunishmentProgress.setProgress(content.getProgress());
        progressText.setText(content.getProgressText());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.partial_delay_punishment_card;
    }

    public final BoldTextView getTitleText() {
        return titleText;
    }

    public final void setTitleText(BoldTextView titleText) {
        this.titleText = titleText;
    }

    public final RegularTextView getDescriptionText() {
        return descriptionText;
    }

    public final void setDescriptionText(RegularTextView descriptionText) {
        this.descriptionText = descriptionText;
    }

    public final ProgressBar getRemainingPunishmentProgress() {
        return remainingPunishmentProgress;
    }

    public final void setRemainingPunishmentProgress(ProgressBar remainingPunishmentProgress) {
        this.remainingPunishmentProgress = remainingPunishmentProgress;
    }

    public final BoldTextView getProgressText() {
        return progressText;
    }

    public final void setProgressText(BoldTextView progressText) {
        this.progressText = progressText;
    }

    public final JalvoLioViewPresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(JalvoLioViewPresenter presenter) {
        this.presenter = presenter;
    }

    public final void postInjection() {
        BasePresenter basePresenter = presenter;
        basePresenter.attachView(this);
    }

    public JalvoLioCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public JalvoLioCard(Context context) {
        this(context, null);
    }

    public JalvoLioCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
