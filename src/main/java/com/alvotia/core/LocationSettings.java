/*
 * Decides whether location collection runs from three atomic flags: a default, a runtime override
 * that replaces the default when non-null, and a remote flag. isActive resolves the first two.
 * Collection runs only when that result and the remote flag are both true and the power state
 * allows it. Every setter re-applies this decision through updateCollectionState.
 */
package com.alvotia.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class LocationSettings implements ToggleSettings {
  private static final boolean DEFAULT_ENABLED = true;
  private static final boolean DEFAULT_CONSENT = true;

  private AtomicBoolean remoteEnabled;
  private AtomicBoolean defaultEnabled;
  private AtomicReference<Boolean> runtimeOverride;

  private static final String TAG = LogTags.tagFor(LocationSettings.class);

  /**
   * Returns null when no runtime override has been set.
   */
  @Override
  public Boolean getOverride() {
    return runtimeOverride.get();
  }

  @Override
  public boolean isLocalOverride() {
    return defaultEnabled.get();
  }

  @Override
  public boolean isEnabled() {
    return remoteEnabled.get();
  }

  @Override
  public boolean isDisabledLocally() {
    // True only when the resolved local flag and the remote flag are both true.
    return isActive() && isEnabled();
  }

  @Override
  public void setEnabled(boolean enabled) {
    // From now on, this override wins over the default in isActive.
    runtimeOverride.set(enabled);
    updateCollectionState();
  }

  @Override
  public void setLocalOverride(boolean enabled) {
    // Writes the remote flag, leaving the default and the override untouched.
    remoteEnabled.set(enabled);
    updateCollectionState();
  }

  private void updateCollectionState() {
    // Example: override null, default true and remote false make this false, so the collector is
    // stopped.
    if (ServiceLocator3.getPowerState().isCollectionAllowed() && isDisabledLocally()) {
      LocationListener2 collector = ServiceLocator2.getLocationCollector();
      collector.start();
      collector.schedule("location_collection_enabled");
    } else {
      ServiceLocator2.getLocationCollector().stop();
    }
  }

  @Override
  public boolean isActive() {
    final Boolean runtimeOverride = getOverride();
    return runtimeOverride != null ? runtimeOverride : isLocalOverride();
  }

  @Override
  public String getStatus() {
    String status;

    // Local resolution is checked first, so a locally inactive setting reports its local reason
    // even when the remote flag is also false.
    if (!isActive()) {
      status = getOverride() != null
          ? "locally_disabled_at_runtime"
          : "locally_disabled_by_default";
    } else if (!isEnabled()) {
      status = "remotely_disabled";
    } else {
      status = "enabled";
    }
    return status;
  }


  /**
   * Unset Builder values fall back to true for the default and remote flags, and the override
   * stays null, so a bare Builder reports "enabled". Building neither starts nor stops the
   * collector; only the setters do.
   */
  private LocationSettings(Builder builder) {
    boolean isLocallyDisabledByDefault = Builder.getDefaultEnabled(builder) != null
            ? Builder.getDefaultEnabled(builder)
            : DEFAULT_ENABLED;
    this.defaultEnabled = new AtomicBoolean(isLocallyDisabledByDefault);
    this.runtimeOverride = new AtomicReference<>(Builder.getRuntimeOverride(builder));
    boolean remoteEnabledBoolean = Builder.getRemoteEnabled(builder) != null
            ? Builder.getRemoteEnabled(builder)
            : DEFAULT_CONSENT;

    this.remoteEnabled = new AtomicBoolean(remoteEnabledBoolean);
  }

  public static class Builder {
    private Boolean runtimeOverride;
    private Boolean remoteEnabled;
    private Boolean defaultEnabled;

    public static Boolean getRuntimeOverride(Builder builder) {
      return builder.runtimeOverride;
    }

    public static Boolean getRemoteEnabled(Builder builder) {
      return builder.remoteEnabled;
    }

    public static Boolean getDefaultEnabled(Builder builder) {
      return builder.defaultEnabled;
    }

    public Builder setRuntimeOverride(Boolean runtimeOverride) {
      this.runtimeOverride = runtimeOverride;
      return this;
    }

    public Builder setRemoteEnabled(Boolean remoteEnabled) {
      this.remoteEnabled = remoteEnabled;
      return this;
    }

    public Builder setDefaultEnabled(Boolean defaultEnabled) {
      this.defaultEnabled = defaultEnabled;
      return this;
    }

    public LocationSettings build() {
      return new LocationSettings(this);
    }
  }

}
