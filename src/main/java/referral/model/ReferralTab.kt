package referral.model

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * As a data class, tabs with equal text, flag and colour compare equal. The older referral screen
 * colours its tab texts (the selected one dark); the RIB colours them itself and leaves the colour
 * at its default.
 */
data class ReferralTab(
    val tabText: String,
    val isNewTab: Boolean,
    @ColorInt val textColor: Int = Color.BLACK
)
