package com.pridalor.market.presenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pridalor.search.model.entity.HotSearchBean;

/**
 * Activity-scoped holder of the hot search list that MainActivity loads at start, read by the
 * market screen.
 */
public class HotSearchViewModel extends ViewModel {
    private final MutableLiveData<HotSearchBean> hotSearch = new MutableLiveData<>();

    public void setHotSearch(HotSearchBean hotSearchBean) {
        hotSearch.setValue(hotSearchBean);
    }

    public LiveData<HotSearchBean> getHotSearch() {
        return hotSearch;
    }
}
