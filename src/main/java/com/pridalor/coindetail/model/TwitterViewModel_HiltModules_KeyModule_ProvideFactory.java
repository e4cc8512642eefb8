/*
 * Feeds TwitterViewModel's KeyModule flag to Dagger; get boxes the constant true from provide, and
 * create returns a single shared instance.
 */
package com.pridalor.coindetail.model;

import dagger.internal.Factory;

public final class TwitterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TwitterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TwitterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create first runs, so the instance is built lazily and once.
   */
  private static final class InstanceHolder {
    static final TwitterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwitterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
