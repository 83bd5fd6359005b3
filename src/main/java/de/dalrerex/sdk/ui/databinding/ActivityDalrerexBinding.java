/*
 * Wraps an inflated activity_dalrerex layout and gives typed references to its fragment container
 * and toolbar. Callers use one of the inflate methods, which inflate the layout and pass its root
 * to bind, or call bind directly on a view they already hold. bind resolves the two required
 * children in a fixed order and either builds the binding or throws. The constructor is private
 * and only bind calls it, so every instance holds non-null views.
 */
package de.dalrerex.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.dalrerex.sdk.ui.R;

/**
 * View binding for R.layout.activity_dalrerex, whose root must be a ConstraintLayout.
 */
public final class ActivityDalrerexBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, narrowed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDalrerexBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDalrerexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from any container, so whoever later
    // adds getRoot() to a view group must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalrerexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout parameters for the
    // root while attaching stays a separate, explicit step below.
    View root = inflater.inflate(R.layout.activity_dalrerex, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDalrerexBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception code below, so the
    // constructor is reached only when both children exist.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new ActivityDalrerexBinding((ConstraintLayout) rootView, fragmentContainerView,
          toolbar);
    }
    // getResourceName gives the full package:type/entry form; if fragment_container_view is found
    // but toolbar is not, the message ends in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
