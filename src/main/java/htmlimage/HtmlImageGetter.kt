package htmlimage

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.widget.TextView
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import java.nio.ByteBuffer
import java.util.Base64

/**
 * An [Html.ImageGetter] that loads the images of a [TextView]'s HTML using Coil.
 * @param textView The view the loaded drawables will be bound to. Also used for context and the
 * default image loader.
 * @param sourceModifier Maps an image source to the data to load, default null. When it is null
 * or returns null, base64 data URIs are decoded and other sources are loaded as they are.
 * @param placeHolderDrawable A drawable to be shown when loading is in progress, default null
 */
class HtmlImageGetter(
  private val textView: TextView,
  private val imageLoader: ImageLoader = textView.context.imageLoader,
  private val sourceModifier: ((String) -> Any?)? = null,
  private var placeHolderDrawable: Drawable? = null
) : Html.ImageGetter {

  override fun getDrawable(source: String): Drawable {

    val url = sourceModifier?.invoke(source) ?: decodeDataUri(source)

    // Html needs a drawable right away, so this wrapper is returned now and filled in when the
    // load succeeds.
    val scaledDrawable = ScaledDrawable(placeHolderDrawable)

    imageLoader.enqueue(
      ImageRequest.Builder(textView.context)
        .data(url)
        .target(ImageTargetCallback(scaledDrawable, this))
        .build()
    )

    return scaledDrawable
  }

  private class ImageTargetCallback(
    private val scaledDrawable: ScaledDrawable,
    private val getter: HtmlImageGetter
  ) : Target {
    override fun onError(error: Drawable?) {
      // no-op
    }

    override fun onStart(placeholder: Drawable?) {
      // no-op
    }

    override fun onSuccess(result: Drawable) {
      scaledDrawable.updateDrawable(result, getter.textView.textSize)
      // Re-set the text so the TextView redraws with the loaded image.
      getter.textView.text = getter.textView.text
    }
  }

  private fun decodeDataUri(source: String): Any {
    val regularExpression = "data:image/[a-zA-Z]+;base64"
    if (regularExpression.toRegex().containsMatchIn(source)) {
      // Removes the prefix with its comma, leaving only the base64 payload.
      val payload = source.replace("data:image/[a-zA-Z]+;base64,".toRegex(), "")
      val dataByteArray =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          Base64.getDecoder().decode(payload)
        } else {
          android.util.Base64.decode(payload, android.util.Base64.DEFAULT)
        }
      // The raw bytes are wrapped so Coil decodes them rather than loading the string as a URL.
      return ByteBuffer.wrap(dataByteArray)
    }
    return source
  }

  private class ScaledDrawable(private var drawable: Drawable?) : BitmapDrawable() {
    private val scale: Double = 1.25

    override fun draw(canvas: Canvas) {
      drawable?.draw(canvas)
    }

    fun updateDrawable(drawable: Drawable, textSize: Float) {
      this.drawable = drawable
      // A square box sized from the text, ignoring the image's aspect ratio: textSize 16 gives 20
      // by 20.
      val width = (textSize * scale).toInt()
      val height = (textSize * scale).toInt()
      drawable.setBounds(0, 0, width, height)
      // The text layout reserves space from the wrapper's bounds, so they must match the inner
      // drawable's.
      setBounds(0, 0, width, height)
    }
  }
}
