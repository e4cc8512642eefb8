/*
 * Builds FilterCoinViewModel objects for Dagger: get() asks the held provider for a
 * StatisticsRepository on every call and hands it to newInstance, so each call yields a new view
 * model.
 */
package com.pridalor.statistics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterCoinViewModel_Factory implements Factory<FilterCoinViewModel> {
  private final Provider<StatisticsRepository> repositoryProvider;

  private FilterCoinViewModel_Factory(Provider<StatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterCoinViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FilterCoinViewModel_Factory create(
      Provider<StatisticsRepository> repositoryProvider) {
    return new FilterCoinViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without going through
   * a provider.
   */
  public static FilterCoinViewModel newInstance(StatisticsRepository repository) {
    return new FilterCoinViewModel(repository);
  }
}
