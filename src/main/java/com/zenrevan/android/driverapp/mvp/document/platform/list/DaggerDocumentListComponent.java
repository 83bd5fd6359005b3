package com.zenrevan.android.driverapp.mvp.document.platform.list;

import app.userdocument.list.UserDocumentsMapper;

import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.DocumentUploadViewImpl;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;

import dagger.internal.Preconditions;

import documentlist.DocumentListComponent;
import documentlist.DocumentListPresenter;
import documentlist.DocumentListViewModule;

import documents.Document;

import in.porter.driverapp.shared.root.loggedin.home.userdocument.UserDocumentsStrings;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uploadcomponent.DocumentListUploadViewModule;
import uploadcomponent.DocumentUploadModule;
import uploadcomponent.DocumentUploadSubComponent;
import uploadpresenter.DocumentUploadPresenter;

/**
 * The document list activity's graph over the app's. The list reads the driver's documents through
 * the user-documents RIB's repository and keeps the document picked from it here for the upload
 * screen; an upload screen's graph builds one upload presenter for that document (DocumentUploadModule,
 * its camera on this activity), whose Next returns to the list.
 */
public final class DaggerDocumentListComponent {
  private DaggerDocumentListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DocumentListViewModule documentListViewModule;

    private MainApplicationComponent mainApplicationComponent;

    private Builder() {
    }

    public Builder documentListViewModule(DocumentListViewModule documentListViewModule) {
      this.documentListViewModule = Preconditions.checkNotNull(documentListViewModule);
      return this;
    }

    public Builder appComponent(MainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = Preconditions.checkNotNull(mainApplicationComponent);
      return this;
    }

    public DocumentListComponent build() {
      Preconditions.checkBuilderRequirement(documentListViewModule, DocumentListViewModule.class);
      Preconditions.checkBuilderRequirement(mainApplicationComponent, MainApplicationComponent.class);
      return new DocumentListComponentImpl(documentListViewModule, mainApplicationComponent);
    }
  }

  private static final class DocumentListComponentImpl implements DocumentListComponent {
    private final DocumentListViewModule documentListViewModule;

    private final MainApplicationComponent mainApplicationComponent;

    private final MutableStateFlow<Document> openedDocument = StateFlowKt.MutableStateFlow(null);

    private DocumentListComponentImpl(DocumentListViewModule documentListViewModule,
        MainApplicationComponent mainApplicationComponent) {
      this.documentListViewModule = documentListViewModule;
      this.mainApplicationComponent = mainApplicationComponent;
    }

    @Override
    public void inject(DocumentListFragment fragment) {
      fragment.setPresenter(new DocumentListPresenter(DocumentUploadModule.provideDocuments(mainApplicationComponent),
          documentListViewModule.provideNavigator(), openedDocument,
          () -> new UserDocumentsMapper(
              (UserDocumentsStrings) mainApplicationComponent.stringsRepo().getScreenStrings("user_documents")),
          CoroutineScopeKt.MainScope()));
      fragment.setNavigator2(Preconditions.checkNotNullFromComponent(mainApplicationComponent.resourceProvider()));
    }

    @Override
    public DocumentUploadSubComponent documentListUploadSubComponent(DocumentListUploadViewModule module) {
      return new DocumentUploadSubComponentImpl(module);
    }

    private final class DocumentUploadSubComponentImpl implements DocumentUploadSubComponent {
      private final DocumentListUploadViewModule module;

      private DocumentUploadPresenter presenter;

      private DocumentUploadSubComponentImpl(DocumentListUploadViewModule module) {
        this.module = module;
      }

      DocumentUploadPresenter presenter() {
        if (presenter == null) {
          documentui.DocumentListView navigator = documentListViewModule.provideNavigator();
          // The navigator is the activity, which hosts the camera's results.
          presenter = DocumentUploadModule.providePresenter(mainApplicationComponent, openedDocument,
              (BaseActivity) navigator, () -> {
                navigator.showList();
                return kotlin.Unit.INSTANCE;
              }, CoroutineScopeKt.MainScope());
        }
        return presenter;
      }

      @Override
      public void inject(DocumentUploadFragment fragment) {
        fragment.setPresenter(presenter());
      }

      @Override
      public void inject(DocumentUploadViewImpl uploadView) {
        // The fragment that shows the document is its upload view's loading state too.
        DocumentUploadModule.injectUploadView(mainApplicationComponent, uploadView, presenter(),
            (AsyncLoadView) module.provideView());
      }
    }
  }
}
