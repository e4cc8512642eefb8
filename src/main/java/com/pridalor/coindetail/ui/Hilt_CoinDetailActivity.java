package com.pridalor.coindetail.ui;

import androidx.lifecycle.ViewModelProvider;

import com.pridalor.DaggerAppComponent;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.vp.IPresenter;

/**
 * Hilt base of CoinDetailActivity. It has no injected members; the component's factory is the
 * default for its ViewModels, which its fragments also reach through activityViewModels().
 */
public abstract class Hilt_CoinDetailActivity<P extends IPresenter> extends BaseActivity<P> {
  Hilt_CoinDetailActivity() {
    super();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerAppComponent.get().getViewModelFactory();
  }
}
