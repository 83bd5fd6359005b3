package com.zenrevan.android.driverapp.util;

import android.view.View;

import analytics5.AnalyticsTracker;

import com.annimon.stream.Optional;

import java.util.Map;

import javax.inject.Inject;

/**
 * The screens' analytics helper: clicks, shown and hidden views, events and results, each recorded
 * through the app's AnalyticsTracker. Tags are recorded by their string form.
 */
public class Analytics {

  public enum Visibility {
    Visible
  }

  private final AnalyticsTracker tracker;

  @Inject
  public Analytics(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  public void trackClick(View view) {
    tracker.recordButtonPress(view);
  }

  /**
   * A view without an id has no resource name to record, so its click is not recorded.
   */
  public void trackClick(View view, Object tag) {
    if (view.getId() == View.NO_ID) return;
    tracker.recordButtonPress(view.getResources().getResourceEntryName(view.getId()), String.valueOf(tag));
  }

  public void logClick(View view) {
    trackClick(view);
  }

  public void trackShown(String tag) {
    tracker.recordViewShown(tag);
  }

  public void trackHidden(String tag) {
    tracker.recordAEvent(tag, "hidden", Optional.empty());
  }

  public void trackImpression(String tag) {
    tracker.recordViewShown(tag);
  }

  public void logCardImpression(String tag, String description) {
    tracker.recordViewShown(tag, description);
  }

  /**
   * A guide's slide that the driver has seen (the older guide screen), its title as the description.
   */
  public void trackSlideView(int slideId, String title) {
    tracker.recordViewShown("guide_slide_" + slideId, title);
  }

  public void trackEvent(String tag) {
    tracker.recordAEvent(tag, tag, Optional.empty());
  }

  public void trackEvent(String tag, String value) {
    tracker.recordDataEvent(tag, value);
  }

  public void trackEvent(Object page, Visibility visibility, Optional<Map<String, String>> attributes) {
    tracker.recordAEvent(String.valueOf(page), visibility.name(), attributes);
  }

  public void logEvent(String tag, String name, Map<String, String> attributes) {
    tracker.recordAEvent(tag, name, Optional.ofNullable(attributes));
  }

  /**
   * An event of a screen, the event's name first.
   */
  public void logEvent(String name, String tag) {
    tracker.recordAEvent(tag, name, Optional.empty());
  }

  public void logScreenEvent(String screen, String name) {
    tracker.recordAEvent(screen, name, Optional.empty());
  }

  public void trackActivityResult(String location, int requestCode, int resultCode) {
    tracker.recordActivityResult(location, requestCode, resultCode);
  }

  public void trackBreakupSelected(Object cycleType, String cycle) {
    tracker.recordDataEvent("breakup_selected_" + cycleType, cycle);
  }

  public void trackCacheResult(String cacheKey, Object status, Object result) {
    tracker.recordDataEvent(cacheKey, status + ":" + result);
  }
}
