/*
 * Binds a ContactSelectionView root to five required children found by resource ID: an image, a
 * constraint container, a search view, a recycler list and a text view. bind is the only way to
 * build an instance. It checks each child in turn and throws a NullPointerException naming the
 * first one absent. getRoot returns the root typed as ContactSelectionView, so callers need no
 * cast.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.ContactSelectionView;
import com.zenrevan.android.driverapp.ui.widget.PorterSearchView;

public final class ContactSelectionBinding implements ViewBinding {
  private final ContactSelectionView rootView;

  public final AppCompatImageView imageView;

  public final ConstraintLayout constraintLayout;

  public final PorterSearchView searchView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textView;

  private ContactSelectionBinding(ContactSelectionView rootView, AppCompatImageView imageView,
      ConstraintLayout constraintLayout, PorterSearchView searchView, RecyclerView recyclerView,
      AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * Each lookup is nested inside the previous success, so a later child is searched for only when
   * all earlier ones were found. For example, if the search view is missing, id still holds its ID
   * when the chain is left, and the recycler and text views are never looked up.
   */
  public static ContactSelectionBinding bind(View view) {
    int id;
    missingId: {
      id = 2131362884;
      AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
        id = 2131363171;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
          id = 2131363674;
          PorterSearchView searchView = ViewBindings.findChildViewById(view, id);
          if (searchView != null) {
            id = 2131363718;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
              id = 2131364190;
              AppCompatTextView textView = ViewBindings.findChildViewById(view, id);
              if (textView != null) {
                // The cast runs only after every child is found, so a root of another type
                // surfaces as ClassCastException rather than the missing-view error.
                return new ContactSelectionBinding((ContactSelectionView) view, imageView,
                    constraintLayout, searchView, recyclerView, textView);
              }
            }
          }
        }
      }
      break missingId;
    }
    // The local variable can share the block label's name because Java keeps labels and variables
    // in separate namespaces.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ContactSelectionView getRoot() {
    return rootView;
  }
}
