/*
 * Holds shared instances of the close-button and content composables.
 */
package app.oblevio.compose

object ObleVioComposables {
    internal val closeButtonLambda = CloseButtonLambda()

    private val contentLambda = PendingNoteContentLambda()
}
