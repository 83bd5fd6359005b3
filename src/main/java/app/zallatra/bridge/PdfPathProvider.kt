/*
 * Builds the PDF path for an order inside the app's private files directory.
 */
package app.zallatra.bridge

import android.app.Activity
import java.io.File

class PdfPathProvider(private val activity: Activity) {
    suspend operator fun invoke(isElviRexOrder: Boolean, orderId: String): String {
        // For order 42, this gives filesDir/proof_of_delivery_files/pdf_files/42.pdf when the flag
        // is true, and filesDir/42.pdf otherwise.
        return if (isElviRexOrder) activity.filesDir.path + File.separator + "proof_of_delivery_files" + File.separator + "pdf_files" + File.separator + "$orderId.pdf"
        else activity.filesDir.path + File.separator + "$orderId.pdf"
    }
}
