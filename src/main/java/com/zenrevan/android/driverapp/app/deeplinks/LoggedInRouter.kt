/*
 * Keeps a stack of child routers shown inside the logged-in root's FrameLayout and carries out the
 * HomeRouter operations that push screens onto it and pop them off. Each attach method builds a
 * child through its injected builder inside attachChild, then appends the returned router to
 * routersStack, so the last element is the topmost screen. Detaching either pops the last entry
 * or, for the cancellation bottom sheet, finds the entry by router type. The stack changes only
 * after attachChild or detachChild returns, and the base router is created with Dispatchers.Main.
 */
package com.zenrevan.android.driverapp.app.deeplinks

import android.widget.FrameLayout
import app.analytics4.HomeRouter
import app.deeplinks.BackPressInteractor
import app.deeplinks.LoggedInRootBuilder
import app.cache3.OnboardingContainerBuilder
import app.cancellation2.CancellationNotificationBottomSheetDependency
import app.home.HomeDependency
import app.onboarding.di.OnboardingStatusBuilder
import app.onboarding.status2.OnboardingStatusDependency
import app.onboarding.status2.OnboardingStatusListener
import cancellationnotification2.CancellationNotificationBuilder
import cancellationnotification2.CancellationNotificationRouter
import eoi.PelnoVexBuilder
import pelnovex.PelnoVexDependency
import home2.HomeBuilder
import onboarding.container.OnboardingContainerDependency
import rib.router.TelriTraFlowBuilder
import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import telritra.TelriTraFlowDependency
import viewutils.isAttached
import kotlinx.coroutines.Dispatchers
import java.util.ArrayDeque

class LoggedInRouter(
    view: FrameLayout,
    interactor: BackPressInteractor,
    component: LoggedInRootBuilder.LoggedInRootBuilderComponent,
    private val telriTraFlowBuilder: TelriTraFlowBuilder,
    private val homeBuilder: HomeBuilder,
    private val onboardingStatusBuilder: OnboardingStatusBuilder,
    private val onboardingContainerBuilder: OnboardingContainerBuilder,
    private val pelnoVexBuilder: PelnoVexBuilder,
    private val cancellationNotificationBottomSheetBuilder: CancellationNotificationBuilder

) : BaseViewRouterV2<FrameLayout, BackPressInteractor, LoggedInRootBuilder.LoggedInRootBuilderComponent>(view, interactor, component, Dispatchers.Main),
    HomeRouter {
    /**
     * Ordered record of attached children: the head is the oldest and the tail is the current top,
     * which attachHome checks and detachChildAtTop pops.
     */
    val routersStack = ArrayDeque<ViewRouter<*, *, *>>()

    override suspend fun attachHome(homeDependency: HomeDependency) {
        val topRouter = routersStack.peekLast()
        // Home is attached only when the stack is empty or its top router is not attached, so a
        // repeated call while an attached child is on top adds no second home.
        if (topRouter == null || !topRouter.isAttached) {
            val router = attachChild(view) {
                homeBuilder.build(view, homeDependency)
            }
            routersStack.addLast(router)
        }
    }

    override suspend fun detachChildAtTop() {
        // With an empty stack, lastOrNull yields null and nothing is detached.
        routersStack.lastOrNull()?.also {
            detachChild(view, it)
            routersStack.removeLast()
        }
    }

    override suspend fun attachPelnoVex(pelnoVexDependency: PelnoVexDependency) {
        val router = attachChild(view) {
            pelnoVexBuilder.build(it, pelnoVexDependency)
        }
        routersStack.addLast(router)
    }

    override suspend fun attachOnboardingContainer(dependency: OnboardingContainerDependency) {
        val router = attachChild(view) {
            onboardingContainerBuilder.build(it, dependency)
        }
        routersStack.addLast(router)
    }

    override suspend fun attachOnboardingStatus(
        dependency: OnboardingStatusDependency,
        onboardingStatusListener: OnboardingStatusListener,
    ) {
        val router = attachChild(view) {
            onboardingStatusBuilder.build(it, dependency, onboardingStatusListener)
        }
        routersStack.addLast(router)
    }

    override suspend fun attachTelriTraFlow(dependency: TelriTraFlowDependency) {
        val router = attachChild(view) {
            telriTraFlowBuilder.build(it, dependency)
        }
        routersStack.addLast(router)
    }

    override suspend fun attachCancellationNotificationBottomSheet(cancellationNotificationBottomSheetDependency: CancellationNotificationBottomSheetDependency) {
        val router = attachChild(view) {
            cancellationNotificationBottomSheetBuilder.build(it, cancellationNotificationBottomSheetDependency)
        }
        routersStack.addLast(router)
    }

    override suspend fun detachCancellationNotificationBottomSheet() {
        // Searches from the oldest entry, so the first CancellationNotificationRouter found is
        // removed even when other routers sit above it; with none present, nothing happens.
        val router = routersStack.firstOrNull {
            it is CancellationNotificationRouter
        }
        router?.let { router ->
            detachChild(view, router)
            // remove drops only the first matching element, so the remaining routers keep their
            // order.
            routersStack.remove(router)
        }

    }
}
