/*
 * Lists all location provider names the manager reports, dropping nulls; the argument is ignored
 * and a null manager throws.
 */
package app.device

internal class LocationProviderLister(private val manager: LocationCollector) : (DefaultInstance) -> List<String> {
    override fun invoke(it: DefaultInstance): List<String> {
        return manager.locationManager!!.allProviders.filterNotNull()
    }
}
