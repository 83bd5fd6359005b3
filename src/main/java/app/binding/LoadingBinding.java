/*
 * Binds a LoadingView root to a message text and a progress bar. bind first casts the root, then
 * looks up messageText and progressBar by id, throwing with the first missing id. It passes the
 * root both as rootView and as loadingView, so those two fields refer to the same view.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.base.loading.LoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("PMD")
public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingBinding(@NonNull LoadingView rootView, @NonNull LoadingView loadingView,
      @NonNull TextView messageText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup and assigns no id; a root of another type fails here
      // with ClassCastException, not the missing-id message.
      LoadingView loadingView = (LoadingView) rootView;

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingBinding((LoadingView) rootView, loadingView, messageText, progressBar);
    }
    // Reached only after a lookup failed, so id is messageText or progressBar, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
