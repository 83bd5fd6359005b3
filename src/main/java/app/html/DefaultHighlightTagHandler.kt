package app.html

/**
 * The final façade handler for `<hl>` tags.
 */
internal class DefaultHighlightTagHandler : HighlightTagHandler()
