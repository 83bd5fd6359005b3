package app.country;

import android.app.Application;

import country.MutableCountryRepo;

import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * The Dagger form of CountryComponent: the factory binds the Json and the Application, and the
 * component builds the writable country repo over the "Country" prefs.
 */
public final class CountryComponentFactories {
  private CountryComponentFactories() {
  }

  public static CountryComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CountryComponent.Factory {
    @Override
    public CountryComponent create(Json json, Application application) {
      Preconditions.checkNotNull(json);
      Preconditions.checkNotNull(application);
      return new CountryComponentImpl(json, application);
    }
  }

  private static final class CountryComponentImpl implements CountryComponent {
    private final Json json;

    private final Application application;

    private CountryComponentImpl(Json json, Application application) {
      this.json = json;
      this.application = application;
    }

    @Override
    public MutableCountryRepo mutableCountryRepo() {
      return MutableCountryRepoModule.Companion.provideMutableCountryRepo(
          CountryStorageModule.Companion.provideCountryStorage(
              CountryStorageModule.Companion.provideUserPrefs(application), json));
    }
  }
}
