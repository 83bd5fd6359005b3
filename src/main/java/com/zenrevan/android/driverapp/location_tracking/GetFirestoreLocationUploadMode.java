package com.zenrevan.android.driverapp.location_tracking;

import app.prefs4.AppState;
import in.porter.driverapp.shared.entities.appconfig.FirestoreLocationMode;

import javax.inject.Inject;

public final class GetFirestoreLocationUploadMode {

    private final AppState appState;

    @Inject
    public GetFirestoreLocationUploadMode(AppState appState) {
        this.appState = appState;
    }

    // Falls back to off when no mode is stored
    public final FirestoreLocationMode invoke() {
        // valueOf throws IllegalArgumentException if the stored string matches no constant, so a
        // bad value fails rather than falling back to off.
        return appState.getStringForNonSuspended("firestore_location_mode")
            .map(FirestoreLocationMode::valueOf)
            .orElse(FirestoreLocationMode.off);
    }

}
