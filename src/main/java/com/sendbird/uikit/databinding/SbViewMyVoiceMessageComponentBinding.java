/*
 * Binds the layout for an outgoing voice message, exposing its status, quote, reaction, thread,
 * timestamp and voice message views through typed fields. inflate creates the tree from the layout
 * resource, optionally attaches it, and passes it to bind. bind resolves each required child by ID
 * and builds the binding through the private constructor. Unlike the multiple-files layout, this
 * one adds a second panel, contentPanelWithReactions, and a VoiceMessageView in place of the files
 * view. A missing child ends binding with an exception naming its ID.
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
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.messages.VoiceMessageView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;

public final class SbViewMyVoiceMessageComponentBinding implements ViewBinding {
  /**
   * This is the same object as the public root field. It backs getRoot, the accessor the
   * ViewBinding interface requires.
   */
  private final ConstraintLayout rootView;

  public final Barrier brBottom;

  public final Barrier contentBarrier;

  public final View contentLeftView;

  public final ConstraintLayout contentPanel;

  public final ConstraintLayout contentPanelWithReactions;

  public final View emojiReactionListBackground;

  public final MyMessageStatusView ivStatus;

  public final MyQuotedMessageView quoteReplyPanel;

  public final ConstraintLayout root;

  public final EmojiReactionListView rvEmojiReactionList;

  public final ThreadInfoView threadInfo;

  public final TextView tvSentAt;

  public final VoiceMessageView voiceMessage;

  /**
   * Only bind calls this, after each looked-up view is known to be non-null, so a constructed
   * binding holds no null child fields.
   */
  private SbViewMyVoiceMessageComponentBinding(ConstraintLayout rootView,
      Barrier brBottom, Barrier contentBarrier, View contentLeftView,
      ConstraintLayout contentPanel,
      ConstraintLayout contentPanelWithReactions,
      View emojiReactionListBackground, MyMessageStatusView ivStatus,
      MyQuotedMessageView quoteReplyPanel, ConstraintLayout root,
      EmojiReactionListView rvEmojiReactionList, ThreadInfoView threadInfo,
      TextView tvSentAt, VoiceMessageView voiceMessage) {
    this.rootView = rootView;
    this.brBottom = brBottom;
    this.contentBarrier = contentBarrier;
    this.contentLeftView = contentLeftView;
    this.contentPanel = contentPanel;
    this.contentPanelWithReactions = contentPanelWithReactions;
    this.emojiReactionListBackground = emojiReactionListBackground;
    this.ivStatus = ivStatus;
    this.quoteReplyPanel = quoteReplyPanel;
    this.root = root;
    this.rvEmojiReactionList = rvEmojiReactionList;
    this.threadInfo = threadInfo;
    this.tvSentAt = tvSentAt;
    this.voiceMessage = voiceMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SbViewMyVoiceMessageComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view
    // twice. addView runs only when attachToParent is true, so parent may be null only when it is
    // false.
    View root = inflater.inflate(R.layout.sb_view_my_voice_message_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical field order, and id is reassigned before each one. When a lookup
   * returns null, the break leaves the block with id naming that view, so the first missing view
   * in this order is the one reported. For example, if only voiceMessage is absent, every earlier
   * lookup succeeds and the exception names voiceMessage.
   */
  public static SbViewMyVoiceMessageComponentBinding bind(View rootView) {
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

      // This panel is looked up separately from contentPanel. Both must be present in the layout,
      // or binding stops at whichever comes first in this order.
      id = R.id.contentPanelWithReactions;
      ConstraintLayout contentPanelWithReactions = ViewBindings.findChildViewById(rootView, id);
      if (contentPanelWithReactions == null) {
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

      // The root is cast rather than searched for. A top element that is not a ConstraintLayout
      // fails here with a ClassCastException, not with the missing-view message.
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

      id = R.id.tvSentAt;
      TextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      id = R.id.voiceMessage;
      VoiceMessageView voiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessage == null) {
        break missingId;
      }

      // rootView is passed twice, as the value behind getRoot and as the public root field. Both
      // refer to one ConstraintLayout.
      return new SbViewMyVoiceMessageComponentBinding((ConstraintLayout) rootView, brBottom,
          contentBarrier, contentLeftView, contentPanel, contentPanelWithReactions,
          emojiReactionListBackground, ivStatus, quoteReplyPanel, root, rvEmojiReactionList,
          threadInfo, tvSentAt, voiceMessage);
    }
    // This line is reached only after a break. getResourceName converts the failing numeric ID
    // into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
