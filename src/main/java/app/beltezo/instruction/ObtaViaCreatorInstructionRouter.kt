/*
 * The interactor holds this as its listener and calls the suspending close to dismiss the
 * instruction screen.
 */
package app.beltezo.instruction

interface ObtaViaCreatorInstructionRouter {
    suspend fun close()
}
