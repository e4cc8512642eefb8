/*
 * Declares the single call through which dependencies are injected into a TrendOptionFragment.
 */
package com.pridalor.statistics;

public interface TrendOptionFragment_GeneratedInjector {
  void injectTrendOptionFragment(TrendOptionFragment trendOptionFragment);
}
