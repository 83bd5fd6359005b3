package location

import `in`.porter.driverapp.shared.location.Location

/**
 * To get the location on demand asynchronously.
 */
interface LocationFetcher {
	/**
	 * @param timeoutInMillis - timeout for fetching location data.
	 * @return Location or `null`.
	 */
	suspend operator fun invoke(timeoutInMillis: Long): Location?
}
