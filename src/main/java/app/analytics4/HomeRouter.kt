/*
 * Navigation contract for the home area, with one attach call for each child flow. The
 * cancellation bottom sheet has its own attach and detach pair, kept apart from detachChildAtTop,
 * which takes no argument.
 */
package app.analytics4

import app.cancellation2.CancellationNotificationBottomSheetDependency
import app.home.HomeDependency
import app.onboarding.status2.OnboardingStatusDependency
import app.onboarding.status2.OnboardingStatusListener
import pelnovex.PelnoVexDependency
import onboarding.container.OnboardingContainerDependency
import telritra.TelriTraFlowDependency

interface HomeRouter {
    suspend fun attachHome(homeDependency: HomeDependency)

    suspend fun attachOnboardingStatus(
        dependency: OnboardingStatusDependency,
        onboardingStatusListener: OnboardingStatusListener
    )

    suspend fun attachTelriTraFlow(
        dependency: TelriTraFlowDependency
    )

    suspend fun attachOnboardingContainer(
        dependency: OnboardingContainerDependency
    )

    suspend fun attachPelnoVex(
        pelnoVexDependency: PelnoVexDependency
    )

    suspend fun detachChildAtTop()

    /**
     * Use detachCancellationNotificationBottomSheet to remove this sheet, not detachChildAtTop.
     */
    suspend fun attachCancellationNotificationBottomSheet(cancellationNotificationBottomSheetDependency: CancellationNotificationBottomSheetDependency)

    suspend fun detachCancellationNotificationBottomSheet()
}
