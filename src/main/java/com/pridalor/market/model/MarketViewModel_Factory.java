package com.pridalor.market.model;

import dagger.internal.Factory;

/**
 * Builds MarketViewModel, which takes no dependencies, so one shared factory serves every
 * create() call; each get() still builds a new MarketViewModel.
 */
public final class MarketViewModel_Factory implements Factory<MarketViewModel> {
  @Override
  public MarketViewModel get() {
    return newInstance();
  }

  public static MarketViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketViewModel newInstance() {
    return new MarketViewModel();
  }

  private static final class InstanceHolder {
    static final MarketViewModel_Factory INSTANCE = new MarketViewModel_Factory();
  }
}
