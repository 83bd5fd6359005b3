/*
 * Screen state for the review view: an icon type, a title and an HTML message.
 */
package priritia

import app.data.Html2

class ReviewState(
  val icon: ReviewIconType,
  val title: String,
  val msg: Html2
)
