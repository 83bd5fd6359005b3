/*
 * Binds a RootView to a FrameLayout and a RelativeLayout beneath it. bind looks both up by id and
 * throws a NullPointerException naming the first missing one; only then does it cast the root, so
 * getRoot returns it typed as RootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.ribs.root.RootView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RootViewBinding implements ViewBinding {
  @NonNull
  private final RootView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  private RootViewBinding(@NonNull RootView rootView, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RootView getRoot() {
    return rootView;
  }

  @NonNull
  public static RootViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The FrameLayout is looked up first. If it is absent, id stays 2131362330 and the
      // RelativeLayout is never searched for.
      id = 2131362330;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, 2131362330);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131363972;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, 2131363972);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a missing child is reported ahead of a wrong root
      // type.
      return new RootViewBinding((RootView) rootView, frameLayout, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
