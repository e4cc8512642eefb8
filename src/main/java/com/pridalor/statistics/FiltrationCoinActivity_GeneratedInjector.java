/*
 * Declares the single call through which dependencies are injected into a FiltrationCoinActivity.
 */
package com.pridalor.statistics;

public interface FiltrationCoinActivity_GeneratedInjector {
  void injectFiltrationCoinActivity(FiltrationCoinActivity filtrationCoinActivity);
}
