/*
 * Abstract Exception base that InvalidGeofenceTransition extends; subclasses reach its private
 * constructor by passing null to the public marker-taking one.
 */
package in.porter.kmputils.locations.redeye.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RedEyeException extends Exception {
    private RedEyeException() {
    }

    public /* synthetic */ RedEyeException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
