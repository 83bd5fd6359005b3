/*
 * Defines the closed set of commands for the root: three carry no data, three carry the dependency
 * needed to attach a home screen, a cancellation notification bottom sheet or PelnoVex, and one
 * detaches that bottom sheet.
 */
package app.root.rib

import app.home.HomeDependency
import app.cancellation2.CancellationNotificationBottomSheetDependency
import pelnovex.PelnoVexDependency

/**
 * Being sealed, every subtype is declared here, so a when over RootCommand can be exhaustive
 * without an else branch.
 */
sealed interface RootCommand {
    data object OnboardingStatus : RootCommand {
        override fun toString(): String = "OnboardingStatus"
    }

    data object OnboardingContainer : RootCommand {
        override fun toString(): String = "OnboardingContainer"
    }

    data object ShowLeadRegistrationForm : RootCommand {
        override fun toString(): String = "ShowLeadRegistrationForm"
    }

    data class AttachHome(val homeDependency: HomeDependency) : RootCommand

    data class AttachCancellationNotificationBottomSheet(val cancellationNotificationBottomSheetDependency: CancellationNotificationBottomSheetDependency) : RootCommand

    data class PelnoVex(val pelnoVexDependency: PelnoVexDependency) : RootCommand

    data object DetachCancellationNotificationBottomSheet : RootCommand {
        override fun toString(): String = "DetachCancellationNotificationBottomSheet"
    }
}
