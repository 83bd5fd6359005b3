/*
 * Holds the agreement documents as a list of typed documents.
 */
package agreement

data class AgreementData (val agreementDoc: List<DocType>)
