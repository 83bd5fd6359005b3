/*
 * Wraps a layout whose root is a ComposeBottomSheetContainer and holds its one ComposeView child,
 * which has ID compose_view. bind is the only way to build an instance, and it throws a
 * NullPointerException naming the ID when that child is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

public final class ComposeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ComposeBottomSheetContainer rootView;

  /**
   * This is the same object as rootView. bind casts the root itself instead of searching for it,
   * because ViewBindings.findChildViewById only looks below the root.
   */
  @NonNull
  public final ComposeBottomSheetContainer bottomSheet;

  @NonNull
  public final ComposeView composeView;

  private ComposeBottomSheetBinding(@NonNull ComposeBottomSheetContainer rootView,
      @NonNull ComposeBottomSheetContainer bottomSheet, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeBottomSheetContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast runs only after compose_view has been found, so a missing child is reported
      // before a wrong root type can raise ClassCastException.
      ComposeBottomSheetContainer bottomSheet = (ComposeBottomSheetContainer) rootView;

      return new ComposeBottomSheetBinding((ComposeBottomSheetContainer) rootView, bottomSheet,
          composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
