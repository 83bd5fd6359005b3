/*
 * Contract for marking the start and end of a loading phase; AsyncLoadPresenter maps enter to the
 * loading view and exit to the content view.
 */
package asyncload

interface AsyncLoadToggle {
    fun enter()

    fun exit()
}
