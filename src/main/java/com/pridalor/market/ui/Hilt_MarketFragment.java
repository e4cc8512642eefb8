package com.pridalor.market.ui;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.pridalor.DaggerAppComponent;
import com.xh.lib.gui.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MarketFragment. Injects it once on attach, before its view is created, and makes
 * the component's factory the default for its ViewModels.
 */
public abstract class Hilt_MarketFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MarketFragment() {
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
      DaggerAppComponent.get().injectMarketFragment(UnsafeCasts.<MarketFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerAppComponent.get().getViewModelFactory();
  }
}
