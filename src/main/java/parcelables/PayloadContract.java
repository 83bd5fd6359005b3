package parcelables;

import com.google.android.gms.common.api.k_2;

public interface PayloadContract {
    /**
     * Declares no members of its own; everything it offers comes from k_2.
     */
    interface Outcome extends k_2 {
    }
}
