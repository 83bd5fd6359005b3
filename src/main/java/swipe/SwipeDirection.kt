package swipe

/** The side a horizontal swipe on a button went to. */
enum class SwipeDirection { LEFT, RIGHT }
