/*
 * Maps a TerminalErrorView root to typed fields for title, message, action and detail texts, an
 * image and two nested bindings. The header field is built by IconPairBinding.bind from the
 * icon_header child, and the footer field by LinearLayoutBinding.bind from the child with the
 * header ID. bind walks the lookups in field order. It returns only when every ID is found and
 * otherwise throws, naming the first one absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.terminalerror.TerminalErrorView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TerminalErrorBinding implements ViewBinding {
  @NonNull
  private final TerminalErrorView rootView;

  @NonNull
  public final BoldTextView titleText;

  /**
   * A nested IconPairBinding, built from the child with the icon_header ID rather than the header
   * ID.
   */
  @NonNull
  public final IconPairBinding header;

  @NonNull
  public final BoldTextView message;

  /**
   * A nested LinearLayoutBinding, built from the child whose ID is header, despite the field name.
   */
  @NonNull
  public final LinearLayoutBinding footer;

  /**
   * Looked up under the error_image ID.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final BoldTextView actionText;

  @NonNull
  public final RegularTextView detailText;

  private TerminalErrorBinding(@NonNull final TerminalErrorView rootView, @NonNull final BoldTextView titleText,
      @NonNull final IconPairBinding header, @NonNull final BoldTextView message,
      @NonNull final LinearLayoutBinding footer, @NonNull final AppCompatImageView icon,
      @NonNull final BoldTextView actionText, @NonNull final RegularTextView detailText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.header = header;
    this.message = message;
    this.footer = footer;
    this.icon = icon;
    this.actionText = actionText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public TerminalErrorView getRoot() {
    return rootView;
  }

  /**
   * Precondition: the root must be a TerminalErrorView whose subtree holds all seven IDs. The cast
   * comes last, after every lookup and nested bind.
   */
  @NonNull
  public static TerminalErrorBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. If title_text is present but icon_header is absent, for
    // example, the message names icon_header.
    missingId: {
      id = R.id.title_text;
      final BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_header;
      final View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // IconPairBinding.bind then runs its own lookups on this child. If it throws, that exception
      // leaves this method before message is looked up.
      final IconPairBinding binding_header = IconPairBinding.bind(header);

      id = R.id.message;
      final BoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The header ID feeds the footer field. Renaming either the ID or the field needs this
      // mapping kept in step.
      id = R.id.header;
      final View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      final LinearLayoutBinding binding_footer = LinearLayoutBinding.bind(footer);

      id = R.id.error_image;
      final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.action_text;
      final BoldTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      final RegularTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root is cast here, after all seven views are found, so a wrong root type is reported
      // only when no child is missing.
      return new TerminalErrorBinding((TerminalErrorView) rootView, titleText, binding_header, message,
          binding_footer, icon, actionText, detailText);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into a readable name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
