/*
 * Binds a FrameLayout root to the single RecyclerView it must contain. bind throws a
 * NullPointerException naming the list's id when the list is absent, and otherwise casts the root
 * and builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView list;

  private RecyclerContainerBinding(FrameLayout rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecyclerContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131363208;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookup, so a wrong root class shows up only after the
      // list was found.
      return new RecyclerContainerBinding((FrameLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
