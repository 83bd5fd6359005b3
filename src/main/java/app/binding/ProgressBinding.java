/*
 * Inflates or binds a ConstraintLayout holding a ProgressBar and a BoldTextView. inflate builds
 * the layout and hands its root to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one missing; otherwise it casts the root and returns the
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BoldTextView boldTextView;

  private ProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull BoldTextView boldTextView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.boldTextView = boldTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent only shapes the root's layout params. The attach
    // is done below so that the returned binding's root is the inflated view, not the parent.
    View root = inflater.inflate(2131558624, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363615;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131363615);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364234;
      BoldTextView boldTextView = ViewBindings.findChildViewById(rootView, 2131364234);
      if (boldTextView == null) {
        break missingId;
      }

      // The root is cast last, so both children are checked before the root type.
      return new ProgressBinding((ConstraintLayout) rootView, progressBar, boldTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
