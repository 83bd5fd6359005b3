/*
 * Turns the fare model from a notification payload into the Fare domain entity. Both fareV1 and
 * fareV2 may be present, and the fareV2 branch wraps a converted BrivoLix. Each nested
 * notification type has a public toMP that builds its domain counterpart of the same simple name.
 * Fully qualified names keep the two same-named types apart in signatures and constructors.
 */
package app.brivolix

import com.zenrevan.android.driverapp.model.notifications.Config
import com.zenrevan.android.driverapp.model.notifications.DetailsItem
import com.zenrevan.android.driverapp.model.notifications.FareDetail
import com.zenrevan.android.driverapp.model.notifications.FareDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.LottieAnimationUrls
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.BrivoLix
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.PaymentMode

/**
 * Converts a notification [FareDetail] to [Fare].
 */
fun FareDetail.toMP(): Fare {
  // Each version is converted only when present, so a payload with neither gives a Fare whose
  // fareV1 and fareV2 are both null.
  return Fare(
    fareV1 = fareV1?.toMP(),
    fareV2 = fareV2?.let { FareV2(it.brivoLix.toMP()) }
  )
}

/**
 * paymentMode and lottieAnimationUrls are converted directly with no null check, because these
 * extension receivers are non-null types.
 */
fun com.zenrevan.android.driverapp.model.notifications.BrivoLix.toMP(): BrivoLix {
  // Every fare detail in the list is converted.
  return BrivoLix(
    cashPayable = cashPayable,
    updatedTripFareAmount = updatedTripFareAmount,
    paymentMode = paymentMode.toMP(),
    fareDetailsList = fareDetailsList.map { it.toMP() },
    showMessage = showMessage,
    message = message,
    lottieAnimationUrls = lottieAnimationUrls.toMP()
  )
}

/**
 * Copies type and description unchanged.
 */
fun com.zenrevan.android.driverapp.model.notifications.PaymentMode.toMP(): PaymentMode {
  return PaymentMode(
    type = type,
    description = description
  )
}

/**
 * A null fareComponentType becomes "", and null detailsItems become an empty list. A null config
 * stays null. For example, a detail with only a title and amount gives "" and an empty list.
 */
fun FareDetails.toMP(): `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareDetails {
  return `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareDetails(
    title = title,
    amount = amount,
    fareComponentType = fareComponentType.orEmpty(),
    detailsItems = detailsItems?.map { it.toMP() } ?: emptyList(),
    config = config?.toMP()
  )
}

/**
 * Copies all five fields one to one with no defaults.
 */
fun DetailsItem.toMP(): `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DetailsItem {
  return `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DetailsItem(
    message = message,
    fareDetailsType = fareDetailsType,
    displayValue = displayValue,
    value = value,
    unit = unit
  )
}

/**
 * Copies the button flag, button text and color unchanged.
 */
fun Config.toMP(): `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Config {
  return `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Config(
    showDetailsButton = showDetailsButton,
    detailsButtonText = detailsButtonText,
    color = color
  )
}

/**
 * Copies the four animation URLs unchanged.
 */
fun com.zenrevan.android.driverapp.model.notifications.LottieAnimationUrls.toMP(): LottieAnimationUrls {
  return LottieAnimationUrls(
    tripCompletedAnimationUrl = tripCompletedAnimationUrl,
    waitAnimationUrl = waitAnimationUrl,
    cashCollectedAnimationUrl = cashCollectedAnimationUrl,
    paidOnlineAnimationUrl = paidOnlineAnimationUrl
  )
}
