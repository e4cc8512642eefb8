/*
 * Declares the one method that injects dependencies into a MarketFragment.
 */
package com.pridalor.market.ui;

public interface MarketFragment_GeneratedInjector {

  void injectMarketFragment(MarketFragment marketFragment);
}
