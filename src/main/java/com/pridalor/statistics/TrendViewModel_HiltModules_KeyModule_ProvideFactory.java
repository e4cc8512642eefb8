/*
 * Hands the KeyModule flag for TrendViewModel to Dagger; get() boxes the static provide() result,
 * which is always true.
 */
package com.pridalor.statistics;

import dagger.internal.Factory;

public final class TrendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrendViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one stateless instance is built when create() first touches this holder, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final TrendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
