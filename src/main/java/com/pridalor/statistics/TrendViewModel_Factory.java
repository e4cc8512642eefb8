/*
 * Builds TrendViewModel objects for Dagger: get() asks the held provider for a
 * StatisticsRepository on every call and passes it to newInstance, so each call yields a new view
 * model.
 */
package com.pridalor.statistics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrendViewModel_Factory implements Factory<TrendViewModel> {
  private final Provider<StatisticsRepository> repositoryProvider;

  private TrendViewModel_Factory(Provider<StatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrendViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TrendViewModel_Factory create(Provider<StatisticsRepository> repositoryProvider) {
    return new TrendViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model directly.
   */
  public static TrendViewModel newInstance(StatisticsRepository repository) {
    return new TrendViewModel(repository);
  }
}
