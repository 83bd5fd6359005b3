package analytics3;

import kotlinx.coroutines.flow.Flow;
import in.porter.driverapp.shared.entities.appconfig.AppConfigDetails;

/**
 * Config is available both as a stream and as a current value.
 */
public interface AppConfigProvider {

    Flow<AppConfigDetails> getAppConfigStream();

    AppConfigDetails getAppConfig();
}
