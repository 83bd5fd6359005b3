/*
 * Schedules the block to run on the Android main thread and returns without waiting.
 */
package obdatec

import io.reactivex.android.schedulers.AndroidSchedulers

fun runOnMainThread(runnable: () -> Unit): Unit {
  AndroidSchedulers.mainThread()
    .scheduleDirect(runnable)
}
