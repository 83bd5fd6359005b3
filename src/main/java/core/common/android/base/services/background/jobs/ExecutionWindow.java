package core.common.android.base.services.background.jobs;

import org.joda.time.Duration;

/**
 * A job's execution window as the dispatcher's trigger takes it: start and end in whole seconds.
 */
public class ExecutionWindow {

  private final Duration start;
  private final Duration end;

  public ExecutionWindow(Duration start, Duration end) {
    this.start = start;
    this.end = end;
  }

  public int getStart() {
    return (int) start.getStandardSeconds();
  }

  public int getEnd() {
    return (int) end.getStandardSeconds();
  }
}
