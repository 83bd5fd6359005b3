/*
 * Assembles this screen's dependency graph and returns its router. build first creates a country
 * component and a shared country-resolution graph. It then passes pieces of both into a Dagger
 * component, together with the parent dependency, the view group and the shared dependency. Before
 * returning, it links the component's interactor to the router. The component exposes the router
 * and interactor, and it also serves as the parent of the loading and country-selection children.
 */
package app.veltaza.di

import rib.RibBuilder
import rib.RibComponent
import rib.RibView
import app.geolocation.GeoLocationHeaderData
import android.view.ViewGroup
import app.country.CountryComponentFactories
import app.countryselection.CountrySelectionBuilder
import app.geofence.CountryPolygonLoader
import app.geofence.GeoJsonPolygonParser
import app.loading.LoadingBuilder
import com.zenrevan.android.driverapp.config.ConfigProvider
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import country.di.VeltaZaDi
import veltaza.VeltaZaDependency
import country.MutableCountryRepo
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaInteractor
import place.country.GetCountryName
import place.country.GetCountryWithTimeout

class VeltaZaBuilder(
    dependency: VeltaZaBuilder.VeltaZaParentComponent
) : RibBuilder<
        VeltaZaRouter,
        VeltaZaBuilder.VeltaZaParentComponent,
        >(dependency) {

    interface VeltaZaParentComponent : RibDependency


    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: VeltaZaDependency,
    ): VeltaZaRouter {

        // Built here only to supply the mutable country repository that is bound into the
        // component below.
        val countryComponent = CountryComponentFactories.factory().create(
            json = dependency.json(),
            application = dependency.application()
        )
        // Draws on the parent's activity, permission checker, HTTP client and JSON instance, plus
        // the configured API key and certificate hash. The polygon loader pairs a platform loader
        // with a GeoJSON parser.
        val veltaZa = VeltaZaDi.factory().create(
            dependency.activity(),
            dependency.activityResultStream(),
            dependency.resolvingPermissionChecker(),
            dependency.basicHttpClientProvider(),
            dependency.json(),
            ConfigProvider.googleApiKey,
            geoLocationHeaderData = GeoLocationHeaderData(packageName = "com.example.android.driverapp", sha1CertificateKey = ConfigProvider.sha1),
            getPolygonForCountry = CountryPolygonLoader(
                place.country.CountryPolygonLoader(dependency.application()),
                GeoJsonPolygonParser()
            )
        )
        // Every @BindsInstance setter and parentComponent must be called before build, because
        // Dagger's generated builder throws if a required instance or dependency is unset.
        val component = DaggerVeltaZaComponent.builder()
            .parentComponent(dependency)
            .viewGroup(parentViewGroup)
            .resolveCountry(veltaZa.resolveCountry())
            .resolveCountryFromNetwork(veltaZa.resolveCountryFromNetwork())
            .mutableCountryRepo(countryComponent.mutableCountryRepo())
            .view(RibView())
            .sharedDependency(sharedDependency)
            .build()
        // Both provisions are @Singleton in this component, so the interactor is given the same
        // router instance that is returned below.
        component.interactorMP().router = component.router()
        return component.router()
    }

    // Entry points (`router`, `interactorMP`) exposed by the component.
    interface ExposedComponent {
        fun router(): VeltaZaRouter
        fun interactorMP(): VeltaZaInteractor
    }

    @Singleton
    @Component(
        dependencies = [VeltaZaParentComponent::class],
        modules = [VeltaZaModule::class]
    )
    /**
     * Extends both child parent interfaces so that the module can pass the component itself to
     * LoadingBuilder and CountrySelectionBuilder.
     */
    interface VeltaZaComponent : RibComponent<VeltaZaBackHandler>,
        ExposedComponent,
        LoadingBuilder.LoadingParentComponent,
        CountrySelectionBuilder.ParentComponent
    {

        @Component.Builder
        interface VeltaZaComponentBuilder {
            @BindsInstance
            fun view(view: RibView): VeltaZaComponentBuilder

            @BindsInstance
            fun sharedDependency(value: VeltaZaDependency): VeltaZaComponentBuilder

            @BindsInstance
            fun viewGroup(view: ViewGroup): VeltaZaComponentBuilder

            @BindsInstance
            fun resolveCountry(value: GetCountryWithTimeout): VeltaZaComponentBuilder
            @BindsInstance
            fun resolveCountryFromNetwork(value: GetCountryName): VeltaZaComponentBuilder
            @BindsInstance
            fun mutableCountryRepo(value: MutableCountryRepo): VeltaZaComponentBuilder

            fun parentComponent(component: VeltaZaParentComponent): VeltaZaComponentBuilder

            fun build(): VeltaZaComponent
        }
    }

}
