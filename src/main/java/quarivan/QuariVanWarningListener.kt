/*
 * Declares the single add-money callback for the warning's owner.
 */
package quarivan

interface QuariVanWarningListener {
    fun addMoney()
}
