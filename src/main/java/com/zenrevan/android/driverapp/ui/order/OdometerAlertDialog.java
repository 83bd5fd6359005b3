/*
 * Asks for an odometer reading in a dialog, checks it against the previous reading, then saves it
 * and passes it to OrderFragment for the waypoint. The constructor injects dependencies, inflates
 * the layout, builds the dialog and binds the views; show displays it. On submit, the entry must
 * be non-empty and all digits. A START waypoint is checked against the order's minimum odometer
 * with no upper limit. Other waypoints are checked against the session's last reading and the
 * order's maximum difference. A previous value of -1 skips both range checks.
 */
package com.zenrevan.android.driverapp.ui.order;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.model.notifications.OrderDetails;
import com.zenrevan.android.driverapp.ui.main_activity.ActivityComponent;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.widget.RegularEditText;
import com.zenrevan.android.driverapp.util.Analytics;
import com.zenrevan.android.driverapp.util.DriverSession;

import javax.inject.Inject;

public class OdometerAlertDialog {

  private static final String TAG = "ZenreVanLog." + OdometerAlertDialog.class.getSimpleName();
  private final OrderFragment orderFragment;
  private final OrderDetails orderDetails;
  private final OrderDetails.Waypoint waypoint;
  private final Resources resources;
  @BindView(R.id.odometer_reading) RegularEditText odometerReadingView;
  @Inject MainActivity activity;
  @Inject DriverSession odometerStore;
  @Inject Analytics keyboardHelper;
  private final AlertDialog dialog;

  OdometerAlertDialog(
      ActivityComponent injector,
      OrderFragment orderFragment,
      OrderDetails orderDetails,
      OrderDetails.Waypoint waypoint,
      Resources resources) {
    // Injection must come first because the injected activity is used to inflate the layout and to
    // build the dialog.
    injector.inject(this);
    this.orderFragment = orderFragment;
    this.orderDetails = orderDetails;
    this.waypoint = waypoint;
    this.resources = resources;

    @SuppressLint("InflateParams") final View content =
        LayoutInflater.from(activity).inflate(R.layout.order_odometer, null);

    dialog = new AlertDialog.Builder(activity)
        .setCancelable(true)
        .setView(content)
        .create();

    // Views are bound to the inflated content directly, since the dialog has not been shown yet.
    ButterKnife.bind(this, content);

    configureWindow();
  }

  /**
   * Asks for the keyboard to be visible when the dialog opens, then copies the window's current
   * attributes and overrides only the width and height.
   */
  private void configureWindow() {
    final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    final Window window = dialog.getWindow();
    // Without a window the dialog keeps its default size and keyboard behaviour.
    if (window == null) {
      Log.w(TAG, "Window is null");
      return;
    }
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    window.getAttributes();
    params.copyFrom(window.getAttributes());
    // Display the dialog full width.
    params.width = WindowManager.LayoutParams.MATCH_PARENT;

    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(params);
  }

  public void show() {
    dialog.show();
  }

  @OnClick(R.id.odometer_submit) void onOdometerSubmitClick(View view) {
    keyboardHelper.trackClick(view);

    String readingStr = odometerReadingView.getText().toString();
    if (TextUtils.isEmpty(readingStr)) {
      odometerReadingView.setError(resources.getString(R.string.odometer_reading_cannot_be_blank));
      return;
    }

    if (!TextUtils.isDigitsOnly(readingStr)) {
      odometerReadingView.setError(resources.getString(R.string.odometer_reading_invalid));
      return;
    }
    final long reading = Long.parseLong(readingStr);

    final long previousOdomReading;
    final long diffAllowed;
    // Example for a non-START waypoint with previous reading 1000 and allowed difference 50: 990
    // is rejected as lower, 1060 is rejected as too far, and 1040 is accepted.
    if (waypoint.getType() == OrderDetails.Waypoint.Type.START) {
      previousOdomReading = this.orderDetails.getMinOdometer();
      diffAllowed = Long.MAX_VALUE;
    } else {
      previousOdomReading = this.odometerStore.getLastOdometerReading();
      diffAllowed = this.orderDetails.getMaxOdometerDiff();
    }

    // A previous reading of -1 skips both checks, so any entry that passed the format checks is
    // accepted.
    if (previousOdomReading != -1L) {
      if (reading < previousOdomReading) {
        odometerReadingView.setError(
            resources.getString(R.string.odometer_greater_than_prev_reading, previousOdomReading));
        return;
      }
      if (reading - previousOdomReading > diffAllowed) {
        odometerReadingView.setError(
            resources.getString(R.string.odometer_max_diff, diffAllowed, previousOdomReading));
        return;
      }
    }

    // The accepted reading is saved as the last reading, making it the baseline for the next
    // non-START waypoint, and is then handed to the fragment.
    dialog.dismiss();
    odometerStore.setLastOdometerReading(reading);
    orderFragment.handleWaypointAction(waypoint, Long.parseLong(readingStr));
  }
}
