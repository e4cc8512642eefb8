/*
 * Serves the true from NewCoinDetailsViewModel's KeyModule to Dagger; get boxes what provide
 * returns, and create always hands out one shared instance.
 */
package com.pridalor.coindetail.model;

import dagger.internal.Factory;

public final class NewCoinDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewCoinDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewCoinDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first access, which defers and synchronizes creation of the instance.
   */
  private static final class InstanceHolder {
    static final NewCoinDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCoinDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
