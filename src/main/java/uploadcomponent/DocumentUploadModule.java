package uploadcomponent;

import analytics14.AnalyticsTracker;

import app.application2.GetFileFormatImpl;
import app.application2.LocalRepositoryFactory;
import app.application2.MainApplicationComponentFactory;
import app.application2.ServiceHolderFactory;
import app.application3.RenderPdf;
import app.bootstrap2.ApplicationFactory;
import app.bootstrap2.ImageLoader;
import app.document.UploadDocument;
import app.document.upload.TipMapper;
import app.documents.PresenterDepsFactory;
import app.documents.upload.DocumentUploadRepository;
import app.scoped.CoordinatorFactory;
import app.scoped.ImageCompressorImpl;
import app.scoped.ScopedServiceFactory;
import app.service.inject.ServiceModuleFactory;
import app.suspension.factory.DependencyFactory;
import app.usecases.AnalyticsConsumerFactory;

import com.zenrevan.android.driverapp.mvp.document.data.DocumentImageFileProvider;
import com.zenrevan.android.driverapp.mvp.document.platform.camera.CameraImpl;
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.DocumentUploadViewImpl;
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.DocumentUploadViewImpl_MembersInjector;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;
import com.zenrevan.android.driverapp.util.Analytics;

import dagger.internal.Preconditions;

import documents.Document;

import fileupload.FileUploadUrlApiFactory;
import fileupload.FileUploadUrlServiceFactory;
import fileupload.FileUploaderFactory;
import fileupload.GetImagePostCompressionQualityFactory;
import fileupload.UploadDocumentFactory;

import in.porter.driverapp.shared.root.loggedin.home.uploaddocument.UploadDocumentStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import uploaddocument2.UploadDocumentMapper;
import uploadpresenter.DocumentUploadPresenter;

/**
 * What the older document screens (the document list's upload screen and the mandatory-documents
 * screen) build their upload from, over the app's graph: the user-documents RIB's repository
 * (DocumentsImpl over the app's document repository and the lead repository), the upload presenter
 * with the camera (CameraImpl on the screen's activity), the documents' image files and the document
 * upload on the app's OMS client as the document graphs build it, and the upload view's members.
 */
public final class DocumentUploadModule {
  private DocumentUploadModule() {
  }

  public static DocumentUploadRepository provideDocuments(MainApplicationComponent app) {
    return PresenterDepsFactory.newInstance(
        Preconditions.checkNotNullFromComponent(app.documentRepository()),
        Preconditions.checkNotNullFromComponent(app.leadsRepository()));
  }

  public static DocumentUploadPresenter providePresenter(MainApplicationComponent app,
      MutableStateFlow<Document> document, BaseActivity activity, Function0<Unit> onDone, CoroutineScope scope) {
    return new DocumentUploadPresenter(document, provideDocuments(app), uploadDocument(app), camera(app, activity),
        new DocumentImageFileProvider(app.mainApplication()),
        () -> new UploadDocumentMapper(
            (UploadDocumentStrings) app.stringsRepo().getScreenStrings("upload_document"), new TipMapper()),
        onDone, scope);
  }

  public static void injectUploadView(MainApplicationComponent app, DocumentUploadViewImpl uploadView,
      DocumentUploadPresenter presenter, AsyncLoadView stateView) {
    DocumentUploadViewImpl_MembersInjector.injectPresenter(uploadView, presenter);
    DocumentUploadViewImpl_MembersInjector.injectStateView(uploadView, stateView);
    uploadView.setAnalyticsManager(new Analytics(app.analyticsManager()));
    uploadView.setImageLoader(imageLoader(app));
    uploadView.setResourceProvider(Preconditions.checkNotNullFromComponent(app.resourceProvider()));
    uploadView.onInjected();
  }

  static ImageLoader imageLoader(MainApplicationComponent app) {
    MainApplication application = app.mainApplication();
    return ApplicationFactory.newInstance(application,
        new RenderPdf(new GetFileFormatImpl(application), application), new GetFileFormatImpl(application),
        app.coroutineScope());
  }

  /** The image compressor, as the image-capture graphs build it from the app graph. */
  static ImageCompressorImpl imageCompressor(MainApplicationComponent app) {
    AnalyticsTracker sharedAnalytics = Preconditions.checkNotNullFromComponent(app.getSharedAnalytics());
    analytics5.AnalyticsTracker analyticsManager = Preconditions.checkNotNullFromComponent(app.analyticsManager());
    return CoordinatorFactory.newInstance(
        ScopedServiceFactory.newInstance(sharedAnalytics, app.coroutineScope()),
        AnalyticsConsumerFactory.newInstance(analyticsManager),
        LocalRepositoryFactory.newInstance(MainApplicationComponentFactory.newInstance(app.mainApplication())),
        analyticsManager, app.coroutineScope(), ServiceModuleFactory.newInstance());
  }

  /** The document upload (pre-signed URL, then the file) on the app's OMS client, as the document graphs build it. */
  static UploadDocument uploadDocument(MainApplicationComponent app) {
    return UploadDocumentFactory.newInstance(
        FileUploadUrlApiFactory.newInstance(FileUploadUrlServiceFactory.newInstance(
            Preconditions.checkNotNullFromComponent(app.omsOkHttpClient()),
            Preconditions.checkNotNullFromComponent(app.json()))),
        new GetFileFormatImpl(app.mainApplication()),
        FileUploaderFactory.newInstance(Preconditions.checkNotNullFromComponent(app.httpClientFactory()),
            Preconditions.checkNotNullFromComponent(app.storageHelper())),
        GetImagePostCompressionQualityFactory.newInstance(ServiceHolderFactory.newInstance()),
        DependencyFactory.newInstance(imageCompressor(app)),
        Preconditions.checkNotNullFromComponent(app.storageHelper()),
        Preconditions.checkNotNullFromComponent(app.getSharedAnalytics()));
  }

  /** The camera on the screen's activity; a capture without a file of its own goes to the app's cache. */
  static CameraImpl camera(MainApplicationComponent app, BaseActivity activity) {
    MainApplication application = app.mainApplication();
    CameraImpl camera = new CameraImpl();
    camera.activity = activity;
    camera.imageProvider = request -> {
      java.io.File file = new java.io.File(application.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpeg");
      return new app.file.File(file.getName(), file.getPath());
    };
    return camera;
  }
}
