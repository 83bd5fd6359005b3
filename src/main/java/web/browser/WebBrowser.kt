/*
 * Contract for opening a URL given as a string.
 */
package web.browser

interface WebBrowser {
    fun launch(url: String)
}
