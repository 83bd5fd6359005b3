package com.alvotia.core;

public class TriggerEvent implements Marker {
    private boolean enabled;

    public TriggerEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TriggerEvent payload = (TriggerEvent) o;
        return enabled == payload.enabled;
    }

    @Override
    public int hashCode() {
        return enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
