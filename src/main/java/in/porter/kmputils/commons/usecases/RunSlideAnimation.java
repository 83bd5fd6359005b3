/*
 * Suspending use case in its compiled form. It picks a slide animation resource from the
 * direction, starts it on the view and waits, through awaitEnd, until the animation finishes. The
 * continuation parameter carries the caller's coroutine. The method returns the suspension marker
 * while waiting, or Unit once it completes.
 */
package in.porter.kmputils.commons.usecases;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.Unit;

import in.porter.kmputils.commons.R;

import app.animation.AnimationExtensionsKt;
import app.animation.SlideDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class RunSlideAnimation {
  @Nullable
  public final Object invoke(@NotNull View view, @NotNull SlideDirection slideDirection,
                       @NotNull Continuation<? super Unit> continuation) {
    Animation loaded;
    switch(slideDirection) {
      case BOTTOM_TO_TOP:
        // The resource is loaded through the application context, not the view's own context.
        loaded = AnimationUtils.loadAnimation(view.getContext().getApplicationContext(), R.anim.slide_in_bottom);
        break;
      case TOP_TO_BOTTOM:
        loaded = AnimationUtils.loadAnimation(view.getContext().getApplicationContext(), R.anim.slide_out_top);
        break;
      case RIGHT_TO_LEFT:
        loaded = AnimationUtils.loadAnimation(view.getContext().getApplicationContext(), R.anim.slide_in_right);
        break;
      case LEFT_TO_RIGHT:
        loaded = AnimationUtils.loadAnimation(view.getContext().getApplicationContext(), R.anim.slide_out_left);
        break;
      default:
        // Every enum constant is handled above; a null direction fails earlier, when the switch
        // reads it.
        throw new NoWhenBranchMatchedException();
    }

    Animation anim = loaded;
    // The animation starts before the wait begins, so awaitEnd observes this run.
    view.startAnimation(anim);
    Intrinsics.checkNotNullExpressionValue(anim, "anim");
    Object result = AnimationExtensionsKt.awaitEnd(anim, continuation);
    // Passing the marker back makes the caller suspend; any other result means awaitEnd finished
    // at once, so Unit is returned.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }
}
