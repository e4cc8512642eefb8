/*
 * Declares the single call through which dependencies are injected into a MarketReverseActivity.
 */
package com.pridalor.statistics;

public interface MarketReverseActivity_GeneratedInjector {
  void injectMarketReverseActivity(MarketReverseActivity marketReverseActivity);
}
