/*
 * Implements the shared routing interface by attaching loading or country-selection children
 * through the single-child base router, which runs on the main dispatcher.
 */
package app.veltaza.di

import android.view.ViewGroup
import app.countryselection.CountrySelectionBuilder
import countryselection.CountrySelectionDependency
import app.loading.LoadingBuilder
import veltaza.VeltaZaRouter as VeltaZaRouting
import kotlinx.coroutines.Dispatchers
import loading2.LoadingParams
import ribs.base.routers.SingleRibRouter

class VeltaZaRouter(
    view: ViewGroup,
    interactor: VeltaZaBackHandler,
    component: VeltaZaBuilder.VeltaZaComponent,
    private val loadingBuilder: LoadingBuilder,
    private val countrySelectionBuilder: CountrySelectionBuilder
) : SingleRibRouter<
        ViewGroup,
        VeltaZaBackHandler,
        VeltaZaBuilder.VeltaZaComponent>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
), VeltaZaRouting {

    /**
     * The base router supplies the argument passed to the child builder and manages the
     * attachment.
     */
    override suspend fun attachCountrySelection(dependency: CountrySelectionDependency) {
        attachRouter { countrySelectionBuilder.build(it, dependency) }
    }

    override suspend fun attachLoading(params: LoadingParams) {
        attachRouter { loadingBuilder.build(it, params) }
    }

    /**
     * detachRouter takes no argument, so this detaches whatever child is attached, not
     * specifically the loading one.
     */
    override suspend fun detachLoading() {
        detachRouter()
    }
}
