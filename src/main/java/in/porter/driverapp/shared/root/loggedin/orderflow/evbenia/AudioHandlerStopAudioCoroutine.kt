/*
 * Stops audio through the interactor's assistant helper; no file name is passed.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

internal suspend fun audioHandlerStopAudioCoroutine(interactor: EvbeNiaInteractor) {
    interactor.assistantHelper.stopAudio()
}
