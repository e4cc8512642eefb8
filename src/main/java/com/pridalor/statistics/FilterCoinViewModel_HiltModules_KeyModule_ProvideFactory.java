/*
 * Hands the KeyModule flag for FilterCoinViewModel to Dagger; get() boxes the static provide()
 * result, which is always true.
 */
package com.pridalor.statistics;

import dagger.internal.Factory;

public final class FilterCoinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterCoinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterCoinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one stateless instance is built when create() first touches this holder, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final FilterCoinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterCoinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
