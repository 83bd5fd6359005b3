/*
 * Fragment that shows a captured image preview through an ImagePreviewView and wires both up with
 * Dagger. Once the host activity exists, onActivityCreated builds a component from MainActivity's
 * AppComponent plus data and presentation modules. It then injects both this fragment and the
 * bound preview view, so the injected fields stay null until that call. Activity results are
 * reported to Analytics and logged.
 */
package com.zenrevan.android.driverapp.ui.acknowldegement.platform;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.model.notifications.Notification;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl;
import com.zenrevan.android.driverapp.ui.imagepreview.data.AcknowledgementDataModule;
import com.zenrevan.android.driverapp.ui.imagepreview.presentation.AcknowledgementModule;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;
import com.zenrevan.android.driverapp.util.Analytics;

import javax.inject.Inject;

public class AcknowledgementFragment extends BaseFragment {

  @BindView(R.id.viewImagePreview) ImagePreviewView viewImagePreview;
  private static final String logTag = "CourierLog." + AcknowledgementFragment.class.getSimpleName();

  /**
   * Analytics instance used to record activity results. It is set by component.inject(this) in
   * onActivityCreated.
   */
  @Inject
  Analytics resultHandler;

  @Override public int getLayoutId() {
    return R.layout.fragment_image_preview;
  }

  @Override public BaseFragmentTag getFragmentType() {
    return BaseFragmentTag.Receipt;
  }

  @Override public boolean shouldShowBottomBar() {
    return false;
  }

  @Override public void onViewReady(View view) {

  }

  @Override public void onIntentReceived(Intent intent) {

  }

  @Override public void onNotificationReceived(Notification notification) {

  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Tracked under the fragment type's string form along with both codes. If this runs before
    // injection, resultHandler is null and this throws NullPointerException.
    resultHandler.trackActivityResult(getFragmentType().toString(), requestCode, resultCode);
    Log.i(logTag, "onActivityResult called with: " + requestCode + " " + resultCode);

  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The loading delegate wraps the root view, so this must run after the view has been created.
    AsyncLoadViewImpl baseDelegate = new AsyncLoadViewImpl(getView());
    // The cast assumes the host is MainActivity; any other host throws ClassCastException.
    AppComponent appComponent = ((MainActivity) getActivity()).getAppComponent();
    AcknowledgementComponent component = DaggerAcknowledgementComponent.builder()
        .appComponent(appComponent)
        .acknowledgementDataModule(new AcknowledgementDataModule())
        .acknowledgementModule(new AcknowledgementModule(this, baseDelegate))
        .build();
    component.inject(this);
    // viewImagePreview is set by the view binding. Injecting it gives the view the presenter,
    // camera and analytics it calls.
    component.inject(viewImagePreview);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
