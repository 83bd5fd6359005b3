/*
 * Binds the layout for a message from another user, exposing profile image, nickname, quote,
 * reaction, thread and timestamp views through typed fields. Instead of a fixed content view, it
 * offers customContentPanel, a FrameLayout that callers fill, along with an extra
 * contentTopBarrier. inflate builds the tree and optionally attaches it, then bind resolves each
 * child by ID and hands them to the private constructor. Unlike the outgoing layouts, this one has
 * no contentLeftView and no status view. Any absent child stops binding with an exception naming
 * its ID.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.OtherQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;

public final class SbViewOtherMessageComponentBinding implements ViewBinding {
  /**
   * This is the same object as the public root field. It is held privately to back getRoot.
   */
  private final ConstraintLayout rootView;

  public final Barrier brBottom;

  public final Barrier contentBarrier;

  public final ConstraintLayout contentPanel;

  public final Barrier contentTopBarrier;

  public final FrameLayout customContentPanel;

  public final View emojiReactionListBackground;

  public final ImageView ivProfileView;

  public final OtherQuotedMessageView quoteReplyPanel;

  public final ConstraintLayout root;

  public final EmojiReactionListView rvEmojiReactionList;

  public final ThreadInfoView threadInfo;

  public final TextView tvNickname;

  public final TextView tvSentAt;

  /**
   * Only bind calls this, once each looked-up view has been found, so none of the child fields of
   * a constructed binding is null.
   */
  private SbViewOtherMessageComponentBinding(ConstraintLayout rootView,
      Barrier brBottom, Barrier contentBarrier,
      ConstraintLayout contentPanel, Barrier contentTopBarrier,
      FrameLayout customContentPanel, View emojiReactionListBackground,
      ImageView ivProfileView, OtherQuotedMessageView quoteReplyPanel,
      ConstraintLayout root, EmojiReactionListView rvEmojiReactionList,
      ThreadInfoView threadInfo, TextView tvNickname, TextView tvSentAt) {
    this.rootView = rootView;
    this.brBottom = brBottom;
    this.contentBarrier = contentBarrier;
    this.contentPanel = contentPanel;
    this.contentTopBarrier = contentTopBarrier;
    this.customContentPanel = customContentPanel;
    this.emojiReactionListBackground = emojiReactionListBackground;
    this.ivProfileView = ivProfileView;
    this.quoteReplyPanel = quoteReplyPanel;
    this.root = root;
    this.rvEmojiReactionList = rvEmojiReactionList;
    this.threadInfo = threadInfo;
    this.tvNickname = tvNickname;
    this.tvSentAt = tvSentAt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SbViewOtherMessageComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it receives parent-generated
    // layout params. addView then attaches it only on request, which means a null parent is usable
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.sb_view_other_message_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved by ID in alphabetical field order. Each null result breaks out of the
   * labeled block with id set to the ID just tried, so only the first missing view in this order
   * appears in the exception. For example, if ivProfileView and tvNickname are both absent,
   * ivProfileView is reported.
   */
  public static SbViewOtherMessageComponentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.brBottom;
      Barrier brBottom = ViewBindings.findChildViewById(rootView, id);
      if (brBottom == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.contentTopBarrier;
      Barrier contentTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentTopBarrier == null) {
        break missingId;
      }

      id = R.id.customContentPanel;
      // The panel is typed as FrameLayout, so a layout element with this ID of an incompatible
      // type fails when the result is assigned, not in the null check.
      FrameLayout customContentPanel = ViewBindings.findChildViewById(rootView, id);
      if (customContentPanel == null) {
        break missingId;
      }

      id = R.id.emojiReactionListBackground;
      View emojiReactionListBackground = ViewBindings.findChildViewById(rootView, id);
      if (emojiReactionListBackground == null) {
        break missingId;
      }

      id = R.id.ivProfileView;
      ImageView ivProfileView = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileView == null) {
        break missingId;
      }

      id = R.id.quoteReplyPanel;
      OtherQuotedMessageView quoteReplyPanel = ViewBindings.findChildViewById(rootView, id);
      if (quoteReplyPanel == null) {
        break missingId;
      }

      // The root is not looked up but cast directly. A top element that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvEmojiReactionList;
      EmojiReactionListView rvEmojiReactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiReactionList == null) {
        break missingId;
      }

      id = R.id.threadInfo;
      ThreadInfoView threadInfo = ViewBindings.findChildViewById(rootView, id);
      if (threadInfo == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSentAt;
      TextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed twice, once for getRoot and once for the public root
      // field.
      return new SbViewOtherMessageComponentBinding((ConstraintLayout) rootView, brBottom,
          contentBarrier, contentPanel, contentTopBarrier, customContentPanel,
          emojiReactionListBackground, ivProfileView, quoteReplyPanel, root, rvEmojiReactionList,
          threadInfo, tvNickname, tvSentAt);
    }
    // This line is reached only via a break. getResourceName turns the numeric ID left in id into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
