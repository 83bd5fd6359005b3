/*
 * Abstract Android view that shows one document's upload state: a name, a required front image
 * slot, an optional back image slot, a rejection reason, a tip and a next button. A caller pushes
 * a DocumentUploadVM through renderBase, which stores it and passes its parts to renderFrontImage,
 * renderBackImage and the bound widgets. Each click handler first logs the click with
 * analyticsManager under the subclass's getCustomTag, then hands off to an abstract hook. The
 * image hooks receive a slot name read from the stored view model, so renderBase has to run before
 * any image click. The analyticsManager, resourceProvider and imageLoader collaborators are plain
 * fields that must be set through their setters before rendering or clicks.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.zenrevan.android.driverapp.R;
import app.bootstrap2.ImageLoader;
import com.zenrevan.android.driverapp.mvp.document.platform.TipView;
import com.zenrevan.android.driverapp.mvp.document.view.DocumentUploadVM;
import app.deliverynote.header.TipVM;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl;
import com.zenrevan.android.driverapp.ui.widget.Button;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.Analytics;
import analytics5.ResourceProvider;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

public abstract class BaseDocumentUploadViewImpl extends BaseViewWithoutLifecycleImpl {
    /**
     * Fields marked with BindView are meant to be filled by ButterKnife from this view's layout;
     * the setters below can replace them, and the render methods use whatever is held at call
     * time.
     */
    @BindView(R.id.btn_next)
    public Button nextButton;
    /**
     * Must be set before renderBase, which dereferences it for the background drawable of both
     * image slots.
     */
    public ResourceProvider resourceProvider;

    /**
     * Last model passed to renderBase; the image click handlers read slot names from it, so it
     * stays null until the first render.
     */
    private DocumentUploadVM viewModel;
    /**
     * Receives each of the five click handlers' events, tagged with getCustomTag().
     */
    public Analytics analyticsManager;
    @BindView(R.id.btn_delete_back)
    public View backDeleteButton;
    @BindView(R.id.img_back)
    public ImageView backImage;
    @BindView(R.id.btn_back_image)
    public View backImageButton;
    @BindView(R.id.layout_image_back)
    public ViewGroup backImageLayout;
    @BindView(R.id.txt_image_back)
    public RegularTextView backImageText;
    @BindView(R.id.btn_delete_front)
    public View frontDeleteButton;
    @BindView(R.id.img_front)
    public ImageView frontImage;
    @BindView(R.id.btn_front_image)
    public View frontImageButton;
    @BindView(R.id.layout_image_front)
    public ViewGroup frontImageLayout;
    @BindView(R.id.txt_image_front)
    public RegularTextView frontImageText;
    /**
     * Loads each slot's image URL into that slot's ImageView during render.
     */
    public ImageLoader imageLoader;
    @BindView(R.id.layout_rejection_reason)
    public ViewGroup layoutRejectionReason;
    @BindView(R.id.txt_name)
    public RegularTextView nameText;
    @BindView(R.id.tip_view)
    public TipView tipView;
    @BindView(R.id.tv_rejection_reason)
    public RegularTextView tvRejectionReason;

    public final Analytics getAnalyticsManager() {
        return this.analyticsManager;
    }

    public final View getBackDeleteButton() {
        return this.backDeleteButton;
    }

    public final ImageView getBackImage() {
        return this.backImage;
    }

    public final View getBackImageButton() {
        return this.backImageButton;
    }

    public final ViewGroup getBackImageLayout() {
        return this.backImageLayout;
    }

    public final RegularTextView getBackImageText() {
        return this.backImageText;
    }

    public final View getFrontDeleteButton() {
        return this.frontDeleteButton;
    }

    public final ImageView getFrontImage() {
        return this.frontImage;
    }

    public final View getFrontImageButton() {
        return this.frontImageButton;
    }

    public final ViewGroup getFrontImageLayout() {
        return this.frontImageLayout;
    }

    public final RegularTextView getFrontImageText() {
        return this.frontImageText;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public final ViewGroup getLayoutRejectionReason() {
        return this.layoutRejectionReason;
    }

    public final RegularTextView getNameText() {
        return this.nameText;
    }

    public final Button getNextButton() {
        return this.nextButton;
    }

    public final ResourceProvider getResourceProvider() {
        return this.resourceProvider;
    }

    public final TipView getTipView() {
        return this.tipView;
    }

    public final RegularTextView getTvRejectionReason() {
        return this.tvRejectionReason;
    }

    /**
     * Hook run after the next-button click has been tracked; the subclass decides what moving on
     * means.
     */
    public abstract void onNextClicked();

    /**
     * Gives the base class the layout whose ids the BindView fields refer to.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.partial_document_upload;
    }

    public final void setAnalyticsManager(Analytics analytics) {
        this.analyticsManager = analytics;
    }

    public final void setBackDeleteButton(View view) {
        this.backDeleteButton = view;
    }

    public final void setBackImage(ImageView imageView) {
        this.backImage = imageView;
    }

    public final void setBackImageButton(View view) {
        this.backImageButton = view;
    }

    public final void setBackImageLayout(ViewGroup viewGroup) {
        this.backImageLayout = viewGroup;
    }

    public final void setBackImageText(RegularTextView regularTextView) {
        this.backImageText = regularTextView;
    }

    public final void setFrontDeleteButton(View view) {
        this.frontDeleteButton = view;
    }

    public final void setFrontImage(ImageView imageView) {
        this.frontImage = imageView;
    }

    public final void setFrontImageButton(View view) {
        this.frontImageButton = view;
    }

    public final void setFrontImageLayout(ViewGroup viewGroup) {
        this.frontImageLayout = viewGroup;
    }

    public final void setFrontImageText(RegularTextView regularTextView) {
        this.frontImageText = regularTextView;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final void setLayoutRejectionReason(ViewGroup viewGroup) {
        this.layoutRejectionReason = viewGroup;
    }

    public final void setNameText(RegularTextView regularTextView) {
        this.nameText = regularTextView;
    }

    public final void setNextButton(Button button) {
        this.nextButton = button;
    }

    public final void setResourceProvider(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public final void setTipView(TipView tipView) {
        this.tipView = tipView;
    }

    public final void setTvRejectionReason(RegularTextView regularTextView) {
        this.tvRejectionReason = regularTextView;
    }

    /**
     * Main constructor; the other two delegate here with a null attribute set or a zero default
     * style, the usual Android view constructor chain for code and XML inflation.
     */
    public BaseDocumentUploadViewImpl(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Tracks the click, then asks the subclass to delete the front slot, named by the stored view
     * model.
     */
    @OnClick({2131296424})
    public final void onDeleteFrontImageClick(View view) {
        this.analyticsManager.trackClick(view, getCustomTag());
        onDeleteImage(getFrontImageName());
    }

    @OnClick({2131296435})
    public final void onNextButtonClicked(View view) {
        this.analyticsManager.trackClick(view, getCustomTag());
        onNextClicked();
    }

    @OnClick({2131296428})
    public final void onTakeFrontImageClick(View view) {
        this.analyticsManager.trackClick(view, getCustomTag());
        onTakeImage(getFrontImageName());
    }

    public BaseDocumentUploadViewImpl(Context context) {
        this(context, null, 0);
    }

    public BaseDocumentUploadViewImpl(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Mirrors renderFrontImage for the optional back slot, reaching the widgets through the
     * getters from inside the anonymous classes.
     */
    private final void renderBackImage(Optional<DocumentUploadVM.ImageVM> optional) {
        optional.ifPresentOrElse(new Consumer<DocumentUploadVM.ImageVM>() {
            @Override
            public final void accept(DocumentUploadVM.ImageVM backImageVM) {
                ViewGroup backImageLayout = BaseDocumentUploadViewImpl.this.getBackImageLayout();
                // Needed because an earlier render without a back image leaves this layout hidden,
                // and nothing else here makes it visible again.
                backImageLayout.setVisibility(View.VISIBLE);
                ResourceProvider resourceProvider = BaseDocumentUploadViewImpl.this.getResourceProvider();
                backImageLayout.setBackground(resourceProvider.getDrawable(backImageVM.getBackgroundRes()));
                BaseDocumentUploadViewImpl.this.getBackImageText().setText(backImageVM.getText());
                // The model chooses each child's visibility, for example whether the take button,
                // the image or the delete button shows; this method applies the values unchanged.
                BaseDocumentUploadViewImpl.this.getBackImageButton().setVisibility(backImageVM.getImageButtonVisibility());
                BaseDocumentUploadViewImpl.this.getBackImage().setVisibility(backImageVM.getImageVisibility());
                BaseDocumentUploadViewImpl.this.getBackDeleteButton().setVisibility(backImageVM.getDeleteButtonVisibility());
                // An absent URL becomes null for the loader; how a null is handled is up to
                // ImageLoader.
                BaseDocumentUploadViewImpl.this.getImageLoader()
                        .load(backImageVM.getImageUrl().orElse(null), BaseDocumentUploadViewImpl.this.getBackImage());
            }
        }, new Runnable() {
            // The back image is optional; hide its layout when it is absent.
            @Override
            public final void run() {
                ViewExtensionsKt.setVisible(BaseDocumentUploadViewImpl.this.getBackImageLayout(), false, View.GONE);
            }
        });
    }

    /**
     * Unlike the back slot, the front layout's visibility is never touched here, because the model
     * always carries a front image.
     */
    private final void renderFrontImage(DocumentUploadVM.ImageVM frontImageVM) {
        ViewGroup viewGroup = this.frontImageLayout;
        viewGroup.setBackground(this.resourceProvider.getDrawable(frontImageVM.getBackgroundRes()));
        TextView textView = this.frontImageText;
        textView.setText(frontImageVM.getText());
        this.frontImageButton.setVisibility(frontImageVM.getImageButtonVisibility());
        this.frontImage.setVisibility(frontImageVM.getImageVisibility());
        this.frontDeleteButton.setVisibility(frontImageVM.getDeleteButtonVisibility());
        ImageLoader loader = this.imageLoader;
        // Same null fallback as the back slot when the model has no URL.
        Optional<String> imageUrl = frontImageVM.getImageUrl();
        loader.load(imageUrl.orElse(null), this.frontImage);
    }

    private final String getBackImageName() {
        // Optional.get() throws NoSuchElementException when the model has no back image, so both
        // back-image click handlers rely on the back slot being present.
        DocumentUploadVM.ImageVM backImageVM = this.viewModel.getBackImageVM().get();
        return backImageVM.getName();
    }

    private final String getFrontImageName() {
        // Throws NullPointerException if a click arrives before the first renderBase, since
        // viewModel is still null then.
        DocumentUploadVM.ImageVM frontImageVM = this.viewModel.getFrontImageVM();
        return frontImageVM.getName();
    }

    /**
     * Tracks the click, then asks the subclass to capture an image for the back slot.
     */
    @OnClick({2131296416})
    public final void onTakeBackImageClick(View view) {
        this.analyticsManager.trackClick(view, getCustomTag());
        onTakeImage(getBackImageName());
    }

    /**
     * Tracks the click, then asks the subclass to delete the back slot's image.
     */
    @OnClick({2131296423})
    public final void onDeleteBackImageClick(View view) {
        this.analyticsManager.trackClick(view, getCustomTag());
        onDeleteImage(getBackImageName());
    }

    /**
     * The hooks take the slot name from the model rather than a view, so one implementation can
     * serve both front and back.
     */
    public abstract void onDeleteImage(String imageName);

    public abstract void onTakeImage(String imageName);

    /**
     * Entry point for drawing: stores the model first, because the click handlers read slot names
     * from it, then applies each part in turn.
     */
    public final void renderBase(DocumentUploadVM viewModel) {
        this.viewModel = viewModel;
        TextView textView = this.nameText;
        textView.setText(viewModel.getName());
        Button button = this.nextButton;
        button.setVisibility(viewModel.getNextButtonVisibility());
        DocumentUploadVM.ImageVM frontImageVM = viewModel.getFrontImageVM();
        renderFrontImage(frontImageVM);
        Optional<DocumentUploadVM.ImageVM> backImageVM = viewModel.getBackImageVM();
        // Handles both presence and absence, so a model without a back image hides any back slot
        // left over from a previous render.
        renderBackImage(backImageVM);
        ViewGroup viewGroup = this.layoutRejectionReason;
        // Visibility and text are set separately, so the reason text is updated even while its
        // layout is hidden.
        viewGroup.setVisibility(viewModel.getRejectionReasonVisibility());
        TextView rejectionReasonText = this.tvRejectionReason;
        rejectionReasonText.setText(viewModel.getRejectionReason());
        TipView tipView = this.tipView;
        TipVM tipVM = viewModel.getTipVM();
        tipView.render(tipVM);
    }

    /**
     * Passed with every tracked click so analytics can tell the subclasses' screens apart.
     */
    public abstract BaseFragment.FragmentTag getCustomTag();

    /**
     * Shows a short toast using this view's context.
     */
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
