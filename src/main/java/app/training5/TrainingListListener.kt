/*
 * Callbacks the training list uses to tell its owner to close or to start the dummy order flow.
 */
package app.training5

interface TrainingListListener {
    fun onDismiss()
    fun onStartDummyOrderFlow()
}
