/*
 * Builds AudioAssistant objects for dependency injection. get() pulls one value from each of the
 * four stored providers and hands them, in constructor order, to newInstance. newInstance calls
 * the AudioAssistant constructor directly, and create is a static stand-alone path to the
 * constructor. Nothing is cached, so each get() call asks every provider again and returns a new
 * AudioAssistant.
 */
package app.assistant;

import analytics5.ResourceProvider;
import audiovolume.AudioStreamController;
import chat.screen.QuariTraRepository;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssistantFactory implements Factory<AudioAssistant> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<AudioStreamController> playerProvider;

  /**
   * Holds the ResourceProvider that get() passes as the third constructor argument.
   */
  private final Provider<ResourceProvider> bridgeProvider;

  /**
   * Holds the QuariTraRepository that get() passes as the fourth constructor argument.
   */
  private final Provider<QuariTraRepository> analyticsProvider;

  public AssistantFactory(Provider<MainApplication> applicationProvider,
      Provider<AudioStreamController> playerProvider,
      Provider<ResourceProvider> bridgeProvider,
      Provider<QuariTraRepository> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
    this.bridgeProvider = bridgeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static AssistantFactory create(Provider<MainApplication> applicationProvider,
      Provider<AudioStreamController> playerProvider,
      Provider<ResourceProvider> bridgeProvider,
      Provider<QuariTraRepository> analyticsProvider) {
    return new AssistantFactory(applicationProvider, playerProvider, bridgeProvider, analyticsProvider);
  }

  /**
   * Takes ready objects rather than providers, and get() goes through it, so a change to the
   * AudioAssistant constructor has to be made here and in get() together.
   */
  public static AudioAssistant newInstance(MainApplication application, AudioStreamController player,
      ResourceProvider resourceProvider, QuariTraRepository quariTraRepository) {
    return new AudioAssistant(application, player, resourceProvider, quariTraRepository);
  }

  @Override
  public AudioAssistant get() {
    return newInstance(applicationProvider.get(), playerProvider.get(), bridgeProvider.get(), analyticsProvider.get());
  }
}
