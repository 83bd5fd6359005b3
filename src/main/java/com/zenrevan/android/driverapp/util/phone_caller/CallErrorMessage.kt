/*
 * Supplies the fixed message prefix logged when placing a customer care call errors.
 */
package com.zenrevan.android.driverapp.util.phone_caller

object CallErrorMessage : () -> String {
  override fun invoke(): String {
    return "Error encountered: "
  }
}
