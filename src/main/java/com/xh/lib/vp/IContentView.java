package com.xh.lib.vp;

import com.xh.lib.view.IContentLayout;

public interface IContentView {
    IContentLayout getContent();

    void showMessage(String message);

    void showMessage(int messageId);
}
