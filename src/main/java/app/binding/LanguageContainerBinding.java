/*
 * Binds a LanguageContainerView root to its two FrameLayout children. bind finds firstFrame and
 * then secondFrame by id, and throws a NullPointerException naming the first absent one. Otherwise
 * it casts the root to LanguageContainerView and constructs the binding, and getRoot returns that
 * narrowed type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.language_container.LanguageContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("PMD")
public final class LanguageContainerBinding implements ViewBinding {
  @NonNull
  private final LanguageContainerView rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  /**
   * Both frames share a type, so swapping them in bind would compile yet bind each field to the
   * other frame.
   */
  private LanguageContainerBinding(@NonNull LanguageContainerView rootView,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
  }

  @Override
  @NonNull
  public LanguageContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.firstFrame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.secondFrame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      // If the root is another view type, this cast throws ClassCastException even though both
      // frames were found.
      return new LanguageContainerBinding((LanguageContainerView) rootView, firstFrame,
          secondFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
