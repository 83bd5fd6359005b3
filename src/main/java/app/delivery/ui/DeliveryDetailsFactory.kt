package app.delivery.ui

import pendingnotesvm.CustomerDetails
import deliverymodels.DeliveryScreenVM
import pendingnotesvm.OrderDetailsVM
import app.rallalio.RemainingTimePreviews

object DeliveryDetailsFactory {
    /**
     * Every call builds a new model from the same hard-coded values. Arguments are positional, so
     * their order must match the DeliveryScreenVM constructor.
     */
    fun createContentVM(): DeliveryScreenVM {
        return DeliveryScreenVM(
            toOrderDetailsVM(),
            toCustomerDetails(),
            "Start Navigation >>>",
            "Mark as Delivered",
            "Call Acme Support",
        )
    }

    fun toCustomerDetails(): CustomerDetails {
        return CustomerDetails(
            "Jane Doe",
            "12 Sample Street, Example Layout, Sampletown, Exampleville,",
        )
    }

    fun toOrderDetailsVM(): OrderDetailsVM {
        return OrderDetailsVM(
            "CRN12429249",
            "Aug 10, 2023 . 12:35 AM",
            RemainingTimePreviews.remainingTimeTextVM(),
            "Delivery Note \u2022 Hard Copy"
        )
    }
}
