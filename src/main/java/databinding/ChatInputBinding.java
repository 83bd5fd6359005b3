package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.chat_input.
 */
public final class ChatInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView customMessagePanel;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final Button leftInputButton;

  @NonNull
  public final TextView quoteView;

  @NonNull
  public final Button rightButton;

  private ChatInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView customMessagePanel, @NonNull android.widget.EditText editText,
      @NonNull Button leftInputButton, @NonNull TextView quoteView, @NonNull Button rightButton) {
    this.rootView = rootView;
    this.customMessagePanel = customMessagePanel;
    this.editText = editText;
    this.leftInputButton = leftInputButton;
    this.quoteView = quoteView;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customMessagePanel;
      RecyclerView customMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (customMessagePanel == null) {
        break missingId;
      }

      id = R.id.editText;
      android.widget.EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.leftInputButton;
      Button leftInputButton = ViewBindings.findChildViewById(rootView, id);
      if (leftInputButton == null) {
        break missingId;
      }

      id = R.id.quoteView;
      TextView quoteView = ViewBindings.findChildViewById(rootView, id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      return new ChatInputBinding((ConstraintLayout) rootView, customMessagePanel, editText,
          leftInputButton, quoteView, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
