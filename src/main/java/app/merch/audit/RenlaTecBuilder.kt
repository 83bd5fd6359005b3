/*
 * Builds the RenlaTec rib. It inflates the container view and, when asked, calls
 * enableSystemBarsEdge once the view is in a window. It then builds the Dagger component from a
 * parent dependency, the view and a shared RenlaTecDependency. The component exposes the router
 * and the shared interactor through RouterHolder, and build gives the router to that interactor
 * before returning it. The companion Factory derives the parent dependency from the app component
 * and the activity.
 */
package app.merch.audit

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calsatro.AuditStartBuilder
import app.bratevik.BrateVik
import app.bratevik.BrateVikFactory
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecView
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecInteractor
import loggedin.zalriro.di.TwoWPribeTecBuilder
import renlatec.RenlaTecDependency
import viewext.enableSystemBarsEdge
import javax.inject.Singleton

/**
 * ViewBuilder keeps the parent dependency as dependency, and build later passes it to the
 * component as parentComponent.
 */
class RenlaTecBuilder(
    dependency: RenlaTecBuilder.TwoWAuditHomeDependency,
) : ViewBuilder<RenlaTecView, TwoWZalriRoHomeRouter, RenlaTecBuilder.TwoWAuditHomeDependency>(
        dependency,
    ) {
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: RenlaTecDependency,
        applyEdgeToEdge: Boolean = false,
    ): TwoWZalriRoHomeRouter {
        // createView comes from ViewBuilder and produces the view through inflateView below.
        val view = createView(parentViewGroup)

        if (applyEdgeToEdge) {
            // A view already in a window gets its system bars set up at once; otherwise the
            // listener below does it on the first attach only.
            if (view.isAttachedToWindow) {
                view.enableSystemBarsEdge()
            } else {
                // Defer the edge-to-edge setup until the view gets attached
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removing the listener first keeps enableSystemBarsEdge from running
                        // again if the view is detached and attached again.
                        view.removeOnAttachStateChangeListener(this)
                        view.enableSystemBarsEdge()
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        }

        // parentComponent is a component-dependency setter, not @BindsInstance, so the component
        // draws on what TwoWAuditHomeDependency exposes, while view and sharedDependency are bound
        // as instances. Dagger's generated build throws if any of the three is left unset.
        val component = DaggerAuditHomeComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The interactor receives its router before the router is returned, so the caller never
        // gets a router whose interactor has no router set yet.
        component.interactorMP().router = component.router()
        return component.router()
    }

    @Singleton
    @dagger.Component(modules = [
        RenlaTecModule::class,
    ], dependencies = [
        TwoWAuditHomeDependency::class,
    ])
    /**
     * Extends the ParentComponent interfaces of TwoWPribeTecBuilder and AuditStartBuilder, so this
     * component can be passed wherever those types are expected. RouterHolder adds the two methods
     * that build calls.
     */
    interface TwoWAuditHomeComponent : TwoWPribeTecBuilder.ParentComponent,
        RibComponent<TwoWAuditHomeBackPressInteractor>,
        AuditStartBuilder.AuditStartParentComponent, RouterHolder {
        @dagger.Component.Builder
        interface Builder {
            @dagger.BindsInstance
            fun sharedDependency(sharedDependency: RenlaTecDependency): Builder

            fun parentComponent(
                component: TwoWAuditHomeDependency,
            ): Builder

            @dagger.BindsInstance
            fun view(view: RenlaTecView): Builder

            fun build(): TwoWAuditHomeComponent
        }
    }

    interface TwoWAuditHomeDependency : RibDependency

    /**
     * build calls router() for the value it returns and interactorMP() for the interactor that
     * receives that router.
     */
    interface RouterHolder {
        fun router(): TwoWZalriRoHomeRouter

        fun interactorMP(): RenlaTecInteractor
    }


    protected override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RenlaTecView {
        // attachToRoot is false, so the view is returned rather than added to parentViewGroup. The
        // cast requires the layout root to be a RenlaTecView.
        return inflater.inflate(com.zenrevan.android.driverapp.R.layout.audit_2wheeler_home_container, parentViewGroup, false) as RenlaTecView
    }

    companion object Factory {
        fun build(
            appComponent: MainApplicationComponent,
            activity: BaseActivity,
            parentViewGroup: ViewGroup,
            renlaTecDependency: RenlaTecDependency,
            applyEdgeToEdge: Boolean,
        ): TwoWZalriRoHomeRouter {
            // The connector is built per activity from the app component's brateVikBuilder.
            val appConnector = BrateVikFactory.build(appComponent.brateVikBuilder(), activity)
            // Exposes the app-level connector as this rib's parent dependency
            val dependency = object : TwoWAuditHomeDependency, BrateVik by appConnector {}
            // Only the app-level connector becomes the parent dependency. The caller's
            // RenlaTecDependency reaches the component separately, as the shared dependency.
            return RenlaTecBuilder(dependency = dependency).build(
                parentViewGroup = parentViewGroup,
                sharedDependency = renlaTecDependency,
                applyEdgeToEdge = applyEdgeToEdge,
            )
        }
    }
}
