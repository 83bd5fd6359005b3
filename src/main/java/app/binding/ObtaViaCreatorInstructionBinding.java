/*
 * Binds an inflated ObtaViaCreatorInstructionView by finding its ComposeView child by id. bind
 * throws a NullPointerException naming that id when the child is missing. Otherwise it builds the
 * binding from the cast root and the child.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionView;

/**
 * Binds a ObtaViaCreatorInstructionView root whose only required child is a ComposeView.
 * instructionView is the root itself.
 */
public final class ObtaViaCreatorInstructionBinding implements ViewBinding {
  @NonNull
  private final ObtaViaCreatorInstructionView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ObtaViaCreatorInstructionView instructionView;

  private ObtaViaCreatorInstructionBinding(@NonNull ObtaViaCreatorInstructionView rootView,
      @NonNull ComposeView composeView,
      @NonNull ObtaViaCreatorInstructionView instructionView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.instructionView = instructionView;
  }

  @Override
  @NonNull
  public ObtaViaCreatorInstructionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtaViaCreatorInstructionBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its id for the error message.
    missingId: {
      id = R.id.instruction_compose_view;
      // The lookup's result is cast to ComposeView on assignment, so a view of another class under
      // this id throws ClassCastException instead.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast comes after the child lookup, so a missing instruction_compose_view is reported
      // before a wrong root type.
      ObtaViaCreatorInstructionView instructionView = (ObtaViaCreatorInstructionView) rootView;

      // The one cast reference fills both rootView and instructionView, so getRoot() and
      // instructionView are identical.
      return new ObtaViaCreatorInstructionBinding(instructionView, composeView,
          instructionView);
    }
    // With a single lookup, id here always holds R.id.instruction_compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
