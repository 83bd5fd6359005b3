/*
 * Binds the inflated layout for an outgoing multiple-files message to typed fields, so callers
 * reach each child view without repeated lookups. inflate builds the view tree from the layout
 * resource, attaches it to the parent if asked, then hands it to bind. bind finds each required
 * child under the root in a fixed order and passes them to the private constructor. If any child
 * is absent, binding stops with an exception naming that child's resource ID.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.MultipleFilesMessageView;
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;

public final class SbViewMyMultipleFilesMessageComponentBinding implements ViewBinding {
  /**
   * This is the same object as the public root field. It is kept separately to back getRoot, the
   * accessor the ViewBinding interface requires.
   */
  private final ConstraintLayout rootView;

  public final Barrier brBottom;

  public final Barrier contentBarrier;

  public final View contentLeftView;

  public final ConstraintLayout contentPanel;

  public final View emojiReactionListBackground;

  public final MyMessageStatusView ivStatus;

  public final MyQuotedMessageView quoteReplyPanel;

  public final ConstraintLayout root;

  public final EmojiReactionListView rvEmojiReactionList;

  public final MultipleFilesMessageView rvMultipleFilesMessage;

  public final ThreadInfoView threadInfo;

  public final TextView tvSentAt;

  /**
   * Only bind calls this, and only after each looked-up view has been found non-null, so callers
   * can read these fields without null checks.
   */
  private SbViewMyMultipleFilesMessageComponentBinding(ConstraintLayout rootView,
      Barrier brBottom, Barrier contentBarrier, View contentLeftView,
      ConstraintLayout contentPanel, View emojiReactionListBackground,
      MyMessageStatusView ivStatus, MyQuotedMessageView quoteReplyPanel,
      ConstraintLayout root, EmojiReactionListView rvEmojiReactionList,
      MultipleFilesMessageView rvMultipleFilesMessage, ThreadInfoView threadInfo,
      TextView tvSentAt) {
    this.rootView = rootView;
    this.brBottom = brBottom;
    this.contentBarrier = contentBarrier;
    this.contentLeftView = contentLeftView;
    this.contentPanel = contentPanel;
    this.emojiReactionListBackground = emojiReactionListBackground;
    this.ivStatus = ivStatus;
    this.quoteReplyPanel = quoteReplyPanel;
    this.root = root;
    this.rvEmojiReactionList = rvEmojiReactionList;
    this.rvMultipleFilesMessage = rvMultipleFilesMessage;
    this.threadInfo = threadInfo;
    this.tvSentAt = tvSentAt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SbViewMyMultipleFilesMessageComponentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, so the root gets layout
    // params generated from parent while attaching is left to the next step. A null parent works
    // only when attachToParent is false, because addView is then never called.
    View root = inflater.inflate(R.layout.sb_view_my_multiple_files_message_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for by ID in alphabetical field order. A missing view exits the labeled
   * block with id still holding the ID that failed, so only the first missing view in this order
   * is reported. For example, if both brBottom and tvSentAt are absent, the exception names
   * brBottom.
   */
  public static SbViewMyMultipleFilesMessageComponentBinding bind(View rootView) {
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

      id = R.id.contentLeftView;
      View contentLeftView = ViewBindings.findChildViewById(rootView, id);
      if (contentLeftView == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.emojiReactionListBackground;
      View emojiReactionListBackground = ViewBindings.findChildViewById(rootView, id);
      if (emojiReactionListBackground == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      MyMessageStatusView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.quoteReplyPanel;
      MyQuotedMessageView quoteReplyPanel = ViewBindings.findChildViewById(rootView, id);
      if (quoteReplyPanel == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly. A layout whose top element is not a
      // ConstraintLayout therefore fails here with a ClassCastException, not the missing-view
      // exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvEmojiReactionList;
      EmojiReactionListView rvEmojiReactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiReactionList == null) {
        break missingId;
      }

      id = R.id.rvMultipleFilesMessage;
      MultipleFilesMessageView rvMultipleFilesMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleFilesMessage == null) {
        break missingId;
      }

      id = R.id.threadInfo;
      ThreadInfoView threadInfo = ViewBindings.findChildViewById(rootView, id);
      if (threadInfo == null) {
        break missingId;
      }

      id = R.id.tvSentAt;
      TextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      // rootView and root are the same ConstraintLayout, passed twice: once for getRoot and once
      // for the public root field.
      return new SbViewMyMultipleFilesMessageComponentBinding((ConstraintLayout) rootView, brBottom,
          contentBarrier, contentLeftView, contentPanel, emojiReactionListBackground, ivStatus,
          quoteReplyPanel, root, rvEmojiReactionList, rvMultipleFilesMessage, threadInfo, tvSentAt);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message shows which layout child was absent rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
