/*
 * Callbacks that the configurator uses to report a dismissal and a change in serviceability
 * status.
 */
package solratro

interface TalveVanListener {
  fun onDismiss()
  fun onServiceabilityStatusUpdated(isEnabled : Boolean)
}
