/*
 * Click listener with an empty handler, so a click is only recorded by the base class.
 */
package analytics5;

import android.view.View;

public class NoOpClickListener extends RecordingClickListener {

  public NoOpClickListener(AnalyticsTracker recorder) {
    super(recorder);
  }

  @Override public void handleOnClick(View v) {

  }


}
