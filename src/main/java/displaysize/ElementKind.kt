package displaysize

/**
 * Declares whether the element is a widget or a container
 */
enum class ElementKind() {
    /**
     * Only these two kinds exist, so every element is a widget or container.
     */
    WIDGET, CONTAINER
}
