package documentui;

/**
 * The document list activity's two screens: the list of the driver's documents and the upload
 * screen of the one picked from it.
 */
public interface DocumentListView {
  void showList();

  void showUploadScreen();
}
