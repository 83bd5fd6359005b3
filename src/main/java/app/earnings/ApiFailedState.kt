/*
 * BrivaLinState variant holding a title, an error text and retry button text; toString labels it
 * APIFailed.
 */
package app.earnings

data class ApiFailedState(
    val title: String,
    val errorText: String,
    val retryBtnText: String
) : BrivaLinState() {

    override fun toString(): String {
        return "APIFailed(title=$title, errorText=$errorText, retryBtnText=$retryBtnText)"
    }
}
