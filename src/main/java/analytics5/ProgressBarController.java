/*
 * Shows and hides a progress overlay root view for MainActivity, always switching to the UI thread
 * first. When shown, the overlay absorbs clicks, recording them only, and marks the progress
 * screen as not swipeable. Its message text appears only after a five-second delay, and hiding
 * marks the screen swipeable again.
 */
package analytics5;

import android.view.View;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import home.HomeScreen;

import org.joda.time.Duration;

public class ProgressBarController {
  /**
   * Five seconds expressed in milliseconds, which is 5000.
   */
  private static final long progressDelayMillis = Duration.standardSeconds(5).getMillis();
  private final View rootView;
  private final RegularTextView progressView;
  private final MainActivity activity;
  private final AnalyticsTracker listener;
  private final Runnable showProgressRunnable = this::showProgressView;

  public ProgressBarController(View rootView, AnalyticsTracker listener,
      MainActivity activity) {
    this.rootView = rootView;
    this.activity = activity;
    this.listener = listener;
    this.progressView = rootView.findViewById(R.id.progress_message_textView);
  }

  private void scheduleProgressShow() {
    progressView.setVisibility(View.GONE);
    // Removing any pending post before posting again means a restart replaces the earlier timer
    // instead of stacking a second one.
    progressView.removeCallbacks(showProgressRunnable);
    progressView.postDelayed(showProgressRunnable, progressDelayMillis);
  }

  private void showProgressView() {
    progressView.setVisibility(View.VISIBLE);
  }

  private void hideRootView() {
    activity.setSwipeableTag(HomeScreen.ProgressScreen, true);
    if (rootView != null && rootView.getVisibility() == View.VISIBLE) {
      rootView.setVisibility(View.GONE);
    }
  }

  private void showRootView() {
    activity.setSwipeableTag(HomeScreen.ProgressScreen, false);
    // The visibility check makes a repeat show a no-op, so it does not reset the message timer or
    // replace the listener.
    if (rootView != null && rootView.getVisibility() != View.VISIBLE) {
      // A no-op listener on the root stops taps from reaching views beneath the overlay, while
      // still recording the press.
      rootView.setOnClickListener(new NoOpClickListener(listener));
      scheduleProgressShow();
      rootView.setVisibility(View.VISIBLE);
      rootView.bringToFront();
    }
  }

  public void hideProgressBar() {
    this.activity.runOnUiThread(this::hideRootView);
  }

  public void showProgressBar() {
    this.activity.runOnUiThread(this::showRootView);
  }
}
