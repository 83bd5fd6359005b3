/*
 * Bundles notice board parameters with the listener that handles unknown URLs.
 */
package noticeboard3

data class NoticeBoardDependency(
    val params: NoticeBoardParams,
    val listener: NoticeBoardListener
)
