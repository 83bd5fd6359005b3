/*
 * Assembles the AlnoLix RIB: build() inflates an AlnoLixView, creates one Dagger component per
 * call from the parent dependency, view, params and listener, takes the router from it and gives
 * that router to the shared interactor input. The module builds the input through the shared
 * AlnoLixBuilder, using parent services and a phone-book contact selector. It also builds the
 * router with builders for the LordaLia and FenmeRex children. Because the component extends those
 * children's dependency interfaces, it is handed to their builders directly.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_details_input

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import `in`.porter.kmputils.commons.usecases.validations.mobile.ValidateMobileForAndroid
import javax.inject.Scope
import jp1.ActivityResultStream
import jx.PhoneBookContactSelector
import app.permissions2.ResolvingPermissionChecker
import u20.FenmeRexBuilder
import ribs.vehicledetails.AlnoLixRouter
import vp0.AlnoLixInteractorInput
import alnolix.view.AlnoLixListener
import alnolix.view.AlnoLixParams
import fl0.SelectContactFromPhoneBook

class AlnoLixBuilder(
    dependency: VehicleDetailsParentComponent
) : ViewBuilder<AlnoLixView, AlnoLixRouter, AlnoLixBuilder.VehicleDetailsParentComponent>(
    dependency
) {

    /**
     * Returns a router already linked to its interactor input; attaching it is left to the caller.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: AlnoLixParams,
        listener: AlnoLixListener
    ): AlnoLixRouter {
        val view = createView(parentViewGroup)
        // Dagger's build() throws unless the parent component and all three bound instances are
        // set.
        val component = DaggerAlnoLixBuilder_AlnoLixComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
        val router = component.alnoLixRouter()
        // The input's provider takes no router, so the link is made here, after the router exists.
        component.alnoLixInteractorMP().setRouter(router)
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AlnoLixView {
        // Not attached to the parent here; the router attaches it. The cast assumes the layout
        // root is a AlnoLixView.
        return inflater.inflate(R.layout.rib_vehicle_details_input, parentViewGroup, false) as AlnoLixView
    }

    /**
     * Providers for the interactor input, router and contact selector. Because interactorMP is
     * scoped, it reads provideLocaleStream() and the other parent services at most once per
     * component.
     */
    @dagger.Module
    internal abstract class Module {
        companion object {
            /**
             * Scoped so that the interactor the router uses and the one exported through
             * alnoLixInteractorMP() are one instance, and setRouter reaches the
             * interactor in use.
             */
            @Provides
            @InternalScope
            @JvmStatic
            internal fun interactorMP(
                parentComponent: VehicleDetailsParentComponent,
                view: AlnoLixView,
                params: AlnoLixParams,
                listener: AlnoLixListener,
                selectContactFromPhoneBook: SelectContactFromPhoneBook
            ): AlnoLixInteractorInput =
                `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.AlnoLixBuilder()
                    .build(
                        coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                        alnoLixView = view,
                        params = params,
                        selectContactFromPhoneBook = selectContactFromPhoneBook,
                        uiUtility = parentComponent.uiUtility(),
                        listener = listener,
                        stringsRepo = parentComponent.stringsRepo()
                    )

            /**
             * LordaLiaBuilder and FenmeRexBuilder each take this whole component as their
             * dependency.
             */
            @InternalScope
            @Provides
            @JvmStatic
            internal fun router(
                component: AlnoLixComponent,
                view: AlnoLixView,
                interactor: AlnoLixInteractor
            ): AlnoLixRouter = AlnoLixRouter(
                view = view,
                interactor = interactor,
                component = component,
                lordaLiaBuilder = LordaLiaBuilder(component),
                fenmeRexBuilder = FenmeRexBuilder(component)

            )

            /**
             * AppCompatActivity, ActivityResultStream and ResolvingPermissionChecker have no
             * provider here and come from other bindings visible to the component. Scoping keeps
             * one selector, with its own ValidateMobileForAndroid, per component.
             */
            @InternalScope
            @Provides
            @JvmStatic
            internal fun selectContactFromPhoneBook(
                activity: AppCompatActivity,
                activityResultStream: ActivityResultStream,
                resolvingPermissionChecker: ResolvingPermissionChecker
            ): SelectContactFromPhoneBook {
                return PhoneBookContactSelector(
                    activity = activity,
                    activityResultStream = activityResultStream,
                    resolvingPermissionChecker = resolvingPermissionChecker,
                    validateMobile = ValidateMobileForAndroid()
                )
            }
        }
    }

    @Scope
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
    private annotation class InternalScope

    /**
     * Scoped with InternalScope, so every provider marked with it yields one instance per build()
     * call. The extended interfaces let the same component serve the router's child builders and
     * build()'s lookups.
     */
    @InternalScope
    @Component(
        dependencies = [VehicleDetailsParentComponent::class],
        modules = [Module::class]
    )
    internal interface AlnoLixComponent : InteractorComponent<AlnoLixInteractor>,
        LordaLiaBuilder.Dependency,
        FenmeRexBuilder.Dependency,
        VehicleDetailsExports {

        /**
         * parentComponent is the component dependency rather than a bound instance, yet
         * interactorMP still injects it as VehicleDetailsParentComponent.
         */
        @Component.Builder
        interface VehicleDetailsComponentBuilder {
            @BindsInstance
            fun view(view: AlnoLixView): VehicleDetailsComponentBuilder

            @BindsInstance
            fun params(params: AlnoLixParams): VehicleDetailsComponentBuilder

            @BindsInstance
            fun listener(listener: AlnoLixListener): VehicleDetailsComponentBuilder

            fun parentComponent(parentComponent: VehicleDetailsParentComponent): VehicleDetailsComponentBuilder
            fun build(): AlnoLixComponent
        }
    }

    /**
     * Every parentComponent call in the module resolves through RibParentDependency; this
     * interface adds nothing of its own.
     */
    interface VehicleDetailsParentComponent : RibParentDependency

    /**
     * The two lookups build() makes; both return scoped instances, so repeated calls on one
     * component return the same objects.
     */
    interface VehicleDetailsExports {
        fun alnoLixInteractorMP(): AlnoLixInteractorInput
        fun alnoLixRouter(): AlnoLixRouter
    }
}
