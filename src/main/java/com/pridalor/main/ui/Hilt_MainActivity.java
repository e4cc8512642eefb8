package com.pridalor.main.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.pridalor.DaggerAppComponent;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.vp.IPresenter;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainActivity. Injects it once, before BaseActivity's onCreate builds the screen,
 * and makes the component's factory the default for its ViewModels.
 */
public abstract class Hilt_MainActivity<P extends IPresenter> extends BaseActivity<P> {
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      DaggerAppComponent.get().injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerAppComponent.get().getViewModelFactory();
  }
}
