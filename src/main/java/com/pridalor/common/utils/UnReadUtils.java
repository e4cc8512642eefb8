/*
 * Holds one process-wide BehaviorSubject of unread counts; each subscriber gets the latest
 * UnReadBean on subscribing and every later one.
 */
package com.pridalor.common.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 本地未读消息数，订阅者收到最新的未读总数。
 */
public class UnReadUtils {
    private static final UnReadUtils INSTANCE = new UnReadUtils();

    /**
     * Created without a default value, so a subscriber that arrives before the first emission
     * receives nothing until one is pushed.
     */
    private final BehaviorSubject<UnReadBean> unReadSubject = BehaviorSubject.create();

    public static UnReadUtils getInstance() {
        return INSTANCE;
    }

    public Observable<UnReadBean> getUnReadSubject() {
        return unReadSubject;
    }

    public static class UnReadBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
