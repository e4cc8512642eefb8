/*
 * Creates StatisticsDataSource objects for Dagger: create() wraps a StatisticsService provider,
 * and each get() asks that provider for a service and builds a fresh data source through
 * newInstance.
 */
package com.pridalor.statistics;

import com.pridalor.statistics.api.StatisticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatisticsDataSource_Factory implements Factory<StatisticsDataSource> {
  private final Provider<StatisticsService> statisticsServiceProvider;

  /**
   * Private, so instances come only from create().
   */
  private StatisticsDataSource_Factory(
      Provider<StatisticsService> statisticsServiceProvider) {
    this.statisticsServiceProvider = statisticsServiceProvider;
  }

  @Override
  public StatisticsDataSource get() {
    // A new data source is built per call; any sharing comes from how the service provider is
    // scoped.
    return newInstance(statisticsServiceProvider.get());
  }

  public static StatisticsDataSource_Factory create(
      Provider<StatisticsService> statisticsServiceProvider) {
    return new StatisticsDataSource_Factory(statisticsServiceProvider);
  }

  public static StatisticsDataSource newInstance(StatisticsService statisticsService) {
    return new StatisticsDataSource(statisticsService);
  }
}
