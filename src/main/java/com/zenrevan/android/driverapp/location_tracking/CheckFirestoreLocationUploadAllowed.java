/*
 * Decides whether the driver's location should be uploaded to Firestore at this moment. It reads
 * the configured FirestoreLocationMode and, depending on the mode, also checks the online state in
 * AppState or the current StateTracker state. Every call reads these sources again, so the answer
 * follows live changes.
 */
package com.zenrevan.android.driverapp.location_tracking;

import app.prefs4.AppState;
import app.driver.tracker.StateTracker;
import com.zenrevan.android.driverapp.trackers.state.StateTrackerState;
import in.porter.driverapp.shared.entities.appconfig.FirestoreLocationMode;

import javax.inject.Inject;

public final class CheckFirestoreLocationUploadAllowed {

    private final AppState appState;
    private final StateTracker stateTracker;
    private final GetFirestoreLocationUploadMode getFirestoreLocationUploadMode;

    @Inject
    public CheckFirestoreLocationUploadAllowed(
        AppState appState,
        StateTracker stateTracker,
        GetFirestoreLocationUploadMode getFirestoreLocationUploadMode
    ) {
        this.appState = appState;
        this.stateTracker = stateTracker;
        this.getFirestoreLocationUploadMode = getFirestoreLocationUploadMode;
    }

    /**
     * Example: in mode online with the driver online and not suspended, the result is true; in
     * mode in_order while the tracker is in any other state, the result is false. A null mode
     * would throw at the switch.
     */
    public final boolean invoke() {
        FirestoreLocationMode firestoreLocationMode = getFirestoreLocationUploadMode.invoke();
        boolean firestoreLocationNeedsUploading;
        switch (firestoreLocationMode) {
            case always:
                firestoreLocationNeedsUploading = true;
                break;
            case online:
                firestoreLocationNeedsUploading = appState.isOnlineNonSuspended();
                break;
            case in_order:
                firestoreLocationNeedsUploading = stateTracker.getState() == StateTrackerState.in_order;
                break;
            // off, and any constant not listed above, disables the upload.
            case off:
            default:
                firestoreLocationNeedsUploading = false;
        }
        return firestoreLocationNeedsUploading;
    }

}
