/*
 * Contract for showing a dialog from string resource ids that answers with a Boolean.
 */
package activitymodule

import obdatec.ComputationSingle

interface AlertPopup {

  fun show(titleId: Int?, messageId: Int, positiveButtonTextStringId: Int, showNegativeButton: Boolean): ComputationSingle<Boolean>
}
