/*
 * Gives subclasses helpers that play audio, show or remove a hint on a view, and keep the screen
 * awake or let it sleep. audioPlayer and screenAwakeManager are set from outside through
 * AssistantInjector before any helper that uses them runs. The subscription of the latest
 * playAudio call and the last hinted view are both remembered. That lets removeUiHint take the
 * hint down and stop the sound in one step.
 */
package app.assistant;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.ui.widget.hintableview.Hintable;
import android.view.View;
import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public abstract class BaseAssistant {

  private final Logger2 logger = LoggerFactory2.logger(this);

  AudioAssistant audioPlayer;
  ScreenAwakeManager screenAwakeManager;

  /**
   * Empty until showHint or showHintWithoutOverlay stores a view, and cleared again once the hint
   * is removed.
   */
  private Optional<Hintable> hintView = Optional.empty();
  private Optional<Disposable> audioDisposable = Optional.empty();

  private void storeAudioDisposable(Disposable disposable)throws Exception {
    audioDisposable = Optional.of(disposable);
  }

  private void removeHintView(Hintable v) {
    v.removeHint();
    hintView = Optional.empty();
  }

  private void reportMissingHint() {
    logger.error(null,new HashMap<>(), LogMessages.INSTANCE.get("Attempted removing hint view that doesn't exist"),"BaseAssistant");
  }

  private void storeHintView(Hintable view){
    hintView = Optional.of(view);
  }

  protected void activateScreen() {
    screenAwakeManager.forceScreenAlwaysAwake();
  }

  protected void deactivateScreen() {
    screenAwakeManager.allowScreenSleep();
  }

  /**
   * The disposable is stored only on subscription, so stopAudioNow has nothing to cancel until the
   * returned Completable is subscribed. A second play replaces the stored handle of the first.
   */
  protected Completable playAudio(String assetPath, int loopCount) {
    return audioPlayer.play(assetPath, loopCount)
        .doOnSubscribe(this::storeAudioDisposable);
  }

  protected void removeUiHint() {
    // With no stored hint this only logs an error, and the audio is still stopped afterwards.
    hintView.ifPresentOrElse(this::removeHintView, this::reportMissingHint);
    stopAudioNow();
  }

  protected void showHint(View view) {
    Hintable v = ((Hintable) view);
    storeHintView(v);
    v.showHint();
  }

  protected void showHintWithoutOverlay(View view) {
    Hintable v = ((Hintable) view);
    storeHintView(v);
    v.showHintWithoutOverlay();
  }

  protected void stopAudioNow() {
    audioDisposable.ifPresent(Disposable::dispose);
    audioDisposable = Optional.empty();
  }
}
