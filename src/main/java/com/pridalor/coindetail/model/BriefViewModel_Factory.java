/*
 * Builds BriefViewModel for Dagger from a provider of CoinDetailsRepository; get resolves the
 * provider and passes the result to newInstance, which also serves callers that already hold a
 * repository.
 */
package com.pridalor.coindetail.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BriefViewModel_Factory implements Factory<BriefViewModel> {
  private final Provider<CoinDetailsRepository> repositoryProvider;

  private BriefViewModel_Factory(Provider<CoinDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BriefViewModel get() {
    // Nothing is cached, so each call builds a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static BriefViewModel_Factory create(
      Provider<CoinDetailsRepository> repositoryProvider) {
    return new BriefViewModel_Factory(repositoryProvider);
  }

  public static BriefViewModel newInstance(CoinDetailsRepository repository) {
    return new BriefViewModel(repository);
  }
}
