/*
 * Android view for a signature screen. It exposes retake and submit clicks and the
 * signature-present stream as Flows. It clears the drawing canvas, renders labels and the submit
 * button's enabled state from a SignatureVM, and hands a snapshot of the drawing to the injected
 * SaveSignatureBitmap. saveSignatureBitmap must be assigned before saveSignature runs.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibSignatureBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import viewext.clicks
import download.FileRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import signature2.SaveSignatureBitmap
import viewutils.setAsHtml
import signature.SignatureView2
import signature.SignatureVM

class SignatureView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibSignatureBinding>(context, attrs, defStyle, RibSignatureBinding::bind),
  SignatureView2 {

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var saveSignatureBitmap: SaveSignatureBitmap

  override fun didTapRetake(): Flow<Unit> {
    return binding.resetBtn.clicks()
  }

  override fun didTapSubmit(): Flow<Unit> {
    return binding.submitBtn.clicks()
  }

  override fun reset() {
    // The canvas is cleared inside a launched coroutine, so reset returns before the clear has
    // necessarily happened.
    launch { binding.signatureInputLyt.clearCanvas() }
  }

  override fun signaturePresentStream(): Flow<Boolean> {
    // Adapts the input layout's Rx stream to a Flow.
    return binding.signatureInputLyt.signatureStream.asFlow()
  }

  override suspend fun saveSignature(fileName: String): Pair<String, FileRef> {
    // Snapshot the drawn signature as an immutable RGB_565 bitmap
    val bitmap = binding.signatureInputLyt.let {
      it.buildDrawingCache(true)
      // RGB_565 stores no alpha channel, and the copy is created immutable.
      it.getDrawingCache(true).copy(Bitmap.Config.RGB_565, false)
    } ?: throw NullPointerException("signatureInputLyt drawingCache must not be null")

    // The file name and bitmap are passed through unchanged, and the saver's pair is returned as
    // is.
    return saveSignatureBitmap(fileName, bitmap)
  }

  override fun render(vm: SignatureVM) {
    with(binding) {
      titleText.setAsHtml(vm.titleTxt)
      signHereText.text = vm.signHereLabel
      resetBtn.text = vm.resetBtnLabel
      submitBtn.text = vm.submitBtnLabel
      submitBtn.isEnabled = vm.submitBtnEnabled
    }
  }
}
