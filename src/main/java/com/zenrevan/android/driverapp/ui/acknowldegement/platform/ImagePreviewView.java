/*
 * Custom view that shows a captured image with take, retake and save controls for
 * ImagePreviewPresenter. Its fields come from the view binding and from Dagger injection done by
 * the hosting fragment. attachPresenter must run after injection to register the view, and the
 * presenter then passes ImagePreviewViewState objects to render. Clicks are tracked first and then
 * forwarded to the presenter, while loading and error display go to the injected AsyncLoadView.
 */
package com.zenrevan.android.driverapp.ui.acknowldegement.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.camera.Camera;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl;
import com.zenrevan.android.driverapp.ui.imagepreview.presentation.ImagePreviewContract;
import com.zenrevan.android.driverapp.ui.imagepreview.presentation.ImagePreviewPresenter;
import com.zenrevan.android.driverapp.ui.imagepreview.presentation.ImagePreviewViewState;
import com.zenrevan.android.driverapp.ui.widget.OrderHeader;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.transformation.PreviewTransformation;
import com.zenrevan.android.driverapp.util.Analytics;

import javax.inject.Inject;

public class ImagePreviewView extends BaseViewWithoutLifecycleImpl implements ImagePreviewContract {

  @BindView(R.id.camera_footer_take) ImageView cameraFooterTakeView;
  @BindView(R.id.camera_footer_retake) LinearLayout cameraFooterRetakeLayout;
  @BindView(R.id.camera_header_porter) OrderHeader orderHeader;
  @BindView(R.id.camera_receipt_image) ImageView cameraView;
  @BindView(R.id.text_preview_type) RegularTextView textPreviewType;

  @Inject AsyncLoadView baseDelegate;
  @Inject Camera camera;
  @Inject ImagePreviewPresenter presenter;
  @Inject Analytics clickTracker;

  /**
   * The constructors chain down: one argument passes null attributes, two arguments pass style 0,
   * and the three-argument form calls the base.
   */
  public ImagePreviewView(Context context) {
    this(context, null);
  }

  private void loadImage(String path) {
    RequestCreator request =
        Picasso.with(getContext()).load("file://" + path);
    request.a(new PreviewTransformation());
    // into starts the load asynchronously and sets the result on cameraView.
    request.into(cameraView);
  }

  @Override protected void onViewReady(View view) {
    super.onViewReady(view);
  }

  @Override public void showLoading() {
    baseDelegate.showLoading();
  }

  @Override public void hideLoading() {
    baseDelegate.hideLoading();
  }

  @Override public void showError(Throwable error) {
    baseDelegate.showError(error);
  }

  /**
   * Both the footer take button and the retake button lead to the presenter's retake action.
   */
  @OnClick({R.id.camera_footer_take, R.id.camera_retake}) void onCameraRetakeClick(View view) {
    clickTracker.trackClick(view);
    presenter.onRetakeClicked();
  }

  @OnClick(R.id.camera_save) void onCameraSaveClick(View view) {
    clickTracker.trackClick(view);
    presenter.onSaveClicked();
  }

  void attachPresenter() {
    // Needs the presenter to be injected first; otherwise this throws NullPointerException.
    presenter.attachView(this);
  }

  public ImagePreviewView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override protected int getLayoutId() {
    return R.layout.view_image_preview;
  }

  @Override public void render(ImagePreviewViewState viewState) {
    viewState.getImagePath().b(this::loadImage);
    // Visibility values go straight to setVisibility, so the state must hold View.VISIBLE,
    // INVISIBLE or GONE.
    cameraFooterRetakeLayout.setVisibility(viewState.getRetakeVisibility());
    cameraFooterTakeView.setVisibility(viewState.getTakeVisibility());
    textPreviewType.setText(viewState.getPreviewType());
    viewState.getBrand().b(orderHeader::setBrand);
  }

  public ImagePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


}
