/*
 * Adds a pagination footer model with the caller's id to the controller being built.
 */
package app.epoxy.models

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.renderFooter(id: String) {
    PaginationFooterEpoxyViewModel().id(id).addTo(this)
}
