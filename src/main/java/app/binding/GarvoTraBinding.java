/*
 * Holds typed references to the classroom screen's children: a content area, a barrier, a slide
 * container, title, image and caption views, a slide progress view, a slides list and a footer
 * text. bind is the only way to build it, and it takes a root that is already inflated. It looks
 * up the children strictly in field order. The first child it cannot find ends the method with a
 * NullPointerException carrying that child's resource name, and later children are never searched.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view.GarvoTraSlideProgressView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view.GarvoTraView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.GarvoTraSlidesRecyclerView;

/**
 * Binds the classroom screen: nine required children under a GarvoTraView root. Some
 * field names drop id prefixes, e.g. content comes from classroom_content and titleText from
 * classroom_title_text.
 */
public final class GarvoTraBinding implements ViewBinding {
  @NonNull
  private final GarvoTraView rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * The barrier is bound like any other child and must exist in the layout, even though it is a
   * ConstraintLayout helper rather than visible content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout slideContainer;

  @NonNull
  public final RegularTextView titleText;

  @NonNull
  public final ImageView slideImage;

  @NonNull
  public final RegularTextView captionText;

  @NonNull
  public final GarvoTraSlideProgressView slideProgress;

  @NonNull
  public final GarvoTraSlidesRecyclerView slidesList;

  @NonNull
  public final RegularTextView footerText;

  private GarvoTraBinding(@NonNull GarvoTraView rootView,
      @NonNull ConstraintLayout content, @NonNull Barrier barrier,
      @NonNull ConstraintLayout slideContainer, @NonNull RegularTextView titleText,
      @NonNull ImageView slideImage, @NonNull RegularTextView captionText,
      @NonNull GarvoTraSlideProgressView slideProgress,
      @NonNull GarvoTraSlidesRecyclerView slidesList,
      @NonNull RegularTextView footerText) {
    this.rootView = rootView;
    this.content = content;
    this.barrier = barrier;
    this.slideContainer = slideContainer;
    this.titleText = titleText;
    this.slideImage = slideImage;
    this.captionText = captionText;
    this.slideProgress = slideProgress;
    this.slidesList = slidesList;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public GarvoTraView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarvoTraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The content area is searched first, so a layout lacking it reports classroom_content
      // regardless of what else is absent.
      id = R.id.classroom_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.slide_container;
      ConstraintLayout slideContainer = ViewBindings.findChildViewById(rootView, id);
      if (slideContainer == null) {
        break missingId;
      }

      id = R.id.classroom_title_text;
      RegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.slide_image;
      ImageView slideImage = ViewBindings.findChildViewById(rootView, id);
      if (slideImage == null) {
        break missingId;
      }

      // Example: with the first five children found but caption_text absent, the break leaves id
      // set to caption_text and the message names it. slide_progress, slides_list and
      // classroom_footer_text are then never looked up.
      id = R.id.caption_text;
      RegularTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.slide_progress;
      GarvoTraSlideProgressView slideProgress = ViewBindings.findChildViewById(rootView, id);
      if (slideProgress == null) {
        break missingId;
      }

      id = R.id.slides_list;
      GarvoTraSlidesRecyclerView slidesList = ViewBindings.findChildViewById(rootView, id);
      if (slidesList == null) {
        break missingId;
      }

      // footerText comes from classroom_footer_text, dropping the prefix in the same way as
      // content and titleText.
      id = R.id.classroom_footer_text;
      RegularTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // A root that is not a GarvoTraView throws ClassCastException here, only after all
      // nine lookups have succeeded.
      return new GarvoTraBinding((GarvoTraView) rootView, content, barrier,
          slideContainer, titleText, slideImage, captionText, slideProgress, slidesList,
          footerText);
    }
    // id is set before each break, so it holds the one lookup that failed. getResourceName turns
    // it into the readable package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
