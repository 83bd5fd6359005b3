/*
 * Binds a DocumentUploadView root to a LinearLayout, a ToolBar and two nested bindings. bind finds
 * each child by id. For main and tip_section it passes the found view on to
 * LinearImageBinding.bind and TipSectionBinding.bind and keeps the resulting bindings, so callers
 * reach the inner views through them. A missing child stops the lookup, and its id is reported in
 * the exception.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.uploaddocument.DocumentUploadView;
import com.zenrevan.android.driverapp.ui.widget.toolbar.ToolBar;

public final class DocumentUploadViewBinding implements ViewBinding {
  @NonNull
  private final DocumentUploadView rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearImageBinding main;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TipSectionBinding tipSection;

  private DocumentUploadViewBinding(@NonNull DocumentUploadView rootView,
      @NonNull LinearLayout layout, @NonNull LinearImageBinding main, @NonNull ToolBar toolbar,
      @NonNull TipSectionBinding tipSection) {
    this.rootView = rootView;
    this.layout = layout;
    this.main = main;
    this.toolbar = toolbar;
    this.tipSection = tipSection;
  }

  @Override
  @NonNull
  public DocumentUploadView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentUploadViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The layout field is looked up under the compose_view id, so the layout must give its
      // LinearLayout that id.
      id = R.id.compose_view;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind is not caught here; it passes straight to the
      // caller and skips this method's missing-view message.
      LinearImageBinding binding_main = LinearImageBinding.bind(main);

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tip_section;
      View tipSection = ViewBindings.findChildViewById(rootView, id);
      if (tipSection == null) {
        break missingId;
      }
      TipSectionBinding binding_tipSection = TipSectionBinding.bind(tipSection);

      // The root is cast only once all four children are found.
      return new DocumentUploadViewBinding((DocumentUploadView) rootView, layout, binding_main,
          toolbar, binding_tipSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
