/*
 * Collects the children of a SelectedContactView layout (containers, dividers, text views and a
 * RecyclerView) into one immutable object, so callers reach them without repeated findViewById
 * calls. bind checks eleven child ids in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. The root itself fills two fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.selectedContact.SelectedContactView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class SelectedContactViewBinding implements ViewBinding {
  @NonNull
  private final SelectedContactView rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView contactRecycler;

  /**
   * Holds the same object as the private rootView field, so getRoot() and this field are
   * interchangeable.
   */
  @NonNull
  public final SelectedContactView selectedContactView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final BoldTextView nameText;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private SelectedContactViewBinding(@NonNull SelectedContactView rootView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout headerLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull View dividerView, @NonNull RecyclerView contactRecycler,
      @NonNull SelectedContactView selectedContactView, @NonNull AppCompatTextView titleText,
      @NonNull BoldTextView nameText, @NonNull RegularTextView subtitleText,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
    this.contactRecycler = contactRecycler;
    this.selectedContactView = selectedContactView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public SelectedContactView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedContactViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      id = 2131362385;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131362400;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363144;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363150;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363645;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363721;
      RecyclerView contactRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contactRecycler == null) {
        break missingId;
      }

      // The root is reused by a cast, so this field needs no lookup and has no missing-id case.
      // The cast runs before the remaining five lookups, so a root of the wrong type fails with
      // ClassCastException even if a later child is also missing.
      SelectedContactView selectedContactView = (SelectedContactView) rootView;

      id = 2131364334;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364351;
      BoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364244;
      RegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The lookups are not in id order: the top divider's larger id is checked before the bottom
      // divider's. If both dividers are missing, only topDivider's id is reported, because the
      // search stops at the first failure.
      id = 2131364541;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131364528;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it is the same object passed
      // as selectedContactView.
      return new SelectedContactViewBinding((SelectedContactView) rootView, frameContainer,
          contentLayout, headerLayout, footerLayout, dividerView, contactRecycler,
          selectedContactView, titleText, nameText, subtitleText, topDivider, bottomDivider);
    }
    // Only a break reaches this point; the resource name turns the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
