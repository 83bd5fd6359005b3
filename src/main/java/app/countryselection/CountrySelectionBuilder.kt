/*
 * Assembles the country selection screen: build inflates the view, gets a country repository from
 * a separately created country component, and passes both into a Dagger component along with the
 * parent component and the shared dependency. The bindings are declared in the Builder below.
 * CountrySelectionComponent exposes the interactor and router that build reads back.
 * ParentComponent is what the enclosing screen must supply, and CountrySelectionModule draws
 * analytics, strings, the exception handler and the locale stream from it.
 */
package app.countryselection

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.country.CountryComponentFactories
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountrySelectionView
import country.MutableCountryRepo
import countryselection.CountrySelectionDependency
import dagger.BindsInstance
import dagger.Component
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionInteractor

class CountrySelectionBuilder(dependency: ParentComponent):
    ViewBuilder<CountrySelectionView, CountrySelectionViewRouter, CountrySelectionBuilder.ParentComponent>(dependency)
{

    fun build(parentViewGroup: ViewGroup, sharedDependency: CountrySelectionDependency): CountrySelectionViewRouter {

        val view = createView(parentViewGroup)
        // Each build call creates a new country component from the shared JSON instance and the
        // parent's application.
        val countryComponent = CountryComponentFactories.factory().create(
            JsonHolder.json,
            dependency.application()
        )

        return DaggerCountrySelectionComponent
            .builder()
            .parentComponent(dependency)
            .view(view!!)
            .mutableCountryRepo(countryComponent.mutableCountryRepo())
            .sharedDependency(sharedDependency)
            .build()
            .run {
                // The interactor receives its router before the router is returned, so the
                // interactor already has a router when build returns.
                interactorMP().router = router()
                router()
            }
    }


    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CountrySelectionView {
        // attachToRoot is false, so parentViewGroup only supplies layout parameters and the view
        // is not added to it here.
        return inflater.inflate(R.layout.ribs__countryselection, parentViewGroup, false) as CountrySelectionView
    }

    interface CountrySelectionComponent {
        fun interactorMP(): CountrySelectionInteractor

        fun router(): CountrySelectionViewRouter
    }


    interface CountrySelectionBuildComponent : RibComponent<CountrySelectionRouter>, CountrySelectionComponent {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: CountrySelectionView): Builder

            @BindsInstance
            fun mutableCountryRepo(mutableCountryRepo: MutableCountryRepo): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: CountrySelectionDependency): Builder

            fun build(): CountrySelectionBuildComponent
        }
    }

    interface ParentComponent: RibDependency
}
