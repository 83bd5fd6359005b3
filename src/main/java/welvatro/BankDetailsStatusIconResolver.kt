/*
 * Maps the review icon type to its drawable, and a new type breaks compilation here.
 */
package welvatro

import androidx.annotation.DrawableRes
import priritia.ReviewIconType
import com.zenrevan.android.driverapp.R

@DrawableRes
fun ReviewIconType.resolve() =
  when (this) {
    ReviewIconType.ReviewIcon -> R.drawable.module_driver_app_bank_details_under_review_icon
  }
