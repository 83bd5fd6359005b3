package nudge

/**
 * The nudge vendor's bridge for the app's own web views, as the nudge module provides it.
 */
interface NudgeJsInterface
