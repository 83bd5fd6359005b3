package analytics5;

import android.view.View;

/**
 * Click listener base class: the final onClick records the press through the tracker, then
 * delegates to the subclass's handleOnClick, so subclasses cannot skip the recording step.
 */
public abstract class RecordingClickListener implements View.OnClickListener {
  private final AnalyticsTracker recorder;

  public RecordingClickListener(AnalyticsTracker recorder) {
    this.recorder = recorder;
  }

  @Override public final void onClick(View v) {
    this.recorder.recordButtonPress(v);
    handleOnClick(v);
  }

  public abstract void handleOnClick(View v);
}
