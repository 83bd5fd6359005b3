/*
 * Runs a background loop that takes the oldest queued camera capture and the oldest queued
 * cut-point array, loads the capture into ImageManager, crops and converts it, and counts each
 * failure instead of throwing. The lists are lateinit and are created in init, so init (which
 * addPage also calls) must run before addNewElement or addNewRauteArrayElement. The loop and the
 * callers share both lists and the error counter. Only the loop takes the semaphore, so additions
 * from callers rely on the synchronized lists alone. waitTillFinishedAsync polls the queues, and
 * the error methods report the result.
 */
package de.dalrerex.sdk.ui

import android.graphics.Bitmap
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.Semaphore

internal object WorkerBatch : WorkerBase() {

    /**
     * Makes init a one-time step, so the lists and the worker thread are created only once.
     */
    private var mInitDone = false
    /**
     * Captures that are waiting to be processed; they are paired by position with mRautenElements
     * and both are consumed from the head.
     */
    lateinit var mBatchElements: MutableList<BatchElement>
    lateinit var mRautenElements : MutableList<Array<CutRaute>>

    /**
     * One permit; each pass of the loop takes it and gives it back in finally, so a pass that
     * throws does not leave it held.
     */
    private val mBatchLock = Semaphore(1)
    /**
     * Adds up failures across passes until resetErrorCount is called; one item can add more than
     * one, for example a failed load plus a failed removal adds 2.
     */
    private var mBatchScanError = 0

    private fun doWork() {
        // Guards against a second loop if doWork is reached again while one is already running.
        if (mIsRunning) return
        mIsRunning = true
        // The stop state is checked once per pass, so a stop takes effect only after the current
        // item and the 100 ms sleep.
        while (mShouldState != ThreadShouldState.SHOULD_STOP) {
            try {
                mBatchLock.acquire()
                // process the oldest captured image together with its cut points
                if (mBatchElements.size != 0 && mRautenElements.size != 0) {
                    // Reached only when both queues hold an entry, so a capture without its cut
                    // points stays queued until the array arrives, and the same holds the other
                    // way round.
                    val batchElement = mBatchElements[0]
                    val loRaute = mRautenElements[0]
                    try {
                        // For example, 4000x3000 gives landscape, while a square or portrait
                        // capture gives false.
                        val lbIsLandscape = batchElement.`getCaptureWidth$Dalrerex_SDK_UI_release`() > batchElement.`getCaptureHeight$Dalrerex_SDK_UI_release`()
                        // The camera buffer is closed right after loading, before cropping, and is
                        // also closed if loading throws.
                        val lbOrgMemoryOK: Boolean = try {
                            val loBytebuffer: ByteBuffer = batchElement.`getCameraPixelBuffer$Dalrerex_SDK_UI_release`().planes[0].buffer
                            // remaining() counts from the buffer's current position, so the size
                            // passed is the number of unread bytes.
                            val lnBuffsize = loBytebuffer.remaining()
                            ImageManager.loadOrgJPEGCamera(loBytebuffer, lnBuffsize, batchElement.`getCaptureWidth$Dalrerex_SDK_UI_release`(), batchElement.`getCaptureHeight$Dalrerex_SDK_UI_release`(), lbIsLandscape)
                        } finally {
                            batchElement.`getCameraPixelBuffer$Dalrerex_SDK_UI_release`().close()
                        }
                        // Each failed step adds one and skips the steps after it; the result of
                        // calcClipingBatchScan is not checked.
                        if (!lbOrgMemoryOK) {
                            mBatchScanError++
                        } else {
                            ImageManager.calcClipingBatchScan()
                            if (!ImageManager.cutAutoBatchScan(loRaute)) {
                                mBatchScanError++
                            } else if (!ImageManager.convertAktImage()) {
                                mBatchScanError++
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("WorkerBatch Place 1 Exception: ${e.message}")
                        mBatchScanError++
                    }
                    try {
                        // Runs whether processing succeeded or not, so a failed item is dropped
                        // rather than retried.
                        mBatchElements.remove(batchElement)
                        mRautenElements.remove(loRaute)
                    } catch (e: java.lang.Exception) {
                        Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("WorkerBatch Place 2 Exception: ${e.message}")
                        mBatchScanError++
                    }
                }
            } catch (e: java.lang.Exception) {
                Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("WorkerBatch Place 3 Exception: ${e.message}")
                mBatchScanError++
            } finally {
                mBatchLock.release()
            }

            // Sleeps outside the try, so the permit is already released; this limits the loop to
            // one pair per pass plus 100 ms.
            Thread.sleep(100)
        }
        // Cleared once the loop ends, so a later doWork call can start a new loop.
        mIsRunning = false

    }

    /**
     * Synchronized so that concurrent first calls create a single thread and a single pair of
     * lists.
     */
    @Synchronized
    internal fun init() {
        if (mInitDone) return
        mBatchElements = Collections.synchronizedList(ArrayList())
        mRautenElements = Collections.synchronizedList(ArrayList())
        // The thread starts before mInitDone is set; the lock held by init covers that gap.
        Thread { doWork() }.start()
        mInitDone = true
    }

    internal fun addNewElement(element : BatchElement) {
        mBatchElements.add(element)
    }

    /** A page of FragmentScan's multi-page mode; finishScan waits on this worker, so it is set up here. */
    internal fun addPage(bitmap: Bitmap, name: String?, filter: ImageFilterMode, done: (Boolean) -> Unit) {
        init()
        // Processes the bitmap on the caller's thread and reports processImage's Boolean; nothing
        // is added to the worker queues.
        done(ImageManager.processImage(bitmap))
    }

    internal fun addNewRauteArrayElement(rauten : Array<CutRaute>) {
        mRautenElements.add(rauten)
    }

    @OptIn(DelicateCoroutinesApi::class)
    internal fun waitTillFinishedAsync(): Deferred<Unit> = GlobalScope.async {
        // Checks every 100 ms and completes as soon as either queue is empty.
        while (mBatchElements.size > 0 && mRautenElements.size > 0) {
            delay(100)
        }
    }

    internal fun getErrorCount() : Int {
        return mBatchScanError
    }

    internal fun resetErrorCount() {
         mBatchScanError = 0
    }

    /**
     * True after any failure since the last resetErrorCount.
     */
    internal fun hasError(): Boolean {
      return mBatchScanError > 0
    }

}
