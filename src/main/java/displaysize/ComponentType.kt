package displaysize

/** Declares accepted types of UI elements */
enum class ComponentType() {
    /**
     * Ordinals follow this declaration order, so reordering changes every shifted entry's ordinal.
     */
    BUTTON,
    TEXT,
    IMAGE,
    RATING,
    CLOSE_BUTTON,
    VIDEO,
    CUSTOM_RATING,
    FEEDBACK_TEXT
}
