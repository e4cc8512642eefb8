/*
 * Declares the single call through which dependencies are injected into a TrendPanOptionActivity.
 */
package com.pridalor.statistics;

public interface TrendPanOptionActivity_GeneratedInjector {
  void injectTrendPanOptionActivity(TrendPanOptionActivity trendPanOptionActivity);
}
