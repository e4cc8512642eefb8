/*
 * Declares the single call through which dependencies are injected into a NewStatisticsFragment.
 */
package com.pridalor.statistics;

public interface NewStatisticsFragment_GeneratedInjector {
  void injectNewStatisticsFragment(NewStatisticsFragment newStatisticsFragment);
}
