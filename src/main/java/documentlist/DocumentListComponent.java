package documentlist;

import com.zenrevan.android.driverapp.mvp.document.platform.list.DocumentListFragment;

import uploadcomponent.DocumentListUploadViewModule;
import uploadcomponent.DocumentUploadSubComponent;

/**
 * The document list activity's graph: the list fragment's presenter, and the upload screen's
 * sub-graph for the document picked from the list.
 */
public interface DocumentListComponent {
  void inject(DocumentListFragment fragment);

  DocumentUploadSubComponent documentListUploadSubComponent(DocumentListUploadViewModule module);
}
