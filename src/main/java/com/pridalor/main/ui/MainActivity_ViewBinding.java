/*
 * Binds MainActivity's navigation and container fields to views found in a given root view and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Lookups use the required-view helper, and unbind can only be called once per binding.
 */
package com.pridalor.main.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridalor.R;
import com.pridalor.main.ui.navigation.CustomBottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", CustomBottomNavigationView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation = null;
    target.container = null;
  }
}
