/*
 * Declares suspend operations for a document upload store: refreshing, adding a document together
 * with its upload data, reading the document list, and capturing or deleting one image of a
 * document. All but refresh return a Flow.
 */
package app.documents.upload

import app.document.UploadDocument
import app.imagepicker.ImageSource
import documents.Document
import documents.DocumentImage
import download.FileRef
import kotlinx.coroutines.flow.Flow

interface DocumentUploadRepository {

    suspend fun refresh()

    suspend fun addDocument(document: Document, uploadDocument: UploadDocument): Flow<Unit>

    suspend fun getDocuments(): Flow<List<Document>>

    suspend fun captureDocumentImage(image: DocumentImage, document: Document, pair: Pair<FileRef, ImageSource>): Flow<Document>

    suspend fun deleteDocumentImage(image: DocumentImage, document: Document): Flow<Document>
}
