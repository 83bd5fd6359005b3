package partner.guide.content.data.model.slides

import mapping.Mapper
import com.zenrevan.android.driverapp.data.guide.GuideSlide as GuideSlideRecord

/**
 * A guide record's slides, in their rank's order, as the slide pages show them: the downloaded
 * file's location, an HTML slide's url, the slide's key as its title.
 */
class GuideSlideMapper : Mapper<List<GuideSlide>, List<GuideSlideRecord>> {
  override fun map(slides: List<GuideSlideRecord>): List<GuideSlide> = slides.sortedBy { it.rank }.map {
    GuideSlide(
      slideId = it.id,
      guideId = it.guideId,
      title = it.key,
      type = GuideSlide.Type.valueOf(it.type),
      filePath = it.location,
      html = it.url,
      isSkipped = it.isViewed,
    )
  }
}
