package com.pridalor.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pridalor.common.event.LoopEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 行情轮询：启动后每个刷新间隔在主线程发出一次 LoopEvent。
 */
public class LoopRequestManager {

    /**
     * Refresh intervals in seconds, indexed by the quotation refresh setting
     * (SharePresHelper.getQuotationRefreshDelayed).
     */
    private static final int[] LOOP_SECONDS = {5, 10, 30, 60};
    private static final int MSG_LOOP = 1;
    private static volatile LoopRequestManager instance;

    private long loopMillis = LOOP_SECONDS[0] * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The next round is queued first, so a start() from a subscriber finds it pending.
            sendEmptyMessageDelayed(MSG_LOOP, loopMillis);
            EventBus.getDefault().post(new LoopEvent());
        }
    };

    public static LoopRequestManager getInstance() {
        if (instance == null) {
            synchronized (LoopRequestManager.class) {
                if (instance == null) {
                    instance = new LoopRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the interval from a refresh setting index; an index outside the table keeps the
     * first one. A running loop uses it from its next round.
     */
    public void resetLoopTime(int delayed) {
        int index = delayed >= 0 && delayed < LOOP_SECONDS.length ? delayed : 0;
        loopMillis = LOOP_SECONDS[index] * 1000L;
    }

    /**
     * Starts the loop; the pending round is the loop's state, so a second start while one is
     * pending does not start a second loop.
     */
    public void start() {
        if (handler.hasMessages(MSG_LOOP)) {
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_LOOP, loopMillis);
    }
}
