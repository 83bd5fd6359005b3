package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow
import androidx.compose.runtime.Composable
import driverdetails.CreateDriverComposeView
import com.zenrevan.android.driverapp.ui.base.MapLifeCycleEvent

@Suppress("unused")
/**
 * Composable lambda that renders CreateDriverComposeView with the content view model from
 * createContentVM and a fresh events handler.
 */
public object CreateDriverComposeViewLambda {
    /**
     * Each call builds a new view model and a new events handler, so nothing is kept across
     * recompositions beyond what the view itself remembers.
     */
    @Composable
    public operator fun invoke(): Unit = CreateDriverComposeView(
        MapLifeCycleEvent.createContentVM(),
        UIEventsHandlerAsUnifiedFlow()
    )
}
