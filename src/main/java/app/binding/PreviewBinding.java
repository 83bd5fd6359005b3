/*
 * Builds a binding for a camera preview layout. inflate creates the layout from a fixed resource
 * and hands its root to bind. bind finds a Guideline, a prompt TextView and a CameraX PreviewView
 * beneath that root and throws naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView promptTextView;

  @NonNull
  public final PreviewView viewFinder;

  private PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView promptTextView, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.promptTextView = promptTextView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the new root itself; a non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(2131558499, parent, false);
    // Attaching is done by hand instead: parent must be non-null when attachToParent is true, or
    // addView throws. The view is added before bind runs, so it stays in parent even if bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = 2131362240;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362241;
      TextView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      id = 2131362242;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast only after the three lookups, so a root that is not a ConstraintLayout
      // but has those children fails here with ClassCastException.
      return new PreviewBinding((ConstraintLayout) rootView, guideline, promptTextView, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
