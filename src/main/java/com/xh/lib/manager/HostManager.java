package com.xh.lib.manager;

import com.xh.lib.constant.BuildCons;

/**
 * des:接入点管理。Network failures of requests are reported here and handed to the failure listener
 * (the node failover); fastestUrl is the API host currently chosen.
 */
public class HostManager {

    public interface HostFailureListener {
        void onHostFailure();
    }

    private static final HostManager INSTANCE = new HostManager();

    private volatile HostFailureListener failureListener;
    private volatile String fastestUrl;

    public static HostManager getInstance() {
        return INSTANCE;
    }

    public HostFailureListener getFailureListener() {
        return failureListener;
    }

    public void setFailureListener(HostFailureListener failureListener) {
        this.failureListener = failureListener;
    }

    /**
     * The chosen API host; until one is chosen, the configured one.
     */
    public String getFastestUrl() {
        return fastestUrl != null ? fastestUrl : BuildCons.API_HOST_URL;
    }

    public void setFastestUrl(String fastestUrl) {
        this.fastestUrl = fastestUrl;
    }

    public void reportNetworkFailure() {
        HostFailureListener listener = failureListener;
        if (listener != null) {
            listener.onHostFailure();
        }
    }
}
