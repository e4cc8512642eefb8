/*
 * Lets Dagger make NewCoinDetailsViewModel: the factory keeps the repository provider passed to
 * create, and each get fetches a repository and constructs through newInstance.
 */
package com.pridalor.coindetail.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewCoinDetailsViewModel_Factory implements Factory<NewCoinDetailsViewModel> {
  private final Provider<CoinDetailsRepository> repositoryProvider;

  private NewCoinDetailsViewModel_Factory(Provider<CoinDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewCoinDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewCoinDetailsViewModel_Factory create(
      Provider<CoinDetailsRepository> repositoryProvider) {
    return new NewCoinDetailsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so callers holding a repository can construct directly without going through the
   * provider.
   */
  public static NewCoinDetailsViewModel newInstance(CoinDetailsRepository repository) {
    return new NewCoinDetailsViewModel(repository);
  }
}
