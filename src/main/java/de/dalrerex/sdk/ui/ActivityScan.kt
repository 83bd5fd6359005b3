/*
 * Runs the camera screen of a batch document scan on CameraX, with a preview, an RGBA analysis
 * stream and a still capture bound together. Each analysis frame goes to ImageManager for the
 * clipping calculation. drawRect then either fires an automatic takePicture or lets drawing resume
 * after a short delay. Each captured still is handed to WorkerBatch, and finishScan waits for the
 * batch before opening EditImageActivity. The flags mPauseDrawing and mBlockTakePicture, the 3A
 * states and ImageManager.captureStatus are shared between the main thread, the single camera
 * executor and a Default-dispatcher wait. startCamera only runs once the first-run explanation
 * dialog has been dismissed and the camera permission is granted.
 */
package de.dalrerex.sdk.ui

import android.Manifest
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import de.dalrerex.sdk.DalrerexSDK
import de.dalrerex.sdk.ui.databinding.ActivityScanBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityScan : AppCompatActivity() {

    /**
     * Stays null until startCamera binds the use cases; takePicture checks it and resets the
     * capture state when it is still null.
     */
    var mImageCapture: ImageCapture? = null
    private var mImageAnalyzer: ImageAnalysis? = null
    private var mCamera: Camera? = null
    /**
     * Single thread that runs the analyzer, the still-capture callbacks and the focus listener; it
     * is shut down in onDestroy.
     */
    lateinit var mCameraExecutor: ExecutorService
    /**
     * Set as the background of drawableView; it starts animating on each drawn frame and is
     * cleared after a capture or an error.
     */
    internal var mPathDrawable: CameraPathDrawable? = null
    /**
     * Throttle gate for drawRect: drawRect sets it, and enableDrawing clears it after
     * ENABLE_DRAWING_DELAY; continueBatchScan and resetCaptureDueToError clear it at once.
     */
    private var mPauseDrawing: Boolean = false
    private var mViewBinding: ActivityScanBinding? = null
    /**
     * Set in onPause so that onResume blocks automatic capture again for BLOCK_CAPTURE_DELAY.
     */
    private var mNeedSetBlockTakePicture = false
    /**
     * Created with the activity on the main thread, so the delayed flag updates posted here run on
     * the main looper.
     */
    private val handler = Handler()
    private val scope = MainScope()

    /**
     * Written by the session capture callback after each completed preview frame and read by
     * waitForFocusAndAE; 0 until the first result arrives.
     */
    var mAFState = 0
    var mAEState = 0
    var mAWBState = 0
    /**
     * Starts true so that no automatic capture happens until releaseBlockTakePicture clears it; a
     * manual button press overrides it.
     */
    var mBlockTakePicture = true

    private val SHUTTER_DURATION = 300L
    private val ENABLE_DRAWING_DELAY = 200L // 5 per sec
    /**
     * Wait after camera start, resume or a finished capture before an automatic capture may fire
     * again.
     */
    private val BLOCK_CAPTURE_DELAY = 2500L

    private val REQUEST_CODE_PERMISSIONS = 1

    /**
     * The key is written before the dialog is shown, so the explanation appears only on the first
     * launch.
     */
    private val Edge_Detection_Hint_Key = "EdgeDetectionExplanationShown"

    /**
     * Badge on the finish button that shows the page count.
     */
    private var batchScanCounterBatch: BadgeDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DalrerexSDK_Theme_Default)
        getSupportActionBar()!!.hide()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        mViewBinding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(mViewBinding!!.getRoot())

        mCameraExecutor = Executors.newSingleThreadExecutor()

        mPathDrawable = CameraPathDrawable()
        mViewBinding!!.drawableView.background = mPathDrawable

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        // On the first run the camera starts only when the dialog is dismissed; otherwise it
        // starts directly.
        if (!sharedPref.getBoolean(Edge_Detection_Hint_Key, false)) {
            val editor = sharedPref.edit()
            editor.putBoolean(Edge_Detection_Hint_Key, true)
            editor.apply()
            showEdgeDetectionExplanation()
        } else {
            startCamera()
        }

        mViewBinding!!.cameraButton.setOnClickListener {
            takePicture(true)
        }

        mViewBinding!!.torchButton.setOnClickListener {
            toggleTorch()
        }

        mViewBinding!!.finishButton.setOnClickListener {
            finishScan()
        }

        // The listener always returns true, so the preview consumes every touch event.
        mViewBinding!!.previewView.setOnTouchListener { view, event ->
            manualFocus(view, event)
        }

        // FIT_START pins the 4:3 image to the top, which updateButtonsLayoutHeight relies on when
        // it gives the rest of the height to the buttons.
        mViewBinding!!.previewView.setScaleType(PreviewView.ScaleType.FIT_START)
    }

    override fun onResume() {
        super.onResume()

        // After a pause, automatic capture is blocked again and released BLOCK_CAPTURE_DELAY
        // later.
        if (mNeedSetBlockTakePicture) {
            mBlockTakePicture = true
            releaseBlockTakePicture()
        }

        // Resetting the status lets analysis run again, because analyzeImage drops frames while
        // the status is at or past TAKE_PICTURE (for example after finishScan).
        ImageManager.captureStatus = ImageManager.CaptureStatus.UNGUELTIG
        ImageManager.clearRaute()
        mPauseDrawing = false;
        // Posted so that it runs once the views exist; it only resets the torch button colour and
        // does not change the torch itself.
        mViewBinding!!.root.post{
            setTorchButtonColor(false)
            updateFinishButton()
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onPause() {
        super.onPause()
        mNeedSetBlockTakePicture = true
    }

    override fun onDestroy() {
        super.onDestroy()

        mCameraExecutor.shutdown()
        // Cancelling the scope also cancels any pending takePicture or finishScan coroutine.
        scope.cancel()
    }

    private fun showEdgeDetectionExplanation() {
        val builder = MaterialAlertDialogBuilder(this)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.edge_detection_dialog, null)

        builder.setView(dialogView)
        // The positive button has an empty handler and only dismisses the dialog.
        builder.setPositiveButton(this.getString(R.string.allright)) { dialog, which ->
        }

        val dialog: Dialog = builder.create()
        // The camera starts however the dialog is closed; if the activity is already finishing,
        // the dialog is not shown and the camera is not started here.
        dialog.setOnDismissListener {
            //OnDismiss: Wenn kein Dialog mehr angezeigt wird, darf erst die Kamera starten
            startCamera()
        }
        if (!isFinishing && !isDestroyed) {
            dialog.show()
        }
    }

    private fun startCamera() {

        // Without permission it only requests it; onRequestPermissionsResult calls startCamera
        // again when the user grants it.
        if (!allPermissionsGranted()) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_PERMISSIONS
            );
            return
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor, so view access and binding happen on the UI
        // thread; any exception is logged and leaves the camera unbound.
        cameraProviderFuture.addListener({
            try {
                // Camera provider is now guaranteed to be available
                val cameraProvider = cameraProviderFuture.get()

                // The rotation is read from the preview view's display, so the view must already
                // be attached.
                val displayRotation = mViewBinding!!.previewView.display.rotation
                val isLandscape = displayRotation == Surface.ROTATION_90
                        || displayRotation == Surface.ROTATION_270

                val analysisSize = if (isLandscape) Size(640, 480) else Size(480, 640)
                mImageAnalyzer = ImageAnalysis.Builder()
                    .setTargetResolution(analysisSize)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                    .build()
                // With KEEP_ONLY_LATEST and a single executor thread, frames that arrive while one
                // is being analyzed are dropped.
                mImageAnalyzer!!.setAnalyzer(mCameraExecutor, ImageAnalysis.Analyzer { image ->
                    analyzeImage(image)
                })

                var previewSize = if (isLandscape) Size(1440, 1080) else Size(1080, 1440)
                val previewBuilder = Preview.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setMaxResolution(previewSize)
                val ext = Camera2Interop.Extender(previewBuilder)
                // Records the AF, AE and AWB states of every preview frame; if a key is missing,
                // the !! throws, the error is swallowed, and the previous values stay.
                ext.setSessionCaptureCallback(
                    object : CameraCaptureSession.CaptureCallback() {
                        override fun onCaptureCompleted(
                            session: CameraCaptureSession,
                            request: CaptureRequest,
                            result: TotalCaptureResult
                        ) {
                            super.onCaptureCompleted(session, request, result)
                            try {
                                mAFState = result.get(CaptureResult.CONTROL_AF_STATE)!!
                                mAEState = result.get(CaptureResult.CONTROL_AE_STATE)!!
                                mAWBState = result.get(CaptureResult.CONTROL_AWB_STATE)!!
                            } catch (ex: Exception) {
                            }
                        }
                    }
                )
                val preview = previewBuilder.build()
                preview.setSurfaceProvider(mViewBinding!!.previewView.getSurfaceProvider())

                val selector = CameraSelector.DEFAULT_BACK_CAMERA;
                val cameraInfos = selector.filter(cameraProvider.availableCameraInfos)
                // Uses the characteristics of the first camera that matches the default
                // back-camera selector.
                val characteristics = Camera2CameraInfo.extractCameraCharacteristics(cameraInfos[0])
                val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
                // The sensor orientation in degrees is divided by 90, so 90 gives 1 and 270 gives
                // 3, which match the Surface.ROTATION_90 and ROTATION_270 values.
                var rotation = sensorOrientation / 90

                val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                val outputsJPEG = map!!.getOutputSizes(ImageFormat.JPEG)
                // Returns Size(0, 0) when no JPEG output size is exactly 4:3, which selects the
                // fallback branch below.
                val size4_3 = getSize4_3(outputsJPEG)

                if (size4_3.width == 0 && size4_3.height == 0) {
                    //Kein Gerät mit 4_3 in JPEG gefunden. Lass CameraX selber entscheiden:
                    mImageCapture = ImageCapture.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                        .setTargetRotation(rotation)
                        .build()
                } else {
                    mImageCapture = ImageCapture.Builder()
                        .setTargetResolution(size4_3)
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                        .setTargetRotation(rotation)
                        .build()
                }

                // Unbinding first lets startCamera run more than once without failing on use cases
                // that are already bound.
                cameraProvider.unbindAll()

                //********************** BIND CONTROLLER **********************
                mCamera = cameraProvider.bindToLifecycle(
                    this@ActivityScan, selector, preview, mImageAnalyzer, mImageCapture)

                // Attached resolutions exist only after binding. The analysis size handed on is
                // fixed by orientation, so 640x480 becomes 416x312 and 480x640 becomes 312x416.
                val sizeAnalysis = mImageAnalyzer!!.attachedSurfaceResolution!!
                val sizeAnalysis2 = if (sizeAnalysis.width > sizeAnalysis.height) Size(416, 312) else Size(312, 416)
                val sizePreview = preview.attachedSurfaceResolution!!
                ImageManager.setSizes(
                    sizeAnalysis2,
                    Size(sizePreview.width, sizePreview.height),
                    Size(mViewBinding!!.previewView.width, mViewBinding!!.previewView.height))

                val sizeCap = mImageCapture!!.attachedSurfaceResolution!!
                // True for a landscape still such as 4000x3000.
                ImageManager.swappedDimensions = sizeCap.width > sizeCap.height
                updateButtonsLayoutHeight()
                // Starts the BLOCK_CAPTURE_DELAY countdown before the first automatic capture.
                releaseBlockTakePicture()
            } catch (e: Exception) {
                Log.e("DalrerexSDK", "ActivityScan startCamera", e)

            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun analyzeImage(image: ImageProxy) {
        try {
            // Frames are ignored once a capture or finish is in progress; every path closes the
            // image so the analyzer can receive the next frame.
            if (ImageManager.captureStatus
                    .ordinal >= ImageManager.CaptureStatus.TAKE_PICTURE.ordinal
            ) {
                image.close()
                return
            }
            // Plane 0 holds the whole RGBA_8888 frame requested in startCamera.
            val buffer = image.planes[0].buffer

            // The boolean result picks READY or ABORT as the clipping status that drawRect checks.
            if (ImageManager.loadAndCalcClipingColor(
                    buffer,
                    image.width,
                    image.height,
                    true)) {
                ImageManager.setClipingCalcStatus(ImageManager.ClipingCalcStatus.READY);
            } else {
                ImageManager.setClipingCalcStatus(ImageManager.ClipingCalcStatus.ABORT);
            }

            drawRect()
            image.close()
        } catch (e: Exception) {
            image.close()
        }
    }

    /**
     * Called from the analyzer thread. At most one frame passes through until mPauseDrawing is
     * cleared again by enableDrawing, continueBatchScan or an error reset.
     */
    @Synchronized
    private fun drawRect() {
        try {
            if (mPauseDrawing)
                return
            if (ImageManager.pictureIsTaken())
                return
            mPauseDrawing = true;

            runOnUiThread(Runnable{
                mPathDrawable!!.startAnimating()
            })

            ImageManager.statusAufnahme()

            // An automatic capture needs all three conditions at once; otherwise the clipping
            // calculation is marked RUNNING and drawing resumes after ENABLE_DRAWING_DELAY. On the
            // capture path mPauseDrawing stays true until the capture ends or is blocked.
            if (ImageManager.clipingIsReady() &&
                ImageManager.captureStatus == ImageManager.CaptureStatus.AUSLOESEN &&
                ImageManager.rectangleStatus == ImageManager.RectangleStatus.PASST) {

               takePicture(false)
            } else {
                ImageManager.setClipingCalcStatus(ImageManager.ClipingCalcStatus.RUNNING)
                enableDrawing()
            }
        } catch (e: Exception) {
            // An exception reopens the gate at once so that analysis does not stall.
            mPauseDrawing = false
        }
    }

    fun enableDrawing () {
        // Clears the gate after 200 ms, which limits how often drawRect lets a frame through.
        handler.postDelayed(
            {
                mPauseDrawing = false;
            }, ENABLE_DRAWING_DELAY)
    }

    /**
     * Runs on the camera executor after a successful capture. Removing every pending callback
     * drops any queued enableDrawing or release runnables before the 2500 ms block is started
     * again.
     */
    fun continueBatchScan() {
        mPauseDrawing = false
        ImageManager.captureStatus = ImageManager.CaptureStatus.UNGUELTIG

        handler.removeCallbacksAndMessages(null)
        releaseBlockTakePicture()
    }

    // 4:3 Bilder bevorzugen!
    private fun getSize4_3 (sizes: Array<Size>): Size {
        // Keeps only sizes whose ratio is exactly 4:3 or 3:4 and sorts them by pixel count,
        // largest first. It prefers the second size unless that one is too small or very large.
        // Example: 4032x3024, 4000x3000, 3264x2448 gives 3264x2448, because the second reaches
        // 4000 and the third reaches 3000. With 4032x3024 and 2048x1536 it returns 4032x3024.
        val listSize = ArrayList<Size>()
        for (size in sizes) {
            val ratio = size.getWidth().toDouble() / size.getHeight()
            if (ratio == 0.75 || ratio == 4.0 / 3.0 ) { // == 1.333333
                listSize.add(size)
            }
        }

        if (listSize.size == 0)
            return Size(0, 0)

        // Descending order by area, so index 0 is the largest 4:3 size.
        listSize.sortWith(Comparator { lhs, rhs -> rhs.getWidth() * rhs.getHeight() - lhs.getWidth() * lhs.getHeight() })

        var screenSize = Size(0, 0);
        if (listSize.size > 1) {
            val wahlsize = listSize.get(1)
            if (max(wahlsize.width, wahlsize.height) >= 4000) {
                if (listSize.size > 2) {
                    val wahlsize2 = listSize.get(2)
                    if (max(wahlsize2.width, wahlsize2.height) >= 3000) {
                        screenSize = listSize[2];
                    } else {
                        screenSize = listSize[1];
                    }
                } else {
                    screenSize = listSize[1];
                }
            } else if (max(wahlsize.width, wahlsize.height) >= 3000) {
                screenSize = listSize[1];
            } else {
                screenSize = listSize[0];
            }
        } else {
            screenSize = listSize[0];
        }
        return screenSize;
    }

    @Synchronized
    private fun takePicture(manualTaken: Boolean) = scope.launch {
        ImageManager.cancelCalcCliping()
        // A manual press clears the block so the button works even inside the 2500 ms window; a
        // blocked automatic call only lets drawing resume.
        if (manualTaken) {
            mBlockTakePicture = false
        }
        if (mBlockTakePicture) {
            enableDrawing()
            return@launch
        }
        // Blocks again at once so a second trigger before this capture ends is ignored.
        mBlockTakePicture = true
        if (ImageManager.captureStatus.ordinal >= ImageManager.CaptureStatus.TAKE_PICTURE.ordinal) {
            return@launch
        }
        // From here on analyzeImage skips new frames, so the preview data read next comes from
        // frames analyzed before this point.
        ImageManager.captureStatus = ImageManager.CaptureStatus.TAKE_PICTURE

        WorkerBatch.init()
        WorkerBatch.addNewRauteArrayElement(ImageManager.getPreviewRautenBatchScan())

        // Runs on the Default dispatcher; it suspends for about 3 s at most while the 3A states
        // are still searching.
        withContext(Dispatchers.Default) {
            waitForFocusAndAE()
        }

        val imageCapture = mImageCapture
        if (imageCapture == null) {
            hideFocusToast()
            resetCaptureDueToError()
            return@launch
        }
        // The callback runs on mCameraExecutor, the same thread as the analyzer.
        imageCapture.takePicture(
            mCameraExecutor,
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    super.onCaptureSuccess(image)
                    // Once WorkerBatch has received the image it must not be closed here; before
                    // that, an exception closes it.
                    var handedToBatch = false
                    try {
                        runOnUiThread(Runnable{
                            // Passing increment makes the badge show pageCount() + 1.
                            updateFinishButton(true)
                            hideFocusToast()
                            shutter()
                            mPathDrawable!!.clear()
                        })

                        ImageManager.setStillSize(image.width, image.height)
                        WorkerBatch.addNewElement(BatchElement(image, image.height, image.width))
                        handedToBatch = true
                        // Lets analysis and drawing resume and starts the block delay before the
                        // next automatic capture.
                        continueBatchScan()
                    } catch (ex: Exception) {
                        if (!handedToBatch) {
                            image.close()
                        }
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e("DalrerexSDK", "ActivityScan takePicture", exception)
                    runOnUiThread(Runnable {
                        hideFocusToast()
                        // An error clears the block at once, so automatic capture can fire again
                        // without the 2500 ms wait.
                        resetCaptureDueToError()
                    })
                }
            })
    }

    fun shutter() {
        // Shows the overlay and fades it out over SHUTTER_DURATION; the end action hides it and
        // restores alpha 1 for the next shot.
        mViewBinding!!.shutterView.visibility = View.VISIBLE
        mViewBinding!!.shutterView.animate().alpha(0f).setDuration(SHUTTER_DURATION)
            .withEndAction {
                mViewBinding!!.shutterView.visibility = View.INVISIBLE
                mViewBinding!!.shutterView.alpha = 1f
            }
    }

    private fun resetCaptureDueToError () {
        // Clears both gates and the status at once so scanning continues right away.
        mBlockTakePicture = false
        mPauseDrawing = false
        ImageManager.captureStatus = ImageManager.CaptureStatus.UNGUELTIG
        mPathDrawable!!.clear()
    }

    private fun releaseBlockTakePicture() {
        // Each call posts its own runnable; continueBatchScan removes the pending ones before it
        // posts a new one.
        handler.postDelayed(
            {
                mBlockTakePicture = false;
            }, BLOCK_CAPTURE_DELAY)
    }

    private fun toggleTorch() {
        if (mCamera == null) {
            return
        }
        val hasFlash = mCamera!!.cameraInfo.hasFlashUnit()
        if (!hasFlash) {
            Toast.makeText(
                this,
                getString(R.string.no_flash_available),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val torchRef = mCamera!!.cameraInfo.torchState;
        // Reads the current torch state; when it is OFF the torch is switched on, otherwise off.
        // The button colour changes without waiting for the result.
        val isOff = torchRef.value == TorchState.OFF
        mCamera!!.cameraControl.enableTorch(isOff)
        setTorchButtonColor(isOff)
    }

    private fun setTorchButtonColor(activeColor: Boolean){
        val buttonColor = if (activeColor) ContextCompat.getColor(this, R.color.dalrerex_colorSecondary) else Color.WHITE;
        // Below API 23 it tints the top compound drawable (index 1); from API 23 it sets a tint
        // list on the button.
        if (Build.VERSION.SDK_INT < 23) {
            DrawableCompat.setTint(mViewBinding!!.torchButton.compoundDrawables[1], buttonColor);
        } else {
            mViewBinding!!.torchButton.setCompoundDrawableTintList(ColorStateList.valueOf(buttonColor));
        }
        mViewBinding!!.torchButton.setTextColor(buttonColor);
    }

    private fun finishScan() = scope.async {
        var progressDialog: ProgressDialog? = null
        try {
            // TAKE_PICTURE stops analysis and automatic capture while the batch finishes; onResume
            // resets it when the user returns.
            ImageManager.captureStatus = ImageManager.CaptureStatus.TAKE_PICTURE
            mPathDrawable!!.clear()

            val explanation = getString(R.string.processing_pages)
            progressDialog = ProgressDialog(this@ActivityScan, explanation, false)
            progressDialog.show(this@ActivityScan)

            // Suspends on the main thread while the progress dialog is shown, until WorkerBatch
            // reports it has finished.
            WorkerBatch.waitTillFinishedAsync().await()

            progressDialog.hide(this@ActivityScan)
            if (WorkerBatch.hasError()) {
                AlertHandler.showError(
                    this@ActivityScan,
                    resources.getQuantityString(R.plurals.error_batchscan_with_count, WorkerBatch.getErrorCount(), WorkerBatch.getErrorCount()),
                    "ActivityScan finishScan WorkerBatch had ${WorkerBatch.getErrorCount()} errors")
            }
            // The error count is reset after it is shown, so the next finish starts from zero.
            WorkerBatch.resetErrorCount()
            startActivity(Intent(this@ActivityScan, EditImageActivity::class.java))
        } catch (ex: Exception) {
            progressDialog?.hide(this@ActivityScan)
            // On failure the status goes back to UNGUELTIG so scanning can continue.
            ImageManager.captureStatus = ImageManager.CaptureStatus.UNGUELTIG
            Log.e("DalrerexSDK" ,"ScanActivity finishScan", ex)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults:
        IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the user denies the camera permission, the activity closes.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                finish()
            }
        }
    }

    /**
     * Checks only the camera permission.
     */
    private fun allPermissionsGranted() = ContextCompat.checkSelfPermission(baseContext, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    private fun manualFocus(view: View, event: MotionEvent): Boolean {
        try {
            // Only ACTION_UP starts focusing; the method always returns true so the touch is
            // consumed.
            if (event.action != MotionEvent.ACTION_UP) {
                return true
            }
            else {
                val camera = mCamera ?: return true
                // No tap-to-focus while a picture is being taken.
                if (ImageManager.pictureIsTaken())
                    return true
                val factory = mViewBinding!!.previewView.meteringPointFactory
                val point = factory.createPoint(event.x, event.y)
                // Metering at the tapped point is cancelled automatically after 3 s; the empty
                // listener only attaches the future to the executor.
                val action = FocusMeteringAction.Builder(point)
                    .setAutoCancelDuration(3, TimeUnit.SECONDS)
                    .build()
                val future = camera.getCameraControl().startFocusAndMetering(action)
                future.addListener({}, mCameraExecutor)
            }
        } catch (ex: Exception) {
        }
        return true;
    }

    /**
     * Only one instance exists; an earlier toast is cancelled before a new one is shown.
     */
    private var focusToast: Toast? = null

    @SuppressLint("InflateParams")
    private fun showFocusToast() {
        // Posted to the UI thread because waitForFocusAndAE calls it from the Default dispatcher.
        runOnUiThread(Runnable {
            try {
                if (focusToast != null) {
                    focusToast!!.cancel()
                }
                focusToast = Toast(this)
                focusToast!!.duration = Toast.LENGTH_LONG
                focusToast!!.setGravity(Gravity.CENTER, 0, 0)
                val toastView = layoutInflater.inflate(R.layout.simple_text_toast, null) as TextView
                toastView.text = getString(R.string.hold_still)

                // Rounded 32 dp corners on a dark fill around the "hold still" text.
                val shape = ShapeAppearanceModel().toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, Helper.INSTANCE.dpToPx(32).toFloat()).build()
                val background = MaterialShapeDrawable(shape)
                background.fillColor = ColorStateList.valueOf(Color.rgb(18, 18, 18))
                ViewCompat.setBackground(toastView, background)

                focusToast!!.view = toastView
                if (!isFinishing && !isDestroyed) {
                    focusToast!!.show()
                }
            } catch (ex: Exception) {

            }
        })
    }

    fun hideFocusToast() {
        // Posted to the UI thread, and safe to call when no toast was ever shown.
        runOnUiThread(Runnable {
            try {
                if (focusToast != null) {
                    focusToast!!.cancel()
                }
            } catch (ex: Exception) {
            }
        })
    }

    // Waits up to 60 * 50 ms while focus, exposure or white balance are still searching
    suspend fun waitForFocusAndAE() {
        // The try counter is shared by the four loops, so at most 59 waits of 50 ms happen in
        // total. The loops run in order (active AF scan, passive AF scan, AE search, AWB search),
        // and a state that starts searching again after its loop has ended is not checked again.
        // The toast is shown at most once, and only if a wait actually happens.
        var toastAlreadyShown = false
        var tries = 60
        try {
            while (mAFState == CaptureRequest.CONTROL_AF_STATE_ACTIVE_SCAN && --tries > 0) {
                if (!toastAlreadyShown) {
                    toastAlreadyShown = true
                    showFocusToast()
                }
                delay(50)
            }
            while (mAFState == CaptureRequest.CONTROL_AF_STATE_PASSIVE_SCAN && --tries > 0) {
                if (!toastAlreadyShown) {
                    toastAlreadyShown = true
                    showFocusToast()
                }
                delay(50)
            }
            while (mAEState == CaptureRequest.CONTROL_AE_STATE_SEARCHING && --tries > 0) {
                if (!toastAlreadyShown) {
                    toastAlreadyShown = true
                    showFocusToast()
                }
                delay(50)
            }
            while (mAWBState == CaptureRequest.CONTROL_AWB_STATE_SEARCHING && --tries > 0) {
                if (!toastAlreadyShown) {
                    toastAlreadyShown = true
                    showFocusToast()
                }
                delay(50)
            }
        } catch (ex: Exception) {
        }
    }

    private fun updateButtonsLayoutHeight() {
        // Posted so the views have been measured. Example: width 1080 gives an image height of
        // 1440; with a root height of 2340 the buttons get 900 px, applied only if that is more
        // than 56 dp.
        mViewBinding!!.previewView.post(Runnable {
            val imageHeight = (mViewBinding!!.previewView.width * 4.0 / 3).toInt()
            val screenHeight = mViewBinding!!.root.height
            val buttonHeight = screenHeight - imageHeight
            if (buttonHeight > Helper.INSTANCE.dpToPx(56)) {
                mViewBinding!!.buttonsLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                mViewBinding!!.buttonsLayout.layoutParams.height = buttonHeight
                mViewBinding!!.buttonsLayout.requestLayout()
            }
        })
    }

    fun updateFinishButton(increment: Boolean = false) {
        // The badge is created and attached once, on the first call.
        if (batchScanCounterBatch == null) {
            batchScanCounterBatch = BadgeDrawable.create(mViewBinding!!.finishButton.context)
            BadgeUtils.attachBadgeDrawable(batchScanCounterBatch!!, mViewBinding!!.finishButton)
        }
        batchScanCounterBatch!!.number = if (increment) DalrerexSDK.pageCount() + 1 else DalrerexSDK.pageCount()
        // The finish button stays hidden until at least one page has been counted.
        mViewBinding!!.finishButton.visibility = if (batchScanCounterBatch!!.number > 0) View.VISIBLE else View.INVISIBLE
    }
}
