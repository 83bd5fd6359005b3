package partner.guide.content.data.model.slides

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One page of the older guide screen, as its slide page shows it: the content's type, the file it
 * was downloaded to (an image, a GIF or a video) or the page an HTML slide loads, and whether the
 * driver has seen it already (a seen slide is not reported as seen again).
 */
@Parcelize
data class GuideSlide(
  val slideId: Int,
  val guideId: Int,
  val title: String?,
  val type: Type,
  val filePath: String?,
  val html: String?,
  val isSkipped: Boolean,
) : Parcelable {
  enum class Type { GIF, IMAGE, VIDEO, HTML }
}
