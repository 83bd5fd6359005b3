/*
 * Supplies document bindings: a DocumentApi2 on the given Ktor client serves as DocumentApi, and
 * the passed DocumentRepositoryImpl is returned as DocumentRepository.
 */
package com.zenrevan.android.driverapp.mvp.document.data

import app.model.s3.DocumentRepository
import io.ktor.client.HttpClient
import onboarding.remote.DocumentApi
import onboarding.remote.DocumentApi2

internal class DocumentDataModule {

  fun apiInterface(httpClient: HttpClient): DocumentApi {
    return DocumentApi2(httpClient)
  }

  fun documentRepository(
    documentRepository: DocumentRepositoryImpl
  ): DocumentRepository = documentRepository
}
