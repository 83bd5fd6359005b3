/*
 * Binds the content_frame layout to typed fields for its top, middle, bottom and overlay frames, a
 * toolbar and a hint. The toolbar and hint are themselves bindings, built by handing their found
 * child views to LottieConstraintBinding.bind and InfoCardBinding.bind. The container field is the
 * root itself. inflate always ends in bind, which walks the lookups in field order and throws on
 * the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

public final class ContentFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout middleFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * A nested binding built from the child with the toolbar ID; its own fields reach into that
   * child.
   */
  @NonNull
  public final LottieConstraintBinding toolbar;

  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * A nested binding built from the child with the hint ID.
   */
  @NonNull
  public final InfoCardBinding hint;

  /**
   * The same object as the root, exposed under its own name so callers can treat the whole frame
   * as a container.
   */
  @NonNull
  public final RelativeLayout container;

  private ContentFrameBinding(@NonNull final RelativeLayout rootView, @NonNull final FrameLayout topFrame,
      @NonNull final FrameLayout middleFrame, @NonNull final FrameLayout bottomFrame,
      @NonNull final LottieConstraintBinding toolbar, @NonNull final FrameLayout overlayFrame,
      @NonNull final InfoCardBinding hint, @NonNull final RelativeLayout container) {
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.middleFrame = middleFrame;
    this.bottomFrame = bottomFrame;
    this.toolbar = toolbar;
    this.overlayFrame = overlayFrame;
    this.hint = hint;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root,
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent supplies layout params only, since attaching is done by hand below. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    final View root = inflater.inflate(R.layout.content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFrameBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. If the
    // frames are present but the toolbar is not, for example, the message names the toolbar ID.
    missingId: {
      id = R.id.top_frame;
      final FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.middle_frame;
      final FrameLayout middleFrame = ViewBindings.findChildViewById(rootView, id);
      if (middleFrame == null) {
        break missingId;
      }

      id = R.id.bottom_frame;
      final FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs right after the toolbar is found and before the overlay_frame lookup,
      // so any exception from it comes out ahead of later missing-ID errors.
      final LottieConstraintBinding binding_toolbar = LottieConstraintBinding.bind(toolbar);

      id = R.id.overlay_frame;
      final FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.hint;
      final View hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      final InfoCardBinding binding_hint = InfoCardBinding.bind(hint);

      // findChildViewById searches the root's children, not the root itself, so the container is
      // taken by casting the root rather than by a lookup.
      final RelativeLayout container = (RelativeLayout) rootView;

      // The root is cast twice, once for the container field and once for rootView, so both fields
      // refer to the same RelativeLayout.
      return new ContentFrameBinding((RelativeLayout) rootView, topFrame, middleFrame, bottomFrame, binding_toolbar,
          overlayFrame, binding_hint, container);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
