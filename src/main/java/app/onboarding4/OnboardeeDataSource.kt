/*
 * Supplies, through suspend calls, the onboardee's document list and office details.
 */
package app.onboarding4

interface OnboardeeDataSource {

    suspend fun getDocumentsList(): List<Document>
    suspend fun getOfficeDetails() : OfficeDetail
}
