/*
 * Shows a CameraX preview and takes still photos into the file named by each CameraImage, using
 * one of four overlay layouts chosen by camera mode. render() fixes the mode on its first call,
 * adds that mode's overlay and starts the camera, then keeps the front/back selector in step with
 * the view model's facing. startCamera() waits for the provider future, then binds a Preview and
 * an ImageCapture to the view-tree lifecycle owner. needsRebind gates startCamera, so a provider
 * that is already bound is only rebound after a facing change, a failed bind or an unbind on stop.
 * When the view model's enhanced-lifecycle flag is set, a lifecycle observer unbinds on stop and
 * rebinds on start, and detaching removes the observer and unbinds. Saved photos and nudge tags
 * reach callers through shared flows that replay one value.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.cameraCapture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.camera.flow.CameraFlowOutcome
import app.camera.flow.CameraMode
import camera.capture.CameraCaptureVM
import camera.capture.CameraCaptureView2
import com.bumptech.glide.Glide
import app.binding.CameraPreviewBinding
import app.binding.CameraPreviewBinding2
import app.binding.CameraPreviewLabelBinding
import app.binding.PreviewBinding
import com.zenrevan.android.driverapp.databinding.RibCameraCaptureBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.elridor.instructions.EvmeLio
import viewext.clicks
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import logger.android.logger
import app.camera.CameraImage
import app.common.recordException
import app.ui.view.setVisibility

class CameraCaptureView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RibCameraCaptureBinding>(context, attrs, defStyle, RibCameraCaptureBinding::bind), CameraCaptureView2 {

  /**
   * With a replay of one, the last saved image is still delivered to a collector that subscribes
   * after the save.
   */
  private val capturedImages = MutableSharedFlow<CameraImage>(replay = 1)
  /**
   * addCameraModeView emits here during the first render, which can come before anyone collects
   * trackNudgeScreen, so the replayed tag is not lost.
   */
  private val nudgeEvents = MutableSharedFlow<String>(replay = 1)
  /**
   * Each overlay is inflated only when its mode first reads it, and addCameraModeView attaches
   * only the one in use.
   */
  private val cameraCaptureImageBinding by lazy { inflateImageBinding(context, this) }
  private val cameraDocumentCaptureViewBinding by lazy { inflateDocumentBinding(context, this) }
  private val cameraSelfieCaptureViewBinding by lazy { inflateSelfieBinding(context, this) }
  private val cameraCapturePortraitDocumentBinding by lazy { inflatePortraitDocumentBinding(context, this) }

  /**
   * Stays null until the first render, and later renders never change it, so the overlay and
   * preview stay those of the first mode.
   */
  private val cameraMode = MutableStateFlow<CameraMode?>(null)
  private lateinit var cameraProvider: ProcessCameraProvider

  /**
   * Returns the PreviewView inside the active overlay, or null before any mode is set, which makes
   * startCamera return early.
   */
  private val cameraView: PreviewView?
    get() = when (val mode = cameraMode.value) {
      is CameraMode.PhotoMode -> cameraCaptureImageBinding.previewView
      is CameraMode.Document -> cameraDocumentCaptureViewBinding.previewView
      is CameraMode.ScanMode -> cameraSelfieCaptureViewBinding.viewFinder
      is CameraMode.VideoMode -> cameraCapturePortraitDocumentBinding.previewView
      null -> null
    }

  /**
   * Assigned only inside startCamera's provider listener, so it is unset until the first bind gets
   * that far.
   */
  private lateinit var imageCapture: ImageCapture
  private lateinit var cameraSelector: CameraSelector

  // Enhanced lifecycle state
  private var useEnhancedLifecycle = false
  /**
   * True when the bound use cases are stale. Facing changes, failed binds and unbindOnStop set it,
   * and a successful bind clears it.
   */
  private var needsRebind = false
  private var lifecycleObserver: DefaultLifecycleObserver? = null

  override fun captureImage(cameraImage: CameraImage) {
    // A capture requested before the first bind has built imageCapture is logged and dropped, with
    // no emission.
    if (!::imageCapture.isInitialized) {
      logger().error(message = { "CameraCaptureView: Camera not ready for capture" }, tag = "CameraCaptureView")
      return
    }

    // Writes straight to the image's own path, and on success the same CameraImage, not the output
    // results, is emitted.
    val photoFile = File(cameraImage.file.filePath)

    val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

    imageCapture.takePicture(
        outputFileOptions,
        ContextCompat.getMainExecutor(context),
        object : ImageCapture.OnImageSavedCallback {
          // Failures are only logged, so collectors of onImageCaptured receive nothing for this
          // capture.
          override fun onError(exception: ImageCaptureException) {
            logger().error(exception, message = { "CameraCaptureView: Image capture failed" }, tag = "CameraCaptureView")
          }

          override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            capturedImages.tryEmit(cameraImage)
          }
        }
    )
  }

  override fun trackNudgeScreen(): Flow<String> {
    return nudgeEvents.asSharedFlow()
  }

  override fun onImageCaptured(): Flow<CameraImage> {
    return capturedImages
  }

  override fun onCaptureImageTap(): Flow<Unit> {
    return binding.btnCaptureImage.clicks()
  }

  override fun onGalleryTap(): Flow<Unit> {
    return binding.btnGallery.clicks()
  }

  override fun onSwitchCameraTap(): Flow<Unit> {
    return binding.btnSwitchCamera.clicks()
  }

  override fun switchCamera() {
    // Reads cameraSelector, so render must have set it first, or Kotlin throws
    // UninitializedPropertyAccessException. Any selector other than the default back camera flips
    // to back.
    cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
      CameraSelector.DEFAULT_FRONT_CAMERA
    } else {
      CameraSelector.DEFAULT_BACK_CAMERA
    }
    // Rebind with the new camera selector
    needsRebind = true
    startCamera()
  }

  override fun render(vm: CameraCaptureVM) {
    // Store the enhanced lifecycle flag from the view model
    useEnhancedLifecycle = vm.shouldUseEnhancedCameraLifecycle

    // Only the first render sets the mode, which keeps each overlay root added to controlsLayout
    // once.
    if (cameraMode.value == null) {
      cameraMode.value = vm.cameraMode
      addCameraModeView(vm.cameraMode)
      startCamera()
    }
    // Maps the facing outcome to a selector: for example, cameraFacing Dismissed gives
    // DEFAULT_BACK_CAMERA, and Completed gives DEFAULT_FRONT_CAMERA.
    val newCameraSelector = when (vm.cameraFacing) {
      is CameraFlowOutcome.Completed -> {
        CameraSelector.DEFAULT_FRONT_CAMERA
      }
      is CameraFlowOutcome.Dismissed -> {
        CameraSelector.DEFAULT_BACK_CAMERA
      }
    }
    // Before startCamera's listener has stored the provider, only the selector is updated, and the
    // pending bind reads it when the listener runs.
    if (!::cameraSelector.isInitialized || cameraSelector != newCameraSelector) {
      cameraSelector = newCameraSelector
      // Only rebind if camera provider is available and camera is already started
      if (::cameraProvider.isInitialized) {
        needsRebind = true
        startCamera()
      }
    }
    logger().info(message = { "CameraCaptureView: Got the CameraFacing" }, tag = "CameraCaptureView")

    // The subtitle, caption, instruction image and gallery button are refreshed on every render,
    // unlike the mode and overlay.
    setSubTitle(vm.cameraMode, vm.subTitle)
    showInstructionText(vm.cameraMode)
    loadInstructionImage(vm.cameraMode)
    binding.btnGallery.setVisibility(vm.galleryEnabled)
  }

  private fun setSubTitle(cameraMode: CameraMode, subTitle: String) {
    when (cameraMode) {
      is CameraMode.PhotoMode -> cameraCaptureImageBinding.label.text = subTitle
      is CameraMode.ScanMode -> cameraSelfieCaptureViewBinding.promptTextView.text = subTitle
      else -> {}
    }
  }

  private fun addCameraModeView(mode: CameraMode) {
    when (mode) {
      is CameraMode.PhotoMode -> binding.controlsLayout.addView(cameraCaptureImageBinding.root)
      is CameraMode.Document -> {
        // Document types without their own tag fall back to the default branch of documentTypeTag,
        // and that value is emitted too.
        val docTag = documentTypeTag(mode.type)
        nudgeEvents.tryEmit(docTag)
        binding.controlsLayout.addView(cameraDocumentCaptureViewBinding.root)
        // Document, scan and video modes hide the switch button, so only photo mode can trigger
        // switchCamera from the UI.
        binding.btnSwitchCamera.visibility = View.GONE
      }
      is CameraMode.ScanMode -> {
        nudgeEvents.tryEmit("Camera_Capture_Selfie")
        binding.controlsLayout.addView(cameraSelfieCaptureViewBinding.root)
        binding.btnSwitchCamera.visibility = View.GONE
      }
      is CameraMode.VideoMode -> {
        binding.controlsLayout.addView(cameraCapturePortraitDocumentBinding.root)
        binding.btnSwitchCamera.visibility = View.GONE
      }
    }
  }

  private fun documentTypeTag(documentType: EvmeLio.DocumentType): String {
    return when (documentType) {
      is EvmeLio.DocumentType.Aadhaar -> "Camera_Capture_Aadhaar"
      is EvmeLio.DocumentType.PAN -> "Camera_Capture_PAN"
      is EvmeLio.DocumentType.DrivingLicense -> "Camera_Capture_Driving_License"
      is EvmeLio.DocumentType.RC -> "Camera_Capture_Vehicle_RC"
      else -> ""
    }
  }

  private fun showInstructionText(cameraMode: CameraMode) {
    when (cameraMode) {
      is CameraMode.Document -> {
        cameraDocumentCaptureViewBinding.captionView.setVisibility(true)
        cameraDocumentCaptureViewBinding.captionView.text = cameraMode.instructionImageText
      }
      else -> {}
    }
  }

  private fun loadInstructionImage(cameraMode: CameraMode) {
    when (cameraMode) {
      is CameraMode.Document -> {
        // skipMemoryCache makes Glide bypass its in-memory cache for this image on each load.
        Glide.with(context)
            .load(cameraMode.instructionImageUrl)
            .skipMemoryCache(true)
            .optionalCenterInside()
            .into(cameraDocumentCaptureViewBinding.imageView)
      }
      else -> {}
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    registerLifecycleObserver()
    // startCamera is retried here because an earlier call returns early while the view is
    // detached.
    if (cameraMode.value != null) {
      startCamera()
    }
  }

  /**
   * Returns early when already bound with no rebind pending, when no mode has supplied a preview
   * view, or when the view is not attached. The provider future is requested before these checks,
   * but the listener is added only if they pass.
   */
  @SuppressLint("UnsafeOptInUsageError")
  private fun startCamera() {
    // Don't rebind if already bound and no rebind is needed
    if (::cameraProvider.isInitialized && !needsRebind) return

    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

    val mode = cameraView ?: return

    if (!isAttachedToWindow) return

    cameraProviderFuture.addListener({
      try {
        this.cameraProvider = cameraProviderFuture.get()
        // If reading the display throws, the result is null and the rotation falls back to
        // ROTATION_0.
        val display = runCatching { mode.display }.getOrNull()
        val targetRotation = display?.rotation ?: Surface.ROTATION_0

        // Preview
        val preview = Preview.Builder()
            .setTargetRotation(targetRotation)
            .build()
            .also {
              it.setSurfaceProvider(mode.surfaceProvider)
            }
        val resolutionSelectorBuilder = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(targetRotation)

        // Scan and Document modes request the preview view's current pixel size. For example, a
        // 1080×1920 view requests Size(1080, 1920).
        if (cameraMode.value is CameraMode.ScanMode || cameraMode.value is CameraMode.Document) {
          val size = Size(mode.width, mode.height)
          resolutionSelectorBuilder.setTargetResolution(size)
        }

        imageCapture = resolutionSelectorBuilder.build()

        // Clears the previous use cases so the new preview and capture replace them instead of
        // being added alongside.
        cameraProvider.unbindAll()

        // If there is no view-tree owner, the cast on context can throw ClassCastException, which
        // the catch below handles.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: (context as LifecycleOwner)
        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            preview,
            imageCapture
        )

        needsRebind = false
        logger().info(message = { "CameraCaptureView: Camera Opened successfully" }, tag = "CameraCaptureView")
      } catch (exception: Exception) {
        logger().error(exception, message = { "CameraCaptureView: Use case binding failed" }, tag = "CameraCaptureView")
        // Mark that we need to rebind on next start (enhanced lifecycle flow)
        needsRebind = true
        recordException(exception)
      }
    }, ContextCompat.getMainExecutor(context))
  }

  private fun registerLifecycleObserver() {
    // Without a view-tree lifecycle owner at attach time, no observer is registered, and
    // stop/start never unbind or rebind.
    val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
    lifecycleObserver = object : DefaultLifecycleObserver {
      override fun onStart(owner: LifecycleOwner) {
        // Acts only when unbindOnStop or a failed bind has left needsRebind set.
        if (useEnhancedLifecycle && needsRebind) {
          rebindOnStart()
        }
      }

      override fun onStop(owner: LifecycleOwner) {
        if (useEnhancedLifecycle) {
          unbindOnStop()
        }
      }
    }
    lifecycleObserver?.let { lifecycleOwner.lifecycle.addObserver(it) }
  }

  private fun rebindOnStart() {
    // Only rebind if we were using enhanced lifecycle and camera mode is set
    if (useEnhancedLifecycle && cameraMode.value != null) {
      startCamera()
      // startCamera returns before its listener runs, so this clears the flag before the bind
      // finishes. A failing bind sets it back to true in its catch.
      needsRebind = false
    }
  }

  private fun unbindOnStop() {
    // Only unbind if using enhanced lifecycle and camera is bound
    if (useEnhancedLifecycle && ::cameraProvider.isInitialized) {
      cameraProvider.unbindAll()
      // Setting the flag lets the next startCamera pass its early-return check instead of keeping
      // the unbound state.
      needsRebind = true
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Remove lifecycle observer if registered
    lifecycleObserver?.let { observer ->
      findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(observer)
      lifecycleObserver = null
    }
    if (::cameraProvider.isInitialized) {
      cameraProvider.unbindAll()
    }
  }

  /**
   * Each inflater passes controlsLayout as the parent with attachToParent false, so the overlay
   * gets that layout's params while addCameraModeView does the attaching.
   */
  companion object {

    private fun inflateDocumentBinding(context: Context, parent: CameraCaptureView): CameraPreviewBinding {
      return CameraPreviewBinding.inflate(
          LayoutInflater.from(context),
          parent.binding.controlsLayout,
          false
      )
    }

    private fun inflatePortraitDocumentBinding(context: Context, parent: CameraCaptureView): CameraPreviewBinding2 {
      return CameraPreviewBinding2.inflate(
          LayoutInflater.from(context),
          parent.binding.controlsLayout,
          false
      )
    }

    private fun inflateImageBinding(context: Context, parent: CameraCaptureView): CameraPreviewLabelBinding {
      return CameraPreviewLabelBinding.inflate(
          LayoutInflater.from(context),
          parent.binding.controlsLayout,
          false
      )
    }

    private fun inflateSelfieBinding(context: Context, parent: CameraCaptureView): PreviewBinding {
      return PreviewBinding.inflate(
          LayoutInflater.from(context),
          parent.binding.controlsLayout,
          false
      )
    }
  }
}
