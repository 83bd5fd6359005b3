package com.alvotia.core;

public interface ToggleSettings {
    Boolean getOverride();

    boolean isLocalOverride();

    boolean isEnabled();

    boolean isDisabledLocally();

    void setEnabled(boolean enabled);

    void setLocalOverride(boolean enabled);

    boolean isActive();

    String getStatus();
}
