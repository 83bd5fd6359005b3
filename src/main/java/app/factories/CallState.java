/*
 * Reports whether the audio stream controller's current mode is the in-call mode.
 */
package app.factories;

import audiovolume.AudioStreamController;
import audiovolume.VolumeMode;

public class CallState {

  /**
   * Set by CallStateMembersInjector; until then it is null and isCallActive throws
   * NullPointerException.
   */
  AudioStreamController audioManager;

  CallState() {}

  public boolean isCallActive() {
    return audioManager.getMode() == VolumeMode.InCallMode.INSTANCE;
  }
}
