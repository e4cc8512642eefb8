package com.pridalor.home.ui;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pridalor.DaggerAppComponent;
import com.xh.lib.gui.BaseFragmentV1;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HomeFragment. Injects it once on attach, so statisticsService is set before
 * onViewCreated reads it, and makes the component's factory the default for its ViewModels.
 */
public abstract class Hilt_HomeFragment<VB extends ViewBinding> extends BaseFragmentV1<VB> {
  private boolean injected = false;

  Hilt_HomeFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      DaggerAppComponent.get().injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerAppComponent.get().getViewModelFactory();
  }
}
