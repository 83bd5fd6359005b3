package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * View binding for R.layout.progress_screen, the progress overlay of the main activity.
 */
public final class ProgressScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RegularTextView progressMessageTextView;

  private ProgressScreenBinding(@NonNull FrameLayout rootView,
      @NonNull RegularTextView progressMessageTextView) {
    this.rootView = rootView;
    this.progressMessageTextView = progressMessageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressScreenBinding bind(@NonNull View rootView) {
    RegularTextView progressMessageTextView =
        ViewBindings.findChildViewById(rootView, R.id.progress_message_textView);
    if (progressMessageTextView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.progress_message_textView)));
    }
    return new ProgressScreenBinding((FrameLayout) rootView, progressMessageTextView);
  }
}
