package com.google.android.play.core.ktx

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * Stand-in for the two suspending helpers of Play Core's Kotlin extensions (com.google.android.play:core-ktx,
 * which Maven Central does not serve) that the app calls: each awaits the Play Core task of the call it
 * names on the real AppUpdateManager (com.google.android.play:core), and throws the task's failure.
 */

suspend fun AppUpdateManager.requestAppUpdateInfo(): AppUpdateInfo = appUpdateInfo.await()

suspend fun AppUpdateManager.requestCompleteUpdate() {
    completeUpdate().await()
}

private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
    addOnSuccessListener { continuation.resume(it) }
    addOnFailureListener { continuation.resumeWithException(it) }
}
