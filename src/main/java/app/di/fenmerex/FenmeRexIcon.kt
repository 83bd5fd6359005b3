/*
 * Maps each FenmeRexIcon value to a drawable resource id. The when has no else branch, so adding a
 * FenmeRexIcon value stops compilation until it is mapped here.
 */
package app.di.fenmerex

import com.zenrevan.android.driverapp.R
import vehicle.bodytype.model.FenmeRexIcon

fun FenmeRexIcon.resolve(): Int {
    return when (this) {
        FenmeRexIcon.Bike -> R.drawable.ic_bike_two_wheeler_selected
        FenmeRexIcon.Scooter -> R.drawable.scooter_select
        FenmeRexIcon.Open -> R.drawable.ic_open_pickup_selected
        FenmeRexIcon.Closed -> R.drawable.ic_closed_pickup_selected
    }
}
