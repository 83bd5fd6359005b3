/*
 * Callbacks for acknowledging the start of training or for dismissing the training screen.
 */
package talvevan.training

interface TalveVanTrainingListener {
    fun onBeginTrainingAck()
    fun onDismiss()
}
