package rich.notification

/**
 * Collection of supported collapsed templates.
 */
val SUPPORTED_COLLAPSED_STATES: Set<String> = setOf(
    "stylizedBasic",
    "imageBanner",
    "timer",
    "timerWithProgressbar"
)

/**
 * Collection of supported expanded templates.
 */
val SUPPORTED_EXPANDED_STATES: Set<String> = setOf(
    "stylizedBasic",
    "imageCarousel",
    "imageBanner",
    "imageBannerText",
    "timer",
    "timerWithProgressbar"
)

/**
 * Manufacturers that get the decorated style small layout.
 */
val DECORATED_STYLE_SMALL_LAYOUT_MANUFACTURER: Set<String> = setOf("VIVO")
