/*
 * Handles the three clickable areas of a call-options navigation panel whose views are wired by
 * CallOptionNavScreen_ViewBinding. Every handler first logs the tapped view through clickTracker.
 * The cross closes the dialog, and a tap on the panel body is only logged. The map option records
 * an app event job, opens navigation for the current order and then closes the dialog. The
 * collaborator fields must be set before any click arrives.
 */
package com.zenrevan.android.driverapp.ui.call_option;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.model.notifications.OrderDetails;
import com.zenrevan.android.driverapp.services.record_app_event.RecordAppEventJobService;
import com.zenrevan.android.driverapp.util.Analytics;
import com.zenrevan.android.driverapp.util.navigation.MapNavigator;

public class CallOptionNavScreen {
  static final String TAG = "ZenreVanLog." + CallOptionNavScreen.class.getSimpleName();

  @BindView(R.id.call_option_nav_list) LinearLayout numbersLayout;

  MapNavigator mapNavigator;
  FirebaseJobDispatcher jobDispatcher;
  Analytics clickTracker;
  NavigationUrlFactory navigationUrlFactory;

  private OrderDetails orderDetails;
  private DialogController dialogController;

  @OnClick(R.id.call_option_nav_cross)
  void onCrossClick(View view) {
    clickTracker.logClick(view);
    dialogController.dismiss();
  }

  @OnClick(R.id.call_option_nav_layout)
  void onLayoutClick(View view) {
    // Logging only, with no dismiss, so a tap on the panel body leaves the dialog open.
    clickTracker.logClick(view);
  }

  @OnClick(R.id.call_option_nav_use_map)
  void onUseMapClick(View view) {
    clickTracker.logClick(view);
    // mustSchedule throws if the job cannot be scheduled, in which case navigation and dismissal
    // below do not run.
    jobDispatcher.mustSchedule(RecordAppEventJobService.createJob(jobDispatcher, "button", "navigation", "call_screen"));
    // The URL is built from orderDetails, so that field must hold the current order before this
    // click.
    mapNavigator.navigate(navigationUrlFactory.create(orderDetails));
    dialogController.dismiss();
  }
}
