package `in`.porter.kmputils.flux.components.sendbird.base

import android.app.Application
import coroutine2.InteractorCoroutineExceptionHandler

/**
 * What the chat screens take from the application; the application implements it.
 */
interface SendbirdDependencies {
    val application: Application
    val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler
}
