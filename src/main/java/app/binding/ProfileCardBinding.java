/*
 * Gives typed access to the children of an existing ProfileCardView: text views, an avatar image,
 * two linear rows and two plain dividers. bind walks ten ids in a fixed order, jumps to the error
 * path at the first id with no matching child, and otherwise builds the binding. The root is cast
 * in two places and exposed both through getRoot and as container.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.profilecard.ProfileCardView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.MediumTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ProfileCardBinding implements ViewBinding {
  private final ProfileCardView rootView;

  public final RegularTextView nameText;

  public final View divider;

  public final AppCompatImageView avatar;

  public final LinearLayout detailsRow;

  public final LinearLayout statsRow;

  public final MediumTextView ratingText;

  /**
   * Same object that getRoot returns; bind sets it by a cast, not a lookup.
   */
  public final ProfileCardView container;

  public final MediumTextView subtitle;

  public final RegularTextView phoneText;

  public final View footerDivider;

  public final BoldTextView headline;

  private ProfileCardBinding(ProfileCardView rootView, RegularTextView nameText,
      View divider, AppCompatImageView avatar, LinearLayout detailsRow,
      LinearLayout statsRow, MediumTextView ratingText,
      ProfileCardView container, MediumTextView subtitle,
      RegularTextView phoneText, View footerDivider,
      BoldTextView headline) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.divider = divider;
    this.avatar = avatar;
    this.detailsRow = detailsRow;
    this.statsRow = statsRow;
    this.ratingText = ratingText;
    this.container = container;
    this.subtitle = subtitle;
    this.phoneText = phoneText;
    this.footerDivider = footerDivider;
    this.headline = headline;
  }

  @Override
  public ProfileCardView getRoot() {
    return rootView;
  }

  /**
   * Every child is required; the first null ends the search, and the resource name of its id
   * becomes the exception message.
   */
  public static ProfileCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362295;
      RegularTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362501;
      // divider and footerDivider are typed as plain View, so they accept any view class with
      // these ids.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362896;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131363156;
      LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      id = 2131363176;
      LinearLayout statsRow = ViewBindings.findChildViewById(rootView, id);
      if (statsRow == null) {
        break missingId;
      }

      id = 2131363413;
      MediumTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // This cast sits mid-sequence, so a root of another class throws ClassCastException here
      // after six lookups succeed and before the remaining four are tried.
      ProfileCardView container = (ProfileCardView) rootView;

      id = 2131363707;
      MediumTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363727;
      RegularTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131363953;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = 2131364525;
      BoldTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // Argument order must follow the constructor. nameText and phoneText share a type, as do the
      // two dividers, the two rows, and ratingText and subtitle, so swapping any pair would
      // compile and bind the wrong view.
      return new ProfileCardBinding((ProfileCardView) rootView, nameText, divider, avatar,
          detailsRow, statsRow, ratingText, container, subtitle, phoneText, footerDivider,
          headline);
    }
    // id holds the value set just before the failed lookup; the cast at the container step leaves
    // it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
