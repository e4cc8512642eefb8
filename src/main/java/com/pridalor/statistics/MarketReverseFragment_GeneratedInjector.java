/*
 * Declares the single call through which dependencies are injected into a MarketReverseFragment.
 */
package com.pridalor.statistics;

public interface MarketReverseFragment_GeneratedInjector {
  void injectMarketReverseFragment(MarketReverseFragment marketReverseFragment);
}
