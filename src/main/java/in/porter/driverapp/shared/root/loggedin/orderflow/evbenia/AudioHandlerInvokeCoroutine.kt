package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

// Toggles the audio: stops it while playing, otherwise starts it.
internal suspend fun audioHandlerInvokeCoroutine(
    interactor: EvbeNiaInteractor,
    audioHandler: EvbeNiaInteractor.AudioHandler,
    fileName: String,
    repeatCount: Int?,
) {
    // A null repeat count falls back to 3; the playing flag decides stop versus start.
    if (interactor.currState.isAudioPlaying)
        audioHandler.stopAudio(fileName)
    else
        audioHandler.playAudio(fileName, repeatCount ?: 3)
}
