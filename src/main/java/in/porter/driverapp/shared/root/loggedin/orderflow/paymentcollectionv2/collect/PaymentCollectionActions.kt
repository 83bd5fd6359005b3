package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect

import hint.AudioHint

/**
 * Each instance makes its own two audio hints, with priorities 1 and 3.
 */
class PaymentCollectionActions {
    val paymentCollectionOnStartAudioHint = AudioHint(
        audioHintKey = "collect_cash",
        priority = 1
    )
    val paymentCollectionActionHint = AudioHint(
        audioHintKey = "proceed",
        priority = 3
    )
}
