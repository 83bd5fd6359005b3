/*
 * Wraps an already-inflated CreateLeadView as a ViewBinding with no child lookups; bind only
 * checks for null and casts, so a root of any other type fails with ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.CreateLeadView;

/**
 * A view binding for a Create Lead view.
 *
 */
public final class CreateLeadViewBinding implements ViewBinding {
  private final CreateLeadView root;

  private CreateLeadViewBinding(CreateLeadView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public CreateLeadView getRoot() {
    return root;
  }

  @NonNull
  public static CreateLeadViewBinding bind(@NonNull View rootView) {
    // The explicit null check raises a NullPointerException naming the parameter before the cast
    // can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CreateLeadViewBinding((CreateLeadView) rootView);
  }
}
