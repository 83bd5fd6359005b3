/*
 * Names the example picture shown for a cheque book or a passbook.
 */
package solvevik

enum class DocumentIcon {ChequeBookIcon, PassbookIcon}
