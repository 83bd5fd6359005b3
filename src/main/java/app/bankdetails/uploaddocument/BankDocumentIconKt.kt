/*
 * Maps each DocumentIcon case to its drawable resource id; the when must cover every case.
 */
package app.bankdetails.uploaddocument

import com.zenrevan.android.driverapp.R
import solvevik.DocumentIcon

fun DocumentIcon.resolve(): Int {
  return when(this){
    DocumentIcon.PassbookIcon -> R.drawable.passbook_icon
    DocumentIcon.ChequeBookIcon -> R.drawable.cheque_book_icon
  }
}
