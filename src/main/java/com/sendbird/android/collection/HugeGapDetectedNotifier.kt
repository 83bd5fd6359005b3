/*
 * Deferred callback that makes the captured collection report a detected huge gap.
 */
package com.sendbird.android.collection

internal class HugeGapDetectedNotifier(
    private val collection: BaseMessageCollection,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyHugeGapDetected()
    }
}
