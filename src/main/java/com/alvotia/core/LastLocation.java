package com.alvotia.core;

import android.location.Location;

public class LastLocation {

    private Location location;

    public LastLocation() {
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean isSameLocation(Location novo) {
        if (this.location == null && novo != null) return false;
        if (novo == null && this.location != null) return false;
        if (this.location == novo) return true;
        if (this.location.getLatitude() != novo.getLatitude()) return false;
        if (this.location.getLongitude() != novo.getLongitude()) return false;
        if (this.location.getAccuracy() != novo.getAccuracy()) return false;
        if (this.location.getTime() != novo.getTime()) return false;
        return this.location.getProvider() != null ? this.location.getProvider().equals(novo.getProvider()) : novo.getProvider() == null;
    }
}
