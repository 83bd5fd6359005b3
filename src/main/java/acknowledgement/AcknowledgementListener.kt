/*
 * A callback with a single done notification for the acknowledgement step.
 */
package acknowledgement

interface AcknowledgementListener {
    fun done()
}
