/*
 * Bundles the two audio hints that the factory hands to the interactor, each identified by a file
 * name suffix and a repeat count.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect

import hint.AudioHint

class PaymentCollectionActions {
    val paymentCollectionOnStartAudioHint = AudioHint(
        fileNameSuffix = "collect_cash",
        repeatCount = 1
    )
    val paymentCollectionActionHint = AudioHint(
        fileNameSuffix = "proceed",
        repeatCount = 3
    )
}
