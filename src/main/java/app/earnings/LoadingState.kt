/*
 * BrivaLinState variant holding only a title; toString labels it Loading.
 */
package app.earnings

data class LoadingState(
    val title: String
) : BrivaLinState() {

    override fun toString(): String {
        return "Loading(title=$title)"
    }
}
