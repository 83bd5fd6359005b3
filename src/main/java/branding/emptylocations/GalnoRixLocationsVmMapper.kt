/*
 * Builds the screen's view model by resolving the empty_locations_msg string resource through
 * ResourceProvider into its message.
 */
package branding.emptylocations

import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.R

class GalnoRixLocationsVmMapper(
    private val resourceProvider: ResourceProvider
) {

    fun mapToVm(params: GalnoRixLocationsParams): GalnoRixLocationsVm {
        return GalnoRixLocationsVm(
            message = resourceProvider.getString(R.string.empty_locations_msg)
        )
    }

}
