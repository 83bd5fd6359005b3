/*
 * Wraps a StatusStore so that reset and getStatus are synchronized on this object and never run at
 * once. getStatus passes a Success through unchanged but replaces any Failure with a fresh one
 * holding ReaderErrorMarker, so callers never see the original cause; any other result type throws
 * NoWhenBranchMatchedException.
 */
package app.device;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class SynchronizedState {

    public final StatusStore state;

    public SynchronizedState(StatusStore state) {
        this.state = state;
    }

    public final synchronized void reset() {
        this.state.set(CollectionsKt.emptyList());
    }

    public final synchronized BaseReader getStatus() {
        BaseReader baseReader = this.state.get();
        if (baseReader instanceof Success) {
            return baseReader;
        } else if (!(baseReader instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        } else {
            return new Failure(ReaderErrorMarker.INSTANCE);
        }
    }
}
