/*
 * Creates StatisticsRepository objects for Dagger: create() wraps a StatisticsDataSource provider,
 * and each get() pulls a data source from it and builds a new repository through newInstance.
 */
package com.pridalor.statistics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatisticsRepository_Factory implements Factory<StatisticsRepository> {
  /**
   * Supplies the data source passed as the repository's only constructor argument.
   */
  private final Provider<StatisticsDataSource> remoteDataSourceProvider;

  private StatisticsRepository_Factory(
      Provider<StatisticsDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StatisticsRepository get() {
    // The provider is read on each call, not once at construction.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static StatisticsRepository_Factory create(
      Provider<StatisticsDataSource> remoteDataSourceProvider) {
    return new StatisticsRepository_Factory(remoteDataSourceProvider);
  }

  public static StatisticsRepository newInstance(StatisticsDataSource remoteDataSource) {
    return new StatisticsRepository(remoteDataSource);
  }
}
