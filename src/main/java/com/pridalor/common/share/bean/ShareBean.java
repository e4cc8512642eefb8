package com.pridalor.common.share.bean;

/**
 * What is shared, e.g. a poster bitmap; handed back to the share sheet's action listener.
 */
public class ShareBean {
    private Object object;

    public void setObject(Object object) {
        this.object = object;
    }
}
