/*
 * Holds one composable lambda that renders CreateDriverComposeView from a view model, an event
 * handler and a modifier, and the builder hands it to the container during setup.
 */
package app.driverdetails.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import createdriver2.CreateDriverVM
import driverdetails.compose.CreateDriverComposeView
import driverdetails.compose.DriverDetailsEvent

object CreateDriverComposables {
  val composableLambda: @Composable (CreateDriverVM, UiEventsHandler<DriverDetailsEvent>, Modifier) -> Unit =
    { vm, uiEventsHandler, modifier ->
      CreateDriverComposeView(vm, uiEventsHandler, modifier)
    }
}
