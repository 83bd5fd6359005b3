package parcelables;

import com.google.android.gms.common.api.Result;

public interface PayloadContract {
    /**
     * Declares no members of its own; everything it offers comes from Result.
     */
    interface Outcome extends Result {
    }
}
