/*
 * Binds the online home screen rooted at a LorviNorView: a linear container, a frame, the content
 * child, a scroll view and a bottom frame. bind looks them up in that order, and the content child
 * is handed straight to HomeContentBinding.bind before the scroll view is searched. A missing
 * child ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView;

/**
 * Binds the online home layout. Its content child is wrapped in a nested HomeContentBinding
 * rather than exposed as a plain view.
 */
public final class LorviNorBinding implements ViewBinding {
  @NonNull
  private final LorviNorView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final HomeContentBinding contentBinding;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout bottomFrame;

  private LorviNorBinding(@NonNull LorviNorView rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout frame, @NonNull HomeContentBinding contentBinding,
      @NonNull ScrollView scrollView, @NonNull FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.contentBinding = contentBinding;
    this.scrollView = scrollView;
    this.bottomFrame = bottomFrame;
  }

  @Override
  @NonNull
  public LorviNorView getRoot() {
    return rootView;
  }

  @NonNull
  public static LorviNorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The content child is typed only as View here, since it is passed on to
      // HomeContentBinding.bind rather than stored.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Any exception from HomeContentBinding.bind propagates from here, so a failure inside the
      // content subtree surfaces before scroll_view and bottom_frame are checked.
      HomeContentBinding contentBinding = HomeContentBinding.bind(content);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // Example: if bottom_frame is absent, content has already been bound, id holds bottom_frame
      // at the break, and the message names it.
      return new LorviNorBinding((LorviNorView) rootView, container, frame, contentBinding,
          scrollView, bottomFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
