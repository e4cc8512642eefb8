package com.xh.lib.gui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xh.lib.R;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.vp.IPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * des:所有 Fragment 的基类 (the fragment form of BaseActivity). createView gives the root, ButterKnife
 * binds it, the content_layout inside it becomes content (reload → initData, switch →
 * startNetWorkSwitch), then initBundleData → getPresenter (started when not null) → initView →
 * initData run. Classes annotated with BindEventBus are registered with EventBus while their view
 * exists. userVisibleAction is told each time the fragment becomes visible or hidden: resumed, not
 * hidden and with the user-visible hint.
 */
public abstract class BaseFragment extends Fragment {

    protected View mView;

    protected Context mContext;

    protected ContentLayout content;

    private Unbinder mUnbinder;

    private boolean visibleToUser;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = createView(inflater, container);
        mUnbinder = ButterKnife.bind(this, mView);
        content = mView.findViewById(R.id.content_layout);
        if (content != null) {
            content.setOnReloadListener(new ContentLayout.OnReloadListener() {
                @Override
                public void onReload() {
                    if (!Utils.isNetWorkAvailable()) {
                        content.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
                        return;
                    }
                    initData();
                }

                @Override
                public void onSwitch() {
                    startNetWorkSwitch();
                }
            });
        }
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initBundleData();
        IPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.start();
        }
        initView();
        // As in BaseActivity: with a content layout and no network, the no-network layer shows and initData
        // waits for a reload.
        if (content != null && !Utils.isNetWorkAvailable()) {
            content.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
        } else {
            initData();
        }
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    protected abstract void startNetWorkSwitch();

    protected abstract IPresenter getPresenter();

    protected abstract void initBundleData();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Called each time the fragment becomes visible (true) or stops being visible (false).
     */
    protected void userVisibleAction(boolean isVisible) {
    }

    private void dispatchVisible() {
        boolean visible = mView != null && isResumed() && !isHidden() && getUserVisibleHint();
        if (visible != visibleToUser) {
            visibleToUser = visible;
            userVisibleAction(visible);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        visibleToUser = false;
    }
}
