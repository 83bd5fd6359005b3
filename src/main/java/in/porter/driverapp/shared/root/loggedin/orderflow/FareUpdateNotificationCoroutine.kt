package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.orderflow.usecase.FareUpdateJob

// Returns the updated state, or Unit when no fare or no state came back
internal suspend fun OrderFlowInteractor.FareUpdateNotificationCoroutine(): Any {
    // A new job is built on each call, so nothing carries over between notifications.
    val updatedFare = FareUpdateJob(orderService).invoke()

    return updatedFare?.let { reducer.updateFare(it) } ?: run {
        OrderFlowInteractor.logger.debug(
            message = { "Updated fare not found!!" },
            tag = "OrderFlowInteractor"
        )
        // The explicit Unit is what the caller receives when the log branch runs.
        Unit
    }
}
