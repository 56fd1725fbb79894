/*
 * Wraps RxJava's timer so a listener runs once, after delayMs, on the main thread; timer and time
 * do the same. Each timer is also kept in one static CompositeDisposable, so cancel() drops every
 * pending timer app-wide, not only the caller's. A single timer can still be stopped through the
 * Disposable it returns.
 */
package com.dallatia.camviewplus.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * One-shot timers that call back on the main thread. cancel() stops every pending one.
 */
public class CountdownTimer {

    private static final CompositeDisposable pending = new CompositeDisposable();

    public interface CountdownListener {
        void doNext(long number);
    }

    public static Disposable timer(long delayMs, CountdownListener listener) {
        return time(delayMs, listener);
    }

    public static Disposable time(long delayMs, final CountdownListener listener) {
        Disposable disposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        // number is always 0, the single value Observable.timer emits.
                        listener.doNext(number);
                    }
                });
        pending.add(disposable);
        return disposable;
    }

    public static void cancel() {
        // clear disposes the held timers but leaves the container usable, so timers started after
        // cancel still run.
        pending.clear();
    }
}
