/*
 * Declares a suspending callback that takes a URL string to handle.
 */
package noticeboard3

interface NoticeBoardListener
{
    suspend fun handleUnknownUrl(url: String)
}
