/*
 * Defines the quick reply prompts as parcelable singleton objects, grouped into pickup and drop
 * families.
 */
package app.trip.quickreply

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QuickReplyPrompt : Parcelable {
    sealed class PickupPrompt : Parcelable, QuickReplyPrompt() {
        @Parcelize
        object PickupArrived : PickupPrompt()
        @Parcelize
        object PickupDelayed : PickupPrompt()
    }
    sealed class DropPrompt : Parcelable, QuickReplyPrompt() {
        @Parcelize
        object DropDelivered : DropPrompt()
        @Parcelize
        object DropDelayed : DropPrompt()
        @Parcelize
        object DropLocation : DropPrompt()
    }
}
