package com.rallaria.jinricaipu.netutils;

/**
 * Result of a web request: the parsed answer, or the error's text.
 */
public interface OnSuccessAndFaultListener {
    /**
     * object is the parsed answer; the receiver casts it to the type it asked for.
     */
    void onSuccess(Object object);

    void onFail(String errorInfo);
}
