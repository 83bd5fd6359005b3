/*
 * Runs the document camera screen. It binds a CameraX preview, a low-resolution RGBA analysis
 * stream and a full-quality JPEG capture to this fragment, and sends each capture either to
 * single-page editing or to the batch worker. Analysis frames go from the single camera executor
 * through analyzeImage into drawRect, which throttles itself with mPauseDrawing and a 200 ms
 * handler reset, and calls takePicture(false) once ImageManager reports a fitting outline.
 * mBlockTakePicture guards capture: each capture that gets past the guard sets it, and only
 * releaseBlockTakePicture or resetCaptureDueToError clear it. The shared
 * ImageManager.captureStatus decides whether frames are analysed: TAKE_PICTURE stops analysis, and
 * UNGUELTIG lets it run again.
 */
package de.dalrerex.sdk.ui

import android.Manifest
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.transition.MaterialSharedAxis
import com.google.common.util.concurrent.ListenableFuture
import de.dalrerex.sdk.DalrerexSDK
import de.dalrerex.sdk.ui.databinding.FragmentScanBinding
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Holds the state of one scanning session. The view binding exists only between onCreateView and
 * onDestroyView. The executor, coroutine scope and path drawable exist from onCreate to onDestroy.
 * Any code that reaches mViewBinding!! must therefore run while the view exists.
 */
class FragmentScan : Fragment() {
    /**
     * Bound to the looper of the thread that constructs the fragment. It carries the delayed
     * resets of mPauseDrawing and mBlockTakePicture, and continueBatchScan clears all of its
     * pending posts at once.
     */
    private val handler = Handler()
    /**
     * Coroutines here run on the main thread. onDestroy cancels the scope, which also cancels
     * capture and finish jobs that are still pending.
     */
    private val scope = MainScope()
    /**
     * Built in startCamera. While it is null, takePicture returns without doing anything.
     */
    var mImageCapture: ImageCapture? = null
    /**
     * Runs the analyzer, the capture callbacks and the focus listener one at a time on one thread,
     * so analyzeImage never overlaps itself.
     */
    lateinit var mCameraExecutor: ExecutorService
    /**
     * Starts as true so that no capture can fire before the camera is bound. startCamera ends with
     * releaseBlockTakePicture, which clears it 2500 ms later.
     */
    var mBlockTakePicture: Boolean = true
    private var mImageAnalyzer: ImageAnalysis? = null
    private var mCamera: Camera? = null
    /**
     * The shutter fade length, the drawing throttle interval and the capture lockout, all in
     * milliseconds.
     */
    private val SHUTTER_DURATION: Long = 500
    private val ENABLE_DRAWING_DELAY: Long = 200
    private val BLOCK_CAPTURE_DELAY: Long = 2500
    private var focusToast: Toast? = null
    /**
     * Preference key. Once it is stored as true, the onboarding dialog is skipped and the camera
     * starts right away.
     */
    private val Edge_Detection_Hint_Key = "EdgeDetectionExplanationShown"

    /**
     * Drawn as the background of drawableView, so the animated outline lies over the preview.
     */
    internal var mPathDrawable: CameraPathDrawable? = null
    /**
     * The latest auto-focus, auto-exposure and auto-white-balance states from the session capture
     * callback. They are written per completed frame and polled by waitForFocusAndAE.
     */
    internal var mAFState: Int = 0
    var mAEState: Int = 0
    var mAWBState: Int =0
    /**
     * Set in onPause and read in onResume to re-apply the capture lockout after the user returns.
     */
    private var mNeedSetBlockTakePicture: Boolean = false
    private var mViewBinding: FragmentScanBinding? = null
    /**
     * While this is true, drawRect does nothing. It is the throttle that limits outline updates to
     * one per ENABLE_DRAWING_DELAY.
     */
    private var mPauseDrawing = false
    /**
     * Page counter badge on the finish button. It is created in onViewCreated, so
     * updateFinishButton needs the view to exist.
     */
    private var batchScanCounterBatch: BadgeDrawable? = null

    /**
     * The executor and drawable are created here rather than with the view, so they survive view
     * recreation on back navigation. The Z-axis transitions animate the switch to the editing
     * fragment and the return from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        mCameraExecutor = Executors.newSingleThreadExecutor()
        mPathDrawable = CameraPathDrawable()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
//        fullscreen while scanning
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
//        lock to portrait
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mViewBinding = FragmentScanBinding.inflate(inflater, container, false)
        return mViewBinding!!.root
    }

    /**
     * shutdown lets queued analyzer tasks finish but accepts no new ones. Cancelling the scope
     * stops pending capture and finish coroutines.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCameraExecutor.shutdown()
        scope.cancel()
    }

    /**
     * Undoes the fullscreen flag and the portrait lock set in onCreateView, so the host activity
     * gets its normal window back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
//        leave fullscreen
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
//        release the orientation lock
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        mViewBinding = null
    }

    override fun onPause() {
        super.onPause()
//        capturing is blocked again once the fragment resumes
        mNeedSetBlockTakePicture = true
    }

    /**
     * Each return to the screen restarts the auto-capture cycle from a clean state.
     */
    override fun onResume() {
        super.onResume()
        // After a pause, capture is blocked again and released only 2500 ms later. Auto capture
        // therefore cannot fire in the first moments after returning.
        if (mNeedSetBlockTakePicture){
            mBlockTakePicture = true
            releaseBlockTakePicture()
        }
        // UNGUELTIG is below TAKE_PICTURE, so analyzeImage processes frames again. clearRaute is
        // called here as well so that drawing starts fresh.
        ImageManager.captureStatus = ImageManager.CaptureStatus.UNGUELTIG
        ImageManager.clearRaute()
        mPauseDrawing = false
        // Posted so that the torch colour and the badge are applied after the view is laid out.
        // The torch is shown as off, and the badge is reloaded from DalrerexSDK.pageCount().
        mViewBinding!!.root.post {
            setTorchButtonColor(false)
            updateFinishButton()
        }
    }

    /**
     * Wires the overlay, the badge, the buttons and the touch focus, and decides whether the
     * camera starts now or after the onboarding dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding!!.drawableView.background = mPathDrawable
        val prefs = PreferenceManager.getDefaultSharedPreferences(DalrerexSDK.context)
        // First run only: the flag is stored before the dialog shows, and the dialog's dismiss
        // listener starts the camera.
        if (!prefs.getBoolean(Edge_Detection_Hint_Key, false)) {
          prefs.edit { putBoolean(Edge_Detection_Hint_Key, true) }

          showEdgeDetectionExplanation()
        } else {
            // Posted so that startCamera runs after the preview view is attached. It reads the
            // display rotation and the view size there.
            mViewBinding!!.previewView.post { startCamera() }
        }
        batchScanCounterBatch = BadgeDrawable.create(requireContext())
        BadgeUtils.attachBadgeDrawable(
            batchScanCounterBatch!!,
            mViewBinding!!.finishButton,
            mViewBinding!!.finishButtonLayout
        )
        

        // A manual shutter press passes true, so takePicture skips waiting for focus and exposure.
        mViewBinding!!.cameraButton.setOnClickListener { takePicture(true) }
        mViewBinding!!.torchButton.setOnClickListener { toggleTorch() }
        mViewBinding!!.finishButton.setOnClickListener { finishScan() }
        // Tap-to-focus. manualFocus always returns true so that the touch stream is consumed.
        mViewBinding!!.previewView.setOnTouchListener(View.OnTouchListener { v: View, event: MotionEvent->manualFocus(v, event)})
        // FIT_START scales the preview to fit without cropping and aligns it to the top start
        // edge. updateButtonsLayoutHeight relies on this when it assumes a 4:3 preview height.
        mViewBinding!!.previewView.scaleType = PreviewView.ScaleType.FIT_START
        loadMenu()
        loadColorsOnDemand()
    }

    /////////////////////////////////////////////
    //// Hilfsmethoden
    /////////////////////////////////////////////

    private fun allPermissionsGranted() = ContextCompat.checkSelfPermission(
            DalrerexSDK.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Called on the camera executor for each frame that the keep-only-latest strategy delivers.
     * Every path closes the ImageProxy, because the analysis stream delivers no new frame until
     * the current one is closed.
     */
    private fun analyzeImage(image: ImageProxy) {
        try {
            // Once a capture is under way, or in any status ordered after TAKE_PICTURE, frames are
            // dropped unexamined.
            if (ImageManager.captureStatus >= ImageManager.CaptureStatus.TAKE_PICTURE) {
                image.close()
                return
            }

            // With the RGBA_8888 output format set in startCamera, plane 0 holds all pixel data.
            val bb: ByteBuffer = image.planes[0].buffer

            // A true result marks the clipping as READY, which drawRect needs before it triggers
            // auto capture. A false result marks it as ABORT.
            ImageManager.setClipingCalcStatus(if (ImageManager.loadAndCalcClipingColor(
                    bb,
                    image.width,
                    image.height,
                    true
                )
            ) ImageManager.ClipingCalcStatus.READY
            else ImageManager.ClipingCalcStatus.ABORT)
            drawRect()
            image.close()
        } catch (e: Exception) {
            Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentScan analyzeImage Exception: ${e.message}")
            image.close()
        }
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the target.
     * For a 4000x3000 JPEG with outWidth 150 and outHeight 200, halfWidth is 2000 and halfHeight
     * is 1500. The loop doubles to 2, 4 and then 8, and stops because 1500/8 = 187 is below 200.
     * The result is 8, which gives roughly 500x375. Images already within the target return 1.
     */
    private fun calculateInSampleSize(options: Options, outWidth: Int, outHeight: Int): Int {
        // Raw height and width of image
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        var inSampleSize = 1
        if (height > outHeight || width > outWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= outHeight
                && (halfWidth / inSampleSize) >= outWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Used when camera setup fails. It shows the error, cancels the activity result and closes the
     * whole scanner activity.
     */
    private fun closeDueToError(message: String, debugMessage: String) {
        MainScope().launch {
            AlertHandler.showError(requireActivity(), message, debugMessage)
            (requireActivity() as ActivityDalrerex).setResult(RESULT_CANCELED)
            (requireActivity() as ActivityDalrerex).finish()
        }
    }

    /**
     * Asks whether to open the app's system settings page. Either answer ends the scanner with
     * RESULT_CANCELED; the yes branch first launches the settings screen for this package.
     */
    suspend fun closeDueToNoPermission() {
        if (AlertHandler.showQuestion(
                requireContext(),
                getString(R.string.error_cameraPermission)
            )
        ) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", DalrerexSDK.context.packageName, null)
            intent.data = uri
            requireContext().startActivity(intent)
            (requireActivity() as ActivityDalrerex).setResult(RESULT_CANCELED)
            (requireActivity() as ActivityDalrerex).finish()
        } else {
            (requireActivity() as ActivityDalrerex).setResult(RESULT_CANCELED)
            (requireActivity() as ActivityDalrerex).finish()
        }
    }

    /**
     * Resumes scanning after a page is handed to the batch worker. Clearing every handler callback
     * drops any pending drawing reset or release. A fresh 2500 ms lockout then begins before the
     * next capture.
     */
    fun continueBatchScan() {
        mPauseDrawing = false
        ImageManager.captureStatus = ImageManager.CaptureStatus.UNGUELTIG
        handler.removeCallbacksAndMessages(null)
        releaseBlockTakePicture()
    }

    /**
     * Runs on the camera executor. It holds the fragment's monitor, the same one that takePicture
     * uses. The first two checks keep at most one outline pass per throttle interval and none once
     * a picture is taken.
     */
    @Synchronized
    private fun drawRect() {
        try {
            if (mPauseDrawing) return
            if (ImageManager.pictureIsTaken()) return
            // Set before the UI work, so frames that arrive during this pass return at the check
            // above.
            mPauseDrawing = true
            requireActivity().runOnUiThread { mPathDrawable!!.startAnimating() }
            ImageManager.statusAufnahme()
            // Auto capture triggers only when the clipping is READY, the status is AUSLOESEN and
            // the rectangle fits (PASST). That path returns without calling enableDrawing, so
            // drawing stays paused until continueBatchScan, resetCaptureDueToError or onResume
            // clears the flag.
            if (ImageManager.clipingIsReady()
                && ImageManager.captureStatus == ImageManager.CaptureStatus.AUSLOESEN
                && ImageManager.rectangleStatus == ImageManager.RectangleStatus.PASST
            ) {
                takePicture(false)
                return
            }
            // Marks clipping as RUNNING for the next frame and schedules the throttle reset 200 ms
            // later.
            ImageManager.setClipingCalcStatus(ImageManager.ClipingCalcStatus.RUNNING)
            enableDrawing()
        } catch (e: Exception) {
            // On any failure the flag is cleared at once, so the next frame can try again rather
            // than leaving drawing paused for good.
            mPauseDrawing = false
        }
    }


    /**
     * Clears the drawing pause after ENABLE_DRAWING_DELAY, through the main-thread handler.
     */
    fun enableDrawing() {
        handler.postDelayed({ mPauseDrawing = false }, ENABLE_DRAWING_DELAY)
    }

    /**
     * Moving from batch scanning to editing: TAKE_PICTURE halts analysis while all queued pages
     * are processed. Any worker errors are reported with a pluralised count, the error count is
     * reset, and FragmentEditImage replaces this fragment on the back stack.
     */
    private fun finishScan(): Deferred<Any?> {
        return scope.async {
            var progressDialog: ProgressDialog? = null
            try {
                ImageManager.captureStatus = ImageManager.CaptureStatus.TAKE_PICTURE
                mPathDrawable!!.clear()
                progressDialog = ProgressDialog(
                    requireActivity(),
                    getString(R.string.processing_pages)
                )
                progressDialog.show(requireActivity())
                // Suspends the coroutine without blocking the main thread until the batch worker
                // has processed every queued page.
                WorkerBatch.waitTillFinishedAsync().await()
                progressDialog.hide(requireActivity())
                if (WorkerBatch.hasError()) {
                    AlertHandler.showError(
                        requireActivity(),
                        resources.getQuantityString(
                            R.plurals.error_batchscan_with_count,
                            WorkerBatch.getErrorCount(),
                            WorkerBatch.getErrorCount()
                        ),
                        "FragmentScan finishScan() WorkerBatch had ${WorkerBatch.getErrorCount()} errors"
                    )
                }
                // Reset after the report, so a later finish counts only new errors.
                WorkerBatch.resetErrorCount()
                parentFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(
                        R.id.fragment_container_view,
                        FragmentEditImage::class.java,
                        null
                    )
                    .addToBackStack(null)
                    .commit()
            } catch (e: Exception) {
                // On failure the status returns to UNGUELTIG, so analysis and auto capture work
                // again on this screen.
                progressDialog?.hide(requireActivity())
                ImageManager.captureStatus = ImageManager.CaptureStatus.UNGUELTIG
                AlertHandler.showError(
                    requireActivity(),
                    resources.getString(R.string.error_loading_page),
                    "FragmentScan finishScan Exception: ${e.message}"
                )
            }
        }
    }

    /**
     * Picks a JPEG capture size from the sensor's list. Only sizes whose width divided by height
     * computes exactly to 3/4 or 4/3 are kept, sorted by area from largest to smallest. It prefers
     * the second largest size, aiming for a long side between 3000 and 4000 pixels.
     */
    private fun getSize4_3(sizes: Array<Size>): Size {
        val sortedByResolutionAndAspect = ArrayList<Size>()
        for (size in sizes) {

            val aspectRatio = size.width.toDouble() / size.height.toDouble()

            if ((aspectRatio == 3.0 / 4.0)) {
                sortedByResolutionAndAspect.add(size)
            } else if ((aspectRatio == 4.0 / 3.0)) {
                sortedByResolutionAndAspect.add(size)
            }
        }

        // No 4:3 size exists. (0, 0) is the signal that makes startCamera fall back to a 4:3
        // target aspect ratio.
        if (sortedByResolutionAndAspect.size == 0) {
            return Size(0, 0)
        }
        // Sorts by area in descending order, so index 0 is the largest size.
        sortedByResolutionAndAspect.sortWith { a,b -> (((b.width) * (b.height)) - ((a.width) * (a.height)))}
        var selectedSize: Size = sortedByResolutionAndAspect[0]
        // Example: sorted 4608x3456, 4000x3000, 3264x2448. Index 1 has a long side of 4000, which
        // is at least 4000, so index 2 (3264) is taken. If index 2 had a long side below 3000,
        // index 1 would be used instead. If index 1 itself is below 3000, for example 2592x1944,
        // the largest size is used.
        if (sortedByResolutionAndAspect.size > 1) {
            selectedSize = sortedByResolutionAndAspect[1]
            if ((selectedSize.width.coerceAtLeast(selectedSize.height) >= 4000)) {
                if (sortedByResolutionAndAspect.size > 2) {
                    selectedSize = sortedByResolutionAndAspect[2]
                }
                if ((selectedSize.width.coerceAtLeast(selectedSize.height) < 3000)) {
                    selectedSize = sortedByResolutionAndAspect[1]
                }
            } else if ((selectedSize.width.coerceAtLeast(selectedSize.height) < 3000)) {
                selectedSize = sortedByResolutionAndAspect[0]
            }
        }
        return selectedSize
    }

    /**
     * Cancels the "hold still" toast on the UI thread, if one was shown.
     */
    fun hideFocusToast() {
        requireActivity().runOnUiThread {
            try {
                if (focusToast != null) focusToast!!.cancel()
            } catch (e: Exception) {
                Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentScan hideFocusToast Exception: ${e.message}")
            }
        }
    }

    /**
     * Applies optional colours from the scanner configuration. Each colour that is null leaves the
     * look from the layout or theme unchanged.
     */
    private fun loadColorsOnDemand() {
        val context = requireContext()
        val di = ActivityDalrerex.documentScannerConfiguration.colorConfig
        di.colorSecondary?.let {
            mViewBinding!!.cameraButton.backgroundTintList = android.content.res.ColorStateList.valueOf(Extensions.INSTANCE.getDalrerexColor(context, it))
        }
        di.colorScanButtonsLayoutBackground?.let {
            mViewBinding!!.buttonsLayout.backgroundTintList = android.content.res.ColorStateList.valueOf(Extensions.INSTANCE.getDalrerexColor(context, it))
        }
        di.colorOnSecondary?.let {
            mViewBinding!!.cameraButton.imageTintList = android.content.res.ColorStateList.valueOf(Extensions.INSTANCE.getDalrerexColor(context, it))
        }
        di.colorScanButtonsForeground?.let {
            mViewBinding!!.finishButton.strokeColor = android.content.res.ColorStateList.valueOf(Extensions.INSTANCE.getDalrerexColor(context, it))
            mViewBinding!!.finishButton.setTextColor(Extensions.INSTANCE.getDalrerexColor(context, it))
        }
        di.colorScanPolygon?.let {
            mPathDrawable!!.fillColor = Extensions.INSTANCE.getDalrerexColor(context, it)
        }
    }

    /**
     * Shows the capture-mode menu, which switches between auto and manual triggering, only when
     * the configuration allows it. Otherwise the action bar is hidden entirely.
     */
    private fun loadMenu() {
        if (!ActivityDalrerex.documentScannerConfiguration.allowCaptureModeSetting) {
            (requireActivity() as AppCompatActivity).supportActionBar!!.hide()
            return
        }
        requireActivity().setTitle("")
            // Tied to the view lifecycle at RESUMED, so the menu is present only while this view
            // is resumed and is removed when the view is destroyed.
            requireActivity().addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.scan_menu, menu)
                    val captureMode = menu.findItem(R.id.action_captureMode)
                    // The title shows the current mode from
                    // DeviceConfig.INSTANCE.bAutomatischAusloesen.
                    captureMode.title =
                        if (DeviceConfig.INSTANCE.bAutomatischAusloesen)
                            getString(R.string.menu_item_capture_auto)
                        else
                            getString(R.string.menu_item_capture_manual)
                    val di = ActivityDalrerex.documentScannerConfiguration.colorConfig
                    // With a configured top-bar foreground colour, the whole title is wrapped in a
                    // colour span.
                    di.colorTopBarForeground?.let { color ->
                        val coloredTitle = SpannableString(captureMode.title)
                        coloredTitle.setSpan(
                            ForegroundColorSpan(Extensions.INSTANCE.getDalrerexColor(
                                requireContext(),
                                color
                            )), 0, coloredTitle.length, 0
                        )
                        captureMode.title = coloredTitle
                    }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Home (up) cancels the scan and closes the activity, the same way as a denied
                    // permission.
                    if (menuItem.itemId == android.R.id.home) {
                        (requireActivity() as ActivityDalrerex).setResult(RESULT_CANCELED)
                        (requireActivity() as ActivityDalrerex).finish()
                    }
                    if (menuItem.itemId == R.id.action_captureMode) {
                        // Flips the mode, updates the title immediately and saves the setting on
                        // the IO dispatcher, off the main thread.
                        DeviceConfig.INSTANCE.bAutomatischAusloesen = !DeviceConfig.INSTANCE.bAutomatischAusloesen
                        menuItem.title =
                            if (DeviceConfig.INSTANCE.bAutomatischAusloesen)
                                getString(R.string.menu_item_capture_auto)
                            else
                                getString(R.string.menu_item_capture_manual)
                        CoroutineScope(Dispatchers.IO).launch {
                            writeDeviceConfig()
                        }
                    }
                    // Returns true for every item, including items this provider did not handle.
                    return true
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }


    /**
     * Touch handler for tap-to-focus. It acts only on ACTION_UP, and only with a bound camera and
     * no picture in progress. It always returns true, because a view that does not consume
     * ACTION_DOWN receives no later events of that gesture.
     */
    private fun manualFocus(view: View, event: MotionEvent): Boolean {
        try {
            if (event.action != MotionEvent.ACTION_UP) return true
            if (mCamera == null)
                return true
            if (ImageManager.pictureIsTaken()) return true

            // The preview's factory maps view coordinates into sensor metering coordinates, which
            // accounts for FIT_START scaling.
            val factory: MeteringPointFactory = mViewBinding!!.previewView.meteringPointFactory
            val point = factory.createPoint(event.x, event.y)

            // Focus and metering fall back to automatic control 3 seconds after the tap.
            val action = FocusMeteringAction.Builder(point)
                .setAutoCancelDuration(3,TimeUnit.SECONDS)
                .build()

            val future = mCamera!!.cameraControl.startFocusAndMetering(action)
            val listener: Runnable = Runnable { }
            future.addListener(listener, mCameraExecutor)
        } catch (e: Exception) {
            Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentScan manualFocus Exception: ${e.message}")
        }
        return true
    }


    /**
     * Clears the capture lockout BLOCK_CAPTURE_DELAY (2500 ms) later, through the main-thread
     * handler.
     */
    private fun releaseBlockTakePicture() {
        handler.postDelayed({ mBlockTakePicture = false }, BLOCK_CAPTURE_DELAY)
    }

    /**
     * Restores the ready-to-scan state after a failed capture or page: capture is unblocked at
     * once without the 2500 ms delay, drawing resumes, and the status goes back to UNGUELTIG. The
     * drawable is reset on the main thread.
     */
    fun resetCaptureDueToError() {
        mBlockTakePicture = false
        mPauseDrawing = false
        ImageManager.captureStatus = ImageManager.CaptureStatus.UNGUELTIG
        MainScope().launch {
            mPathDrawable!!.clear()
            mPathDrawable!!.startAnimating()
        }
    }

    /**
     * The selected state means the torch is on. In that state text and icon use colorSecondary;
     * otherwise they use the scan-buttons foreground colour. Each colour comes from the
     * configuration when it is set, and from the theme attribute when it is not.
     */
    private fun setTorchButtonColor(on: Boolean) {
        mViewBinding!!.torchButton.isSelected = on

        val context = requireContext()
        val di = ActivityDalrerex.documentScannerConfiguration.colorConfig

        // A ColorStateList takes the first matching state set in order, so the selected entry must
        // come before its negation.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )
        val colors = intArrayOf(
            if (di.colorSecondary != null)
                Extensions.INSTANCE.getDalrerexColor(context, di.colorSecondary!!)
            else
                Extensions.INSTANCE.getColorResCompat(context, R.attr.dalrerex_colorSecondary),
            if (di.colorScanButtonsForeground != null)
                Extensions.INSTANCE.getDalrerexColor(context, di.colorScanButtonsForeground!!)
            else
                Extensions.INSTANCE.getColorResCompat(context, R.attr.dalrerex_colorScanButtonsForeground)
        )
        // compoundDrawables index 1 is the top drawable, which is the icon tinted here alongside
        // the text.
        mViewBinding!!.torchButton.setTextColor(ColorStateList(states, colors))
        ((mViewBinding!!.torchButton) as MaterialButton).compoundDrawables[1].setTintList(
            ColorStateList(states, colors)
        )
    }

    /**
     * The one-time onboarding dialog. Whatever way it is dismissed, dismissal posts startCamera,
     * so the camera never starts while it is showing. If building it throws, the error is only
     * logged.
     */
    private fun showEdgeDetectionExplanation() {
        try {
            val builder: MaterialAlertDialogBuilder =
                MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogTheme)

            val inflater = layoutInflater
            val dialogView: View = inflater.inflate(R.layout.edge_detection_dialog, null)
            val imageView: ImageView = dialogView.findViewById<ImageView>(R.id.imageView)!!

            // Use the imageSource from the configuration
            imageView.setImageResource(ActivityDalrerex.documentScannerConfiguration.onboardingImageSource)

            builder.setView(dialogView)
            builder.setPositiveButton(getString(R.string.allright)) { _, _ -> }

            val dialog = builder.create()
            dialog.setOnDismissListener { mViewBinding!!.previewView.post { startCamera() } }
            dialog.show()
        } catch (e: Exception) {
            Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentScan showEdgeDetectionExplanation() Exception: ${e.message}")
        }
    }

    /**
     * Shows a centred, long-duration "hold still" toast with a custom dark pill background of 32
     * dp corners. Any toast already showing is cancelled first, so repeated calls never stack.
     */
    private fun showFocusToast() {
        requireActivity().runOnUiThread {
            try {
                if (focusToast != null) focusToast!!.cancel()
                focusToast = Toast(requireActivity())
                focusToast!!.duration = Toast.LENGTH_LONG
                focusToast!!.setGravity(Gravity.CENTER, 0, 0)

                val view: TextView = layoutInflater.inflate(
                    R.layout.simple_text_toast,
                    null
                ) as TextView
                view.text = getString(R.string.hold_still)

                val shapeAppearanceModel = ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, Helper.INSTANCE.dpToPx(32).toFloat())
                    .build()
                val shapeDrawable: MaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                shapeDrawable.setFillColor(ColorStateList.valueOf(Color.rgb(18, 18, 18)))
                ViewCompat.setBackground(view, shapeDrawable)
                focusToast!!.view = view
                focusToast!!.show()
            } catch (e: Exception) {
                Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentScan showFocusToast Exception: ${e.message}")
            }
        }
    }

    /**
     * Flash effect: shutterView becomes visible and fades from its current alpha to 0 over 500 ms.
     * The end action hides it and restores alpha 1 so the next flash starts fully opaque.
     */
    fun shutter() {
        try {
            mViewBinding!!.shutterView.visibility = View.VISIBLE
            mViewBinding!!.shutterView.animate().alpha(0f).setDuration(SHUTTER_DURATION)
                .withEndAction(Runnable {
                    try {
                        mViewBinding!!.shutterView.visibility = View.INVISIBLE
                        mViewBinding!!.shutterView.alpha = 1f
                    } catch (e: Exception) {
                        Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentScan shutter() endAction Exception: ${e.message}")
                    }
                })
        } catch (e: Exception) {
            Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentScan shutter() Exception: ${e.message}")
        }
    }


    /////////////////////////////////////////////
    //// CAMERA HANDLING
    /////////////////////////////////////////////
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Granted: the camera start is posted to the preview view. Denied: the user is
                // asked about settings, and the scanner closes in either case.
                mViewBinding!!.previewView.post { startCamera() }
            } else {
                scope.launch{ closeDueToNoPermission() }
            }
        }

    /**
     * Without the camera permission it only launches the request; the launcher is registered at
     * construction, because registerForActivityResult must be called before the fragment starts.
     * Otherwise it builds the analysis, preview and capture use cases once the camera provider is
     * ready, binds them, and passes the resulting resolutions to ImageManager. Any failure closes
     * the scanner.
     */
    private fun startCamera() {
        if (!allPermissionsGranted()) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }

        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(requireActivity())

        // The listener runs on the main executor, so view access and binding happen on the UI
        // thread.
        cameraProviderFuture.addListener({
            try {
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                val orientation = mViewBinding!!.previewView.display.rotation
                // A landscape display rotation (90 or 270) swaps the target sizes to landscape. In
                // portrait the analysis target is 480x640 and the preview maximum is 1080x1440.
                val swap = orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270
                var analyzSize: Size?
                if (swap) analyzSize = Size(640, 480)
                else analyzSize = Size(480, 640)
                // Keep-only-latest drops frames while analyzeImage is busy. RGBA output is the
                // format that ImageManager.loadAndCalcClipingColor receives as its buffer.
                mImageAnalyzer = ImageAnalysis.Builder()
                    .setTargetResolution(analyzSize)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                    .build()

                mImageAnalyzer!!.setAnalyzer(mCameraExecutor) {
                        image: ImageProxy -> analyzeImage(image)
                }


                // Preview
                var previewSize: Size?
                if (swap) previewSize = Size(1440, 1080)
                else previewSize = Size(1080, 1440)
                val previewBuilder: Preview.Builder = Preview.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setMaxResolution(previewSize)
                // The interop extender hooks a Camera2 capture callback into the preview session,
                // which supplies the AF, AE and AWB states.
                val extender = Camera2Interop.Extender(previewBuilder)
                extender.setSessionStateCallback(object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {}

                    override fun onConfigureFailed(session: CameraCaptureSession) {}
                })
                // keeps the current focus, exposure and white balance states for waitForFocusAndAE()
                extender.setSessionCaptureCallback(object : CameraCaptureSession.CaptureCallback() {
                    // A key missing from a result leaves the previous state in place.
                    override fun onCaptureCompleted(
                        session: CameraCaptureSession,
                        request: CaptureRequest,
                        result: TotalCaptureResult
                    ) {
                        result.get(CaptureResult.CONTROL_AF_STATE)?.let { mAFState = it }
                        result.get(CaptureResult.CONTROL_AE_STATE)?.let { mAEState = it }
                        result.get(CaptureResult.CONTROL_AWB_STATE)?.let { mAWBState = it }
                    }
                })
                val preview: Preview = previewBuilder.build()
                preview.setSurfaceProvider(mViewBinding!!.previewView.surfaceProvider)
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA


                // Target rotation is the sensor orientation in quarter turns. For example, 90
                // degrees gives 1, which equals Surface.ROTATION_90.
                var rotation = 0
                run {
                    // Reads the characteristics of the first back camera that the selector
                    // accepts.
                    val availableCameraInfos = cameraSelector.filter((cameraProvider.availableCameraInfos))
                    val characteristics: CameraCharacteristics = Camera2CameraInfo.extractCameraCharacteristics((availableCameraInfos)[0])
                    val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
                    rotation = sensorOrientation / 90

                    val streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    val outputSizes = streamConfigurationMap!!.getOutputSizes(ImageFormat.JPEG)
                    val sizeCapture = getSize4_3(outputSizes)

                    // A (0, 0) result from getSize4_3 means no 4:3 JPEG size exists, so a 4:3
                    // aspect-ratio target is used instead of an explicit resolution.
                    mImageCapture = if (sizeCapture.width == 0 && sizeCapture.height == 0) {
                        ImageCapture.Builder()
                            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                            .setTargetRotation(rotation)
                            .build()
                    } else {
                        ImageCapture.Builder()
                            .setTargetResolution(sizeCapture)
                            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                            .setTargetRotation(rotation)
                            .build()
                    }
                }

                //// Bind use cases to camera
                cameraProvider.unbindAll()
                // Any earlier binding is cleared first, so a repeated start does not bind twice.
                // The camera follows the fragment's lifecycle, not the view's.
                mCamera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, mImageAnalyzer, mImageCapture
                )

                // The resolutions are read only after binding, when they are set. The first size
                // is 416x312 when the analysis resolution is landscape and 312x416 otherwise. It
                // is passed together with the preview resolution and the on-screen preview view
                // size.
                ImageManager.setSizes(
                    if (mImageAnalyzer!!.attachedSurfaceResolution!!.width > mImageAnalyzer!!.attachedSurfaceResolution!!.height)
                        Size(416, 312) else Size(312, 416),
                    Size(preview.attachedSurfaceResolution!!.width, preview.attachedSurfaceResolution!!.height),
                    Size(mViewBinding!!.previewView.width, mViewBinding!!.previewView.height)
                )
                // True when the chosen capture resolution is wider than it is tall.
                ImageManager.swappedDimensions = mImageCapture!!.attachedSurfaceResolution!!.width > mImageCapture!!.attachedSurfaceResolution!!.height
                // Capture is allowed 2500 ms after the camera is ready.
                releaseBlockTakePicture()
            } catch (e: ExecutionException) {
                closeDueToError(getString(R.string.error_loading_page), "FragmentScan startCamera() ExecutionException: ${e.message}")
            } catch (e: InterruptedException) {
                closeDueToError(getString(R.string.error_loading_page) , "FragmentScan startCamera() InterruptedException: ${e.message}")
            } catch (e: Exception) {
                closeDueToError(getString(R.string.error_loading_page), "FragmentScan startCamera() Exception: ${e.message}")
            }
        }, ContextCompat.getMainExecutor(requireActivity()))
    }

    /** Nimmt das Bild auf und bearbeitet es je nach eingestelltem Einzelseiten- oder Multiseitenmodus. */
    @Synchronized
    private fun takePicture(manual: Boolean): Job {
        // The launched block runs on the main thread, and the check and set of mBlockTakePicture
        // happen before its first suspension. Of several calls queued in a row, only the first
        // gets past the guard. Auto calls wait for focus and exposure first; manual presses do
        // not.
        return scope.launch {
            try {
//            if view is reloaded, we have to make sure the image capture is available
                if (mImageCapture == null) return@launch

                if (mBlockTakePicture) return@launch
                //erst einfrieren, um sicherzugehen, dass takePicture nicht mehrfach aufgerufen wird
                mBlockTakePicture = true

                // The status switch happens only once per capture. Setting TAKE_PICTURE stops
                // analyzeImage from processing further frames.
                if (ImageManager.captureStatus != ImageManager.CaptureStatus.TAKE_PICTURE) {
                    if (!manual) {
                        waitForFocusAndAE()
                    }
                    mPauseDrawing = true
                    ImageManager.captureStatus = ImageManager.CaptureStatus.TAKE_PICTURE
                }
                // Capture image
                mImageCapture!!.takePicture(mCameraExecutor, object : ImageCapture.OnImageCapturedCallback() {
                    @SuppressLint("UnsafeOptInUsageError")
                    override fun onCaptureSuccess(image: ImageProxy) {
                        // The capture callback arrives on the camera executor. The work moves to
                        // the main thread, where the views are updated and the fragment
                        // transaction is committed.
                        scope.launch(Dispatchers.Main) {
                            hideFocusToast()
                            shutter()
                            // A null underlying image is closed and ignored. The lockout then
                            // stays set until one of the paths that release it runs.
                            val mediaImage = image.image
                            if (mediaImage != null) {
                                // The JPEG is decoded with the sample size from
                                // calculateInSampleSize against 150x200. A 4000x3000 capture, for
                                // example, becomes about 500x375 before it is rotated upright by
                                // the frame's rotation degrees.
                                val bitmap = toBitmap(mediaImage, null)
                                val rotatedBitmap = bitmap.rotate(image.imageInfo.rotationDegrees.toFloat())
                                // The ImageProxy is closed only after the bytes have been decoded
                                // into the bitmap.
                                image.close()
                                if (ActivityDalrerex.documentScannerConfiguration.isMultiPageMode) {
                                    // The badge is incremented at once, before the page is stored.
                                    // The callback then resets it to DalrerexSDK.pageCount().
                                    updateFinishButton(true)
                                    // The page is processed in the background. A failure resets
                                    // the capture state so that scanning can go on.
                                    WorkerBatch.addPage(rotatedBitmap, null, ImageFilterMode.NONE) { success ->
                                        scope.launch(Dispatchers.Main) {
                                            updateFinishButton(false)
                                            if (!success) {
                                                resetCaptureDueToError()
                                            }
                                        }
                                    }
                                    // Scanning resumes immediately, without waiting for the page,
                                    // apart from the 2500 ms lockout.
                                    continueBatchScan()
                                } else {
                                    // Single-page mode: the bitmap goes to ImageManager and the
                                    // editor opens on the back stack. The lockout stays set until
                                    // onResume releases it.
                                    ImageManager.processImage(rotatedBitmap)
                                    mPathDrawable!!.clear()
                                    parentFragmentManager.beginTransaction()
                                        .setReorderingAllowed(true)
                                        .replace(
                                            R.id.fragment_container_view,
                                            FragmentEditImage::class.java,
                                            null
                                        )
                                        .addToBackStack(null)
                                        .commit()
                                }
                            } else {
                                image.close()
                            }
                        }
                    }

                    // Capture failed on the camera side. The error is shown on the main thread,
                    // and capture is unblocked right away.
                    override fun onError(exception: ImageCaptureException) {
                        scope.launch(Dispatchers.Main) {
                            AlertHandler.showError(
                                requireActivity(),
                                getString(R.string.error_loading_page),
                                "FragmentScan takePicture ImageCapture onError(): ${exception.message}"
                            )
                            resetCaptureDueToError()
                        }
                    }
                })
            } catch (e: Exception) {
                // Covers failures while starting the capture. The reset is launched as a separate
                // coroutine on the main thread.
                AlertHandler.showError(
                    requireActivity(),
                    getString(R.string.error_loading_page),
                    "FragmentScan takePicture takePictureImpl(): ${e.message}"
                )
                scope.launch(Dispatchers.Main) {
                    resetCaptureDueToError()
                }
            }
        }
    }

    /**
     * Copies the JPEG bytes of plane 0 and decodes them twice. The first pass reads only the
     * bounds to choose a sample size; the second produces a mutable bitmap, reusing the given
     * bitmap when there is one.
     */
    private fun toBitmap(image: Image, reuse: Bitmap?): Bitmap {
        val jpegbuffer = image.planes[0].buffer
        (jpegbuffer as Buffer).rewind()

        val buflen = jpegbuffer.capacity()

        val ba = ByteArray(buflen)
        jpegbuffer[ba]

        //decode the bounds only to get the size
        val options = Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call allocates no pixels and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeByteArray(ba, 0, buflen, options)
        options.inSampleSize = calculateInSampleSize(options, 150, 200)
        options.inJustDecodeBounds = false
        options.inMutable = true
        options.inBitmap = reuse

        //decode...
        return BitmapFactory.decodeByteArray(ba, 0, buflen, options)
    }

    /**
     * Does nothing without a bound camera. When there is no flash unit, it shows a short toast
     * instead.
     */
    private fun toggleTorch() {
        if (mCamera == null) return
        val info: CameraInfo = mCamera!!.cameraInfo

        if (!info.hasFlashUnit()) {
            Toast.makeText(requireActivity(), getString(R.string.no_flash_available), Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Turns the torch on only when its state is known and OFF. Any other value, including an
        // unknown state, turns it off.
        val enable: Boolean =
            info.torchState.value != null && info.torchState.value == TorchState.OFF
        mCamera!!.cameraControl.enableTorch(enable)

        // The button shows the requested state at once, without waiting for the camera to confirm
        // it.
        setTorchButtonColor(enable)
    }

    /**
     * Returns a bitmap rotated about the origin, with bilinear filtering. The dimensions swap for
     * 90 and 270 degrees.
     */
    fun Bitmap.rotate(degrees: Float): Bitmap {
        val m = Matrix()
        m.postRotate(degrees)
        return Bitmap.createBitmap(this, 0, 0, width, height, m, true)
    }

    /**
     * Posted so the sizes are measured after layout. The preview is assumed to be 4:3 at full
     * width: a width of 1080 gives a preview height of 1440, and a root height of 2200 leaves 760
     * px for the buttons. The layout is resized only when more than 56 dp remain.
     */
    fun updateButtonsLayoutHeight() {
        try {
            mViewBinding!!.root.post(Runnable {
                try {
                    val previewHeight = (mViewBinding!!.previewView.width.toDouble() * 4 / 3).toInt()
                    val buttonsLayoutHeight = mViewBinding!!.root.height - previewHeight
                    // check if there is enough space
                    if (buttonsLayoutHeight > Helper.INSTANCE.dpToPx(56)) {
                        // Enables change animations so that the height change animates instead of
                        // jumping.
                        mViewBinding!!.buttonsLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                        mViewBinding!!.buttonsLayout.layoutParams.height = buttonsLayoutHeight
                        mViewBinding!!.buttonsLayout.requestLayout()
                    }
                } catch (e: Exception) {
                    Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentScan updateButtonsLayoutHeight() inner post Exception: ${e.message}")
                }
            })
        } catch (e: Exception) {
            Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentScan updateButtonsLayoutHeight() Exception: ${e.message}")
        }
    }

    /**
     * With isAdd the badge count goes up by one right away. Without it, the count is reloaded from
     * DalrerexSDK.pageCount(). The finish button area is visible only while the count is above
     * zero.
     */
    fun updateFinishButton(isAdd: Boolean = false) {
        batchScanCounterBatch!!.number = if (isAdd)
            batchScanCounterBatch!!.number + 1
        else
            DalrerexSDK.pageCount()
        mViewBinding!!.finishButtonLayout.visibility = if (batchScanCounterBatch!!.number > 0)
            View.VISIBLE
        else
            View.INVISIBLE
    }
/**
 * Polls the states written by the capture callback, in this order: active AF scan, passive AF
 * scan, AE searching, AWB searching. All four loops share one budget, so the total wait is at most
 * 59 steps of 50 ms, about 2.95 s. Once the budget is used up, each later loop exits on its first
 * check. The focus toast is shown at most once per call.
 */
suspend fun waitForFocusAndAE() {
    try {
        var keineMeldung = true
        // The pre-decrement means that 60 allows 59 waits. After that the counter is at or below
        // zero, and every remaining loop condition fails.
        var iCounter = 60
        while (mAFState == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN && --iCounter > 0) {
            if (keineMeldung) {
                showFocusToast()
                keineMeldung = false
            }
            delay(50)
        }
        while (mAFState == CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN && --iCounter > 0) {
            if (keineMeldung) {
                showFocusToast()
                keineMeldung = false
            }
            delay(50)
        }
        while (mAEState == CaptureResult.CONTROL_AE_STATE_SEARCHING && --iCounter > 0) {
            if (keineMeldung) {
                showFocusToast()
                keineMeldung = false
            }
            delay(50)
        }
        while (mAWBState == CaptureResult.CONTROL_AWB_STATE_SEARCHING && --iCounter > 0) {
            if (keineMeldung) {
                showFocusToast()
                keineMeldung = false
            }
            delay(50)
        }
    } catch (e: Exception) {
        Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentScan waitForFocusAndAE() Exception: ${e.message}")
    }
}

    private fun setGalleryThumbnail(image: ImageProxy) {}
}
