package profileparams

/**
 * What a host activity hands to the profile container: who closes it and where it was opened from.
 */
data class ProfileArgs(
    val dismissListener: DismissListener,
    val intentSource: IntentSource
)
