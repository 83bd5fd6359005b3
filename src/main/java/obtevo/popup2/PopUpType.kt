/*
 * The two popup cases: no internet connection, or no order found.
 */
package obtevo.popup2

sealed class PopUpType {
    data object NoInternetConnection : PopUpType()
    data object NoOrderFound : PopUpType()
}
