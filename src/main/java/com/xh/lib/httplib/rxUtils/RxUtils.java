/*
 * Ties an Rx stream to a lifecycle: takeUntil ends the stream once a destroy signal fires. That
 * signal adds a lifecycle observer on subscribe and removes it on the main thread when the stream
 * ends or is disposed.
 */
package com.xh.lib.httplib.rxUtils;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxUtils {

    /**
     * Ends the stream (onComplete, upstream disposed) when the owner reaches ON_DESTROY. Apply it
     * on the main thread, where the lifecycle observer is added.
     */
    public static <T> ObservableTransformer<T, T> bindUntilDestroy(LifecycleOwner owner) {
        return upstream -> upstream.takeUntil(destroyed(owner.getLifecycle()));
    }

    private static Observable<Lifecycle.Event> destroyed(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            // An owner that is already destroyed sends no more events, so the signal is emitted at
            // once instead of waiting forever.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            // Disposal may happen on any thread, while lifecycle observers are changed on the main
            // thread, so a removal from another thread is posted there.
            emitter.setCancellable(() -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    lifecycle.removeObserver(observer);
                } else {
                    AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer));
                }
            });
        });
    }
}
