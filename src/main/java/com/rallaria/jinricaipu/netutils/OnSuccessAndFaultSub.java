package com.rallaria.jinricaipu.netutils;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of a request: hands the parsed answer to onSuccess and an error's text to onFail, on
 * the thread the request is observed on (the main thread in Subscriber).
 */
public class OnSuccessAndFaultSub<T> extends DisposableObserver<T> {

    private OnSuccessAndFaultListener listener;

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(T t) {
        listener.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Only the message is passed on, so the error's type is lost and the text can be null.
        listener.onFail(e.getMessage());
    }

    /**
     * Nothing to do here: the answer already reached onSuccess.
     */
    @Override
    public void onComplete() {
    }
}
