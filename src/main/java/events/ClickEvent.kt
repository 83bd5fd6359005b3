package events

/** One tap on a view, as the click flows (viewext.clicks) emit it. */
typealias ClickEvent = Unit
