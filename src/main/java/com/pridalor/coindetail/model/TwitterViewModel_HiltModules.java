/*
 * Puts TwitterViewModel into Hilt's view-model maps: KeyModule maps its lazy class key to true,
 * and BindsModule maps the same key to the instance typed as ViewModel.
 */
package com.pridalor.coindetail.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TwitterViewModel_HiltModules {
  /**
   * Private, so the holder itself is never built.
   */
  private TwitterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TwitterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TwitterViewModel.class)
    public abstract ViewModel binds(TwitterViewModel vm);
  }
}
