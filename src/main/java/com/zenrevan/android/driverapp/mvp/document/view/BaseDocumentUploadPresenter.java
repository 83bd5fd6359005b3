/*
 * Turns the upload screen's button clicks into analytics events and image actions on the current
 * document. Each click handler records a button press tagged with the subclass's source. It then
 * finds the image whose name matches the given string and either deletes that image through the
 * repository or runs an upload action on it. document, analytics and the other fields must be set,
 * and setView called, before a capture click.
 */
package com.zenrevan.android.driverapp.mvp.document.view;

import com.annimon.stream.Stream;
import com.zenrevan.android.driverapp.mvp.document.domain.Document;
import com.zenrevan.android.driverapp.mvp.document.domain.DocumentImage;
import com.zenrevan.android.driverapp.mvp.document.domain.UploadImageAction;
import com.zenrevan.android.driverapp.ui.base.BasePresenterWithoutLifecycleImpl;
import analytics5.AnalyticsTracker;

import documentdata.ImageDeleter;

import documentcore.Camera;
import documentcore.DeleteImageAction;
import documentcore.DocumentRepository;
import documentcore.DocumentUploader;
import app.model.s3.ImageCompressor;
import documentcore.UploadAction;

import documentui.DocumentUploadNavigator;
import documentui.DocumentUploadPresenter;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.uploaddocument.DocumentUploadView;
import documentui.DocumentViewFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public abstract class BaseDocumentUploadPresenter extends BasePresenterWithoutLifecycleImpl<DocumentUploadView>
        implements DocumentUploadPresenter {

    /**
     * The click handlers search this document's images for the one to act on.
     */
    public Document document;

    public DocumentUploadNavigator navigator;

    public UploadAction uploadAction;
    public ImageDeleter deleter;
    public Camera camera;
    public DocumentUploader uploader;
    public DocumentRepository imageRepository;

    public ImageCompressor imageFinder;
    public DocumentUploadView view2;
    public DocumentViewFactory viewFactory;
    public AnalyticsTracker analytics;


    @Override
    public void setView(DocumentUploadView documentUploadView) {
        this.view2 = documentUploadView;
    }



    @Override
    public void onDocumentDeleteClicked(String contentUrl) {
        analytics.recordButtonPress("delete_document_image", getSource());
        // The outcome of the delete action is not passed back to the view from here.
        DocumentImage image = findImage(document, contentUrl);
        new DeleteImageAction(image, imageRepository).run();
    }

    public abstract String getSource();

    @Override
    public void onDocumentCaptureClicked(String contentPath) {
        analytics.recordButtonPress("capture_document_image", getSource());
        DocumentImage image = findImage(document, contentPath);
        UploadImageAction action = new UploadImageAction(document, imageRepository, image, analytics, uploadAction);
        // Results are observed on the main thread so that view2 can show an error. The
        // subscription is added to the inherited disposables.
        Disposable run = action.run()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseDocumentUploadPresenter::onCaptureComplete, view2::showErrorView);
        disposables.add(run);
    }

    /**
     * Success callback that does nothing; only failures reach the view.
     */
    public static void onCaptureComplete() throws Exception {
    }

    @Override
    public void onNextClicked() {
        analytics.recordButtonPress("next_document", getSource());

    }


    public final DocumentImage findImage(Document document, String imagePath) {
        // findSingle fails when more than one image matches, and get fails when none does, so each
        // name must match exactly one image.
        return Stream.of(document.getDocumentImages()).filter(image -> hasImageNamed(imagePath, image)).findSingle().get();
    }

    public static boolean hasImageNamed(String path, DocumentImage image) {
        // Exact, case-sensitive comparison of the image name with the given string.
        return image.getName().equals(path);
    }


}
