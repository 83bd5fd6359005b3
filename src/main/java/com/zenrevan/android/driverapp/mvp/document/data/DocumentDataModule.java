/*
 * Supplies the document layer's dependencies: a Retrofit-built DocumentService, plus two
 * pass-through methods that expose DocumentRepositoryImpl as DocumentRepository and DocumentSource
 * as a MapLifeCycleEvent of DocumentEvent.
 */
package com.zenrevan.android.driverapp.mvp.document.data;

import lifecycle.MapLifeCycleEvent;

import app.document.upload.DocumentEvent;
import com.zenrevan.android.driverapp.mvp.document.data.DocumentRepositoryImpl;
import documentdata.DocumentService;
import documentdata.DocumentSource;

import documentdomain.DocumentRepository;

import retrofit2.Retrofit;

public class DocumentDataModule {

  /**
   * Retrofit.create generates an implementation of the DocumentService interface from this
   * Retrofit instance's configuration.
   */
  public DocumentService provideDocumentService(Retrofit retrofit) {
    return retrofit.create(DocumentService.class);
  }

  public DocumentRepository bindDocumentRepository(DocumentRepositoryImpl documentRepositoryImpl) {
    return documentRepositoryImpl;
  }

  public MapLifeCycleEvent<DocumentEvent> provideDocumentSource(DocumentSource documentSource) {
    return documentSource;
  }
}
