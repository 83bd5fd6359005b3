/*
 * Binds a DocumentsListView root to an included header, a RecyclerView list and a toolbar; the
 * header is kept as its own LinearImageBinding rather than a bare view. bind looks the three
 * children up in order and creates the header binding as soon as its view is found. It casts the
 * root only at the end, so a missing child is reported before a wrong root type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.userdocument.DocumentsListView;
import com.zenrevan.android.driverapp.ui.widget.toolbar.ToolBar;

public final class DocumentsListBinding implements ViewBinding {
  @NonNull
  private final DocumentsListView rootView;

  @NonNull
  public final LinearImageBinding headerBinding;

  @NonNull
  public final RecyclerView documentsList;

  @NonNull
  public final ToolBar toolBar;

  private DocumentsListBinding(@NonNull DocumentsListView rootView,
      @NonNull LinearImageBinding headerBinding, @NonNull RecyclerView documentsList,
      @NonNull ToolBar toolBar) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.documentsList = documentsList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public DocumentsListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362595;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before the list and toolbar
      // lookups run; if that call throws, the exception leaves this method unchanged.
      LinearImageBinding binding_headerBinding = LinearImageBinding.bind(headerBinding);

      id = 2131362723;
      RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
        break missingId;
      }

      id = 2131364073;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast to DocumentsListView runs only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new DocumentsListBinding((DocumentsListView) rootView, binding_headerBinding,
          documentsList, toolBar);
    }
    // A break lands here with id still set to the lookup that failed, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
