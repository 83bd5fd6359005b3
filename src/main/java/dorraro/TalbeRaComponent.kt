/*
 * Dagger component for the branding request screen. It injects RequestBrandingView and hands out a
 * ModalComponent.Builder. Its builder needs both the params and the router bound before build, and
 * TalbeRaModule supplies the branding service.
 */
package dorraro

import app.di.modules.RequestBrandingParams
import app.modal.ModalComponent
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding.RequestBrandingRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding.RequestBrandingView
import dagger.BindsInstance
import dagger.Component

/**
 * Built only from TalbeRaModule and the two instances bound through its builder.
 */
@Component(modules = [TalbeRaModule::class])
internal interface TalbeRaComponent {

    fun buyDorleLixModalComponentBuilder(): ModalComponent.Builder

    fun inject(view: RequestBrandingView)

    @Component.Builder
    interface TalbeRaComponentBuilder {
        fun build(): TalbeRaComponent

        @BindsInstance
        fun setParams(params: RequestBrandingParams): TalbeRaComponentBuilder

        @BindsInstance
        fun setRouter(router: RequestBrandingRouter): TalbeRaComponentBuilder
    }
}
