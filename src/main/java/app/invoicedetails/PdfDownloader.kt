/*
 * Contract for downloading the file at sourceUrl under the given fileName.
 */
package app.invoicedetails

interface PdfDownloader {
  fun download(sourceUrl : String , fileName : String)
}
