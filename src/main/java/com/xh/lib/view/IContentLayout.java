package com.xh.lib.view;

public interface IContentLayout {
    /**
     * 0 loading, 1 content, 2 load failure, 3 empty, 4 no network.
     */
    void setViewLayer(int layer);
}
