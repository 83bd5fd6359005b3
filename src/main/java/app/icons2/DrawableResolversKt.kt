/*
 * Maps enum keys to drawable resource ids, so callers can turn a design key into a concrete
 * Android drawable.
 */
package app.icons2

import app.training.ActionColorKey
import app.training.VideoIconType

fun VideoIconType.resolve(): Int {
    return when(this) {
        VideoIconType.VideoContentPlayIcon -> R.drawable.ic_video_player_play
    }
}

fun ActionColorKey.resolve(): Int {
    return when(this) {
        // Two keys share one drawable here, and because each when has no else branch, a new enum
        // constant will not compile until it is mapped.
        ActionColorKey.PrimaryActionEnabledBackground, ActionColorKey.SlideProgressActiveBackground -> R.drawable.active_btn_cta
        ActionColorKey.PrimaryActionDisabledBackground -> R.drawable.primary_bg
        ActionColorKey.SlideProgressInActiveBackground -> R.drawable.slider_default
    }
}
