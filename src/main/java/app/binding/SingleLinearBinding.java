/*
 * Inflates or binds a layout whose root is a LinearLayout with no required children. bind checks
 * only that the root is non-null and is a LinearLayout, and the holder stores that same object as
 * both root and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.R;

public final class SingleLinearBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout rootLayout;

  private SingleLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new LinearLayout itself; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.single_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLinearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new SingleLinearBinding((LinearLayout) rootView, rootLayout);
  }
}
