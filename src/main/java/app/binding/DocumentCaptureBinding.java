package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureView;

/**
 * Holds an EvmeLioCaptureView root and the single ComposeView it must contain.
 */
public final class DocumentCaptureBinding implements ViewBinding {
  private final EvmeLioCaptureView rootView;

  public final ComposeView composeView;

  private DocumentCaptureBinding(@NonNull EvmeLioCaptureView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public EvmeLioCaptureView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentCaptureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // With one lookup, any failure reports document_compose_view. A view with that id that is not
    // a ComposeView throws ClassCastException instead.
    missingId: {
      id = R.id.document_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // rootView must itself be an EvmeLioCaptureView, or this cast throws.
      return new DocumentCaptureBinding((EvmeLioCaptureView) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
