package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.LoadingBinding;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

/**
 * View binding for R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ComposeFrameLayoutContainer rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ProgressScreenBinding progressScreen;

  @NonNull
  public final LoadingBinding loadingLayout;

  private ActivityMainBinding(@NonNull ComposeFrameLayoutContainer rootView,
      @NonNull FrameLayout bottomFrame, @NonNull ProgressScreenBinding progressScreen,
      @NonNull LoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.progressScreen = progressScreen;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ComposeFrameLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id = R.id.bottom_frame;
    FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
    View progressScreen = null;
    View loadingLayout = null;
    if (bottomFrame != null) {
      id = R.id.progress_screen;
      progressScreen = ViewBindings.findChildViewById(rootView, id);
    }
    if (progressScreen != null) {
      id = R.id.loading_layout;
      loadingLayout = ViewBindings.findChildViewById(rootView, id);
    }
    if (loadingLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return new ActivityMainBinding((ComposeFrameLayoutContainer) rootView, bottomFrame,
        ProgressScreenBinding.bind(progressScreen), LoadingBinding.bind(loadingLayout));
  }
}
