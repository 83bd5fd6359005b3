/*
 * Suspending navigation hooks that attach country selection and attach or detach a loading screen.
 */
package veltaza

import countryselection.CountrySelectionDependency
import loading2.LoadingParams

interface VeltaZaRouter
{
	suspend fun attachCountrySelection(dependency : CountrySelectionDependency)
	
	suspend fun attachLoading(params : LoadingParams)
	
	suspend fun detachLoading()
}
