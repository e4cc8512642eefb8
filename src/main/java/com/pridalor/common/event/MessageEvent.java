/*
 * Carries an action code between pages, with optional string data.
 */
package com.pridalor.common.event;

/**
 * 页面之间传递的消息，eventAction 区分类型（6 重建行情页，1201/1202，13 涨跌色切换，23 defi，24 推送）。
 */
public class MessageEvent {
    /**
     * Public and not final, so receivers read it directly.
     */
    public int eventAction;
    /**
     * 附带的数据，推送（24）时是 app 链接。
     */
    private String data;

    /**
     * Leaves data null, so getData then returns null.
     */
    public MessageEvent(int eventAction) {
        this.eventAction = eventAction;
    }

    public MessageEvent(int eventAction, String data) {
        this.eventAction = eventAction;
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
