/*
 * Maps presenter state to the view model, passing locations through unchanged.
 */
package branding.locations

import analytics5.ResourceProvider

class BrandingLocationsVmMapper(
	private val resourceProvider: ResourceProvider
) {

	fun mapToVm(state: BrandingLocationsState): BrandingLocationsVm = BrandingLocationsVm(
		locations = state.locations
	)
}
