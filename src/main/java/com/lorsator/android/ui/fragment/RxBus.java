/*
 * A process-wide event bus: send hands any object to everyone who is subscribed to toObserverable
 * at that moment. A PublishSubject replays nothing, so events sent before a subscription are never
 * seen by it.
 */
package com.lorsator.android.ui.fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Events between the customer tabs, such as "refresh kolektif" and "refresh pelanggan". */
public class RxBus {
    private static final PublishSubject<Object> bus = PublishSubject.create();

    public static void send(Object event) {
        bus.onNext(event);
    }

    public static Observable<Object> toObserverable() {
        return bus;
    }
}
