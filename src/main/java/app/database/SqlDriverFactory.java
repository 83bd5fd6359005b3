/*
 * Supplies a SqlDriver by passing the Context from its provider to the module's sqlDriver method.
 * Each get() fetches the context and calls the module again, and a null driver throws
 * NullPointerException.
 */
package app.database;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.squareup.sqldelight.db.SqlDriver;

public final class SqlDriverFactory implements Factory<SqlDriver> {
  private final TrainingDatabaseModule module;

  private final Provider<Context> contextProvider;

  public SqlDriverFactory(TrainingDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SqlDriverFactory create(TrainingDatabaseModule module,
      Provider<Context> contextProvider) {
    return new SqlDriverFactory(module, contextProvider);
  }

  /**
   * Static, so a caller already holding a Context can get a driver without building this factory.
   */
  public static SqlDriver sqlDriver(TrainingDatabaseModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.sqlDriver(context));
  }

  @Override
  public SqlDriver get() {
    return sqlDriver(module, contextProvider.get());
  }
}
