package zv;

import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.DocumentUploadViewImpl;
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.MandatoryDocumentHeaderViewImpl;
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.MandatoryDocumentsFragment;

/**
 * The mandatory-documents screen's graph: the screen's, the header's and the upload view's presenters.
 */
public interface DocumentComponent {
  void inject(MandatoryDocumentsFragment fragment);

  void inject(MandatoryDocumentHeaderViewImpl headerView);

  void inject(DocumentUploadViewImpl uploadView);
}
