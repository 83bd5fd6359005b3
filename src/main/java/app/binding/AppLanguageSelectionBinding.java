/*
 * Holds typed references to the views of a language selection screen whose root is an
 * AppLanguageSelectionView. The static bind method takes an already inflated view, looks up five
 * required children by ID in a fixed order, and stops at the first one that is absent by throwing
 * a NullPointerException that names its resource. When every child is found, it casts the root and
 * builds the binding. getRoot returns the same view that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection.AppLanguageSelectionView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class AppLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final AppLanguageSelectionView rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final BoldTextView titleLabel;

  @NonNull
  public final RegularTextView subtitle;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  private AppLanguageSelectionBinding(@NonNull AppLanguageSelectionView rootView,
      @NonNull LinearLayout headerContainer, @NonNull BoldTextView titleLabel,
      @NonNull RegularTextView subtitle, @NonNull LinearLayout listContainer,
      @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.titleLabel = titleLabel;
    this.subtitle = subtitle;
    this.listContainer = listContainer;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public AppLanguageSelectionView getRoot() {
    return rootView;
  }

  /**
   * Walks the children in header, title, subtitle, list, coordinator order, so when several are
   * missing the error names the earliest in that order.
   */
  @NonNull
  public static AppLanguageSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below. For
    // example, with header_container present and title_label absent, id is R.id.title_label when
    // the exception is built.
    missingId: {
      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.title_label;
      BoldTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.language_selection_subtitle;
      RegularTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new AppLanguageSelectionBinding((AppLanguageSelectionView) rootView, headerContainer,
          titleLabel, subtitle, listContainer, coordinator);
    }
    // This is reached only through a break, so id always names the view that was not found;
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
