package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import driverdetails.compose.DriverDocumentComposeView
import driverdocument.ReferralManagerPresenter
import document.ReferralPresenter

@Suppress("unused")
/**
 * Composable lambda that renders DriverDocumentComposeView for the first document of the
 * content view model.
 */
public object DriverDocumentLambda {
    /**
     * Indexing element zero throws when documentsListVM is empty, and the cast throws if that
     * element is not a ReferralPresenter.
     */
    @Composable
    public operator fun invoke(): Unit = DriverDocumentComposeView(
        "Upload Driver License",
        ReferralManagerPresenter.createContentVM().documentsListVM[0] as ReferralPresenter,
        Modifier,
        DriverDocumentNoopAction::invoke
    )
}
