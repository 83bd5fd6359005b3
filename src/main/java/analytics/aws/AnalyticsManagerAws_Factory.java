package analytics.aws;

import analytics5.JsonMapper;
import awsanalytics.AnalyticsClientsManager;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import dagger.internal.Factory;
import javax.inject.Provider;
import listeners.EventListener;

public final class AnalyticsManagerAws_Factory implements Factory<AnalyticsManagerAws> {
  private final Provider<MainApplication> applicationProvider;
  private final Provider<AnalyticsInitCheck> initCheckProvider;
  private final Provider<AnalyticsClientsManager> awsClientProvider;
  private final Provider<EventListener> eventListenerProvider;
  private final Provider<JsonMapper> serializerProvider;

  public AnalyticsManagerAws_Factory(Provider<MainApplication> applicationProvider,
      Provider<AnalyticsInitCheck> initCheckProvider, Provider<AnalyticsClientsManager> awsClientProvider,
      Provider<EventListener> eventListenerProvider, Provider<JsonMapper> serializerProvider) {
    this.applicationProvider = applicationProvider;
    this.initCheckProvider = initCheckProvider;
    this.awsClientProvider = awsClientProvider;
    this.eventListenerProvider = eventListenerProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public AnalyticsManagerAws get() {
    AnalyticsManagerAws instance = newInstance(applicationProvider.get(), initCheckProvider.get(), awsClientProvider.get(), eventListenerProvider.get());
    instance.serializer = serializerProvider.get();
    return instance;
  }

  public static AnalyticsManagerAws_Factory create(Provider<MainApplication> applicationProvider,
      Provider<AnalyticsInitCheck> initCheckProvider, Provider<AnalyticsClientsManager> awsClientProvider,
      Provider<EventListener> eventListenerProvider, Provider<JsonMapper> serializerProvider) {
    return new AnalyticsManagerAws_Factory(applicationProvider, initCheckProvider, awsClientProvider, eventListenerProvider, serializerProvider);
  }

  public static AnalyticsManagerAws newInstance(MainApplication application, AnalyticsInitCheck initCheck,
      AnalyticsClientsManager awsClient, EventListener eventListener) {
    return new AnalyticsManagerAws(application, initCheck, awsClient, eventListener);
  }
}
