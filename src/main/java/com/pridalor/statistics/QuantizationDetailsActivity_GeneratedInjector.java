/*
 * Declares the single call through which dependencies are injected into a
 * QuantizationDetailsActivity.
 */
package com.pridalor.statistics;

public interface QuantizationDetailsActivity_GeneratedInjector {
  void injectQuantizationDetailsActivity(
      QuantizationDetailsActivity quantizationDetailsActivity);
}
