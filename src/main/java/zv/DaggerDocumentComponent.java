package zv;

import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.DocumentUploadViewImpl;
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.DocumentViewModule;
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.MandatoryDocumentHeaderViewImpl;
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.MandatoryDocumentsFragment;
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.MandatoryDocumentsFragment_MembersInjector;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;
import com.zenrevan.android.driverapp.util.Analytics;

import dagger.internal.Preconditions;

import documents.Document;

import dw.MandatoryDocumentHeaderPresenter;
import dw.MandatoryDocumentsPresenter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uploadcomponent.DocumentUploadModule;
import uploadpresenter.DocumentUploadPresenter;

/**
 * The mandatory-documents screen's graph over the app's: one screen presenter keeping the mandatory
 * document shown, the header's presenter over it, and the upload presenter for the shown document
 * (DocumentUploadModule, its camera on the screen's activity), whose finished upload moves to the
 * next document. The three share one scope, which the screen's STOP cancels.
 */
public final class DaggerDocumentComponent {
  private DaggerDocumentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DocumentViewModule documentViewModule;

    private MainApplicationComponent mainApplicationComponent;

    private Builder() {
    }

    public Builder documentViewModule(DocumentViewModule documentViewModule) {
      this.documentViewModule = Preconditions.checkNotNull(documentViewModule);
      return this;
    }

    public Builder appComponent(MainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = Preconditions.checkNotNull(mainApplicationComponent);
      return this;
    }

    public DocumentComponent build() {
      Preconditions.checkBuilderRequirement(documentViewModule, DocumentViewModule.class);
      Preconditions.checkBuilderRequirement(mainApplicationComponent, MainApplicationComponent.class);
      return new DocumentComponentImpl(documentViewModule, mainApplicationComponent);
    }
  }

  private static final class DocumentComponentImpl implements DocumentComponent {
    private final DocumentViewModule documentViewModule;

    private final MainApplicationComponent mainApplicationComponent;

    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    private final MutableStateFlow<Document> current = StateFlowKt.MutableStateFlow(null);

    private final MandatoryDocumentsPresenter screenPresenter;

    private DocumentUploadPresenter uploadPresenter;

    private DocumentComponentImpl(DocumentViewModule documentViewModule,
        MainApplicationComponent mainApplicationComponent) {
      this.documentViewModule = documentViewModule;
      this.mainApplicationComponent = mainApplicationComponent;
      this.screenPresenter = new MandatoryDocumentsPresenter(
          DocumentUploadModule.provideDocuments(mainApplicationComponent), current, scope);
    }

    @Override
    public void inject(MandatoryDocumentsFragment fragment) {
      MandatoryDocumentsFragment_MembersInjector.injectPresenter(fragment, screenPresenter);
      MandatoryDocumentsFragment_MembersInjector.injectButtonTracker(fragment,
          new Analytics(mainApplicationComponent.analyticsManager()));
    }

    @Override
    public void inject(MandatoryDocumentHeaderViewImpl headerView) {
      MandatoryDocumentsFragment_MembersInjector.injectHeaderPresenter(headerView, new MandatoryDocumentHeaderPresenter(
          screenPresenter, Preconditions.checkNotNullFromComponent(mainApplicationComponent.resourceProvider()), scope));
      headerView.onInjected();
    }

    @Override
    public void inject(DocumentUploadViewImpl uploadView) {
      if (uploadPresenter == null) {
        uploadPresenter = DocumentUploadModule.providePresenter(mainApplicationComponent, current,
            documentViewModule.provideActivity(), () -> {
              screenPresenter.showNext();
              return kotlin.Unit.INSTANCE;
            }, scope);
      }
      DocumentUploadModule.injectUploadView(mainApplicationComponent, uploadView, uploadPresenter,
          documentViewModule.provideStateView());
    }
  }
}
