/*
 * Callback that reports a bank document type and update status, either of which may be null.
 */
package app.bankdetails.current2

import bankdetails.BankDocumentType
import bankdetails.BankUpdateStatus

interface DalvoNexStatusListener {
  fun updateStatus(bankDocumentType: BankDocumentType?, bankUpdateStatus: BankUpdateStatus?)
}
