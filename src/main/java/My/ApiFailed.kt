/*
 * Screen state for a failed load, holding the title, error message and retry button label.
 */
package My

data class ApiFailed (
    val title: String ,
    val errorText: String,
    val retryBtnText: String
): EarningsHomeState(){
    override fun toString(): String {
       return "APIFailed(title=$title, errorText=$errorText, retryBtnText=$retryBtnText)"
    }
}
