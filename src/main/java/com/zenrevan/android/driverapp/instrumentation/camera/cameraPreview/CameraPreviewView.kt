/*
 * Camera preview screen. On its first render it fixes the camera mode and attaches that mode's
 * lazily inflated layout to the container. For document and selfie modes it also pushes a tracking
 * label into a replaying shared flow. Every render sets the button labels and the subtitle, then
 * loads the captured image file with Glide into the stored mode's image view. Retake clicks,
 * submit clicks and the tracking labels leave the view as flows.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.cameraPreview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.camera.CameraImage
import app.camera.flow.CameraMode
import camerapreview.CameraPreviewEvents
import camerapreview.CameraPreviewVM
import com.bumptech.glide.Glide
import com.zenrevan.android.driverapp.R
import app.binding.ConstraintImageBinding
import app.binding.GuidelineImageBinding
import app.binding.GuidelineTextImageBinding
import app.binding.LinearTextImageBinding
import com.zenrevan.android.driverapp.databinding.RibCameraPreviewBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.elridor.instructions.EvmeLio
import viewext.clicks

@Suppress("ComplexMethod")
class CameraPreviewView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RibCameraPreviewBinding>(context, attrs, defStyle, CameraPreviewViewBinder),
  CameraPreviewEvents {

  /**
   * Null until the first render, then holds the mode whose layout was attached; it is never reset,
   * so later renders keep that layout and image view.
   */
  private val cameraModeState = MutableStateFlow<CameraMode?>(null)
  /**
   * replay = 1 keeps the latest label, so a collector that subscribes after the first render still
   * receives it.
   */
  private val nudgeEvents = MutableSharedFlow<String>(replay = 1)

  /**
   * Each layout is inflated only when first accessed, using the container for layout params
   * without attaching; only the stored mode's layout is ever added.
   */
  private val documentBinding by lazy { inflateDocumentBinding(context, this) }
  private val imageBinding by lazy { inflateImageBinding(context, this) }
  private val selfieBinding by lazy { inflateSelfieBinding(context, this) }
  private val portraitDocumentBinding by lazy { inflatePortraitDocumentBinding(context, this) }

  /**
   * Chooses the image view from the stored mode, not the current view model; before the first
   * render this returns null and no image is loaded.
   */
  private fun imageView() = when (cameraModeState.value) {
    is CameraMode.PhotoMode -> imageBinding.iconImage
    is CameraMode.Document -> documentBinding.iconImage
    is CameraMode.ScanMode -> selfieBinding.imageView
    is CameraMode.VideoMode -> portraitDocumentBinding.iconImage
    else -> null
  }

  /**
   * Maps a document type to its tracking label, e.g. PAN gives Camera_Preview_PAN; any other type
   * takes the else branch and is still emitted.
   */
  private fun documentTypeLabel(documentType: EvmeLio.DocumentType): String {
      return when(documentType) {
          is EvmeLio.DocumentType.Aadhaar -> "Camera_Preview_Aadhaar"
          is EvmeLio.DocumentType.PAN -> "Camera_Preview_PAN"
          is EvmeLio.DocumentType.DrivingLicense -> "Camera_Preview_Driving_License"
          is EvmeLio.DocumentType.RC -> "Camera_Preview_Vehicle_RC"
          else -> ""
      }
  }

  /**
   * Builds a File from the image's stored path; the file's existence is not checked here.
   */
  private fun cameraImageToFile(cameraImage: CameraImage): File {
    return File(cameraImage.file.filePath)
  }

  /**
   * Runs once, from render; each listed mode adds exactly one child layout, and only Document and
   * ScanMode also emit a tracking label.
   */
  private fun showCameraMode(cameraMode: CameraMode) {
    when (cameraMode) {
      is CameraMode.PhotoMode -> binding.linearLayout.addView(imageBinding.root)
      is CameraMode.Document -> {
        // tryEmit does not suspend, and its Boolean result is ignored.
        nudgeEvents.tryEmit(documentTypeLabel(cameraMode.type))
        binding.linearLayout.addView(documentBinding.root)
      }
      is CameraMode.ScanMode -> {
        nudgeEvents.tryEmit("Camera_Preview_Selfie")
        binding.linearLayout.addView(selfieBinding.root)
      }
      is CameraMode.VideoMode -> binding.linearLayout.addView(portraitDocumentBinding.root)
    }
  }

  /**
   * Only the photo and scan layouts have a subtitle text view; other modes drop the subtitle.
   */
  private fun showSubTitle(cameraMode: CameraMode, subTitle: String) {
    when (cameraMode) {
      is CameraMode.PhotoMode -> imageBinding.titleText.text = subTitle
      is CameraMode.ScanMode -> selfieBinding.textView.text = subTitle
      else -> { /* not applicable */
      }
    }
  }

  override fun onRetake(): Flow<Unit> = binding.btnCameraPreviewRetake.clicks()

  override fun onSubmit(): Flow<Unit> = binding.btnCameraPreviewSubmit.clicks()

  override fun trackNudgeScreen(): Flow<String> = nudgeEvents.asSharedFlow()

  override fun render(vm: CameraPreviewVM) {
    // the preview layout is attached only once, for the first camera mode rendered
    if (cameraModeState.value == null) {
      cameraModeState.value = vm.cameraMode
      showCameraMode(vm.cameraMode)
    }
    // Unlike the layout choice above, labels and subtitle are refreshed on every render.
    binding.btnCameraPreviewSubmit.text = vm.submitButtonLabel
    binding.btnCameraPreviewRetake.text = vm.reTakeButtonLabel
    showSubTitle(vm.cameraMode, vm.subTitle)

    imageView()?.let {
        // skipMemoryCache(true) keeps Glide from reusing an in-memory bitmap, so a new capture at
        // the same path is decoded again; optionalCenterInside fits it inside the view.
        Glide.with(context)
        .load(cameraImageToFile(vm.cameraImage))
        .skipMemoryCache(true)
        .optionalCenterInside()
        .into(it)
    }
  }

  companion object {
    /**
     * Video mode inflates the layout by id and then binds it; the other three use their binding's
     * inflate with the same parent and attach flag.
     */
    private fun inflatePortraitDocumentBinding(
        context: Context,
        view: CameraPreviewView,
    ) = ConstraintImageBinding.bind(LayoutInflater.from(context).inflate(R.layout.constraint_image, view.binding.linearLayout, false))

    private fun inflateDocumentBinding(
      context: Context,
      view: CameraPreviewView,
    ) = GuidelineImageBinding.inflate(LayoutInflater.from(context), view.binding.linearLayout, false)

    private fun inflateImageBinding(
      context: Context,
      view: CameraPreviewView,
    ) = LinearTextImageBinding.inflate(LayoutInflater.from(context), view.binding.linearLayout, false)

    private fun inflateSelfieBinding(
      context: Context,
      view: CameraPreviewView,
    ) = GuidelineTextImageBinding.inflate(LayoutInflater.from(context), view.binding.linearLayout, false)
  }
}
