/*
 * Forwards a play request to the interactor's assistant helper, with the file name and repeat
 * count wrapped in an AudioHint.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import hint.AudioHint

internal suspend fun audioHandlerPlayAudioCoroutine(
    interactor: EvbeNiaInteractor,
    fileName: String,
    repeatCount: Int,
) {
    interactor.assistantHelper.playAudio(AudioHint(fileName, repeatCount))
}
