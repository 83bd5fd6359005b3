package displaysize

/**
 * Declared the method by which a campaign will be displayed i.e. either with html representation or native layout
 */
enum class RenderType() {
    /**
     * Campaign is rendered from an html template
     */
    HTML,

    /**
     * Campaign is rendered with native view layouts
     */
    NATIVE
}
