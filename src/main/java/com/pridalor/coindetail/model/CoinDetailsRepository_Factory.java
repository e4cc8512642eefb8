/*
 * Lets Dagger build CoinDetailsRepository from a provider of CoinDetailService; get resolves the
 * provider and passes the service to newInstance, which holds the only constructor call in this
 * class.
 */
package com.pridalor.coindetail.model;

import com.pridalor.coindetail.model.api.CoinDetailService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoinDetailsRepository_Factory implements Factory<CoinDetailsRepository> {
  private final Provider<CoinDetailService> coinDetailServiceProvider;

  private CoinDetailsRepository_Factory(Provider<CoinDetailService> coinDetailServiceProvider) {
    this.coinDetailServiceProvider = coinDetailServiceProvider;
  }

  @Override
  public CoinDetailsRepository get() {
    // A new repository per call; whether one instance is shared is decided by whoever calls this
    // factory, not here.
    return newInstance(coinDetailServiceProvider.get());
  }

  public static CoinDetailsRepository_Factory create(
      Provider<CoinDetailService> coinDetailServiceProvider) {
    return new CoinDetailsRepository_Factory(coinDetailServiceProvider);
  }

  public static CoinDetailsRepository newInstance(CoinDetailService coinDetailService) {
    return new CoinDetailsRepository(coinDetailService);
  }
}
