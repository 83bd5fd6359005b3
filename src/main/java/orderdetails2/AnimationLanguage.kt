package orderdetails2

/**
 * Which language's lottie animation a screen plays: only English and Hindi have their own.
 */
enum class AnimationLanguage {
    ENGLISH_ANIMATION,
    HINDI_ANIMATION,
}
