package uploadcomponent;

import com.zenrevan.android.driverapp.mvp.document.platform.list.DocumentUploadFragment;
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.DocumentUploadViewImpl;

/**
 * The upload screen's graph under the document list's: one presenter for the picked document,
 * injected into the fragment and into its upload view, which starts it.
 */
public interface DocumentUploadSubComponent {
  void inject(DocumentUploadFragment fragment);

  void inject(DocumentUploadViewImpl uploadView);
}
