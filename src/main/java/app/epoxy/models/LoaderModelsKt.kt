/*
 * Adds a loading model with the caller's id to the controller being built.
 */
package app.epoxy.models

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.renderLoader(id: String) {
    LoadingEpoxyViewModel().id(id).addTo(this)
}
