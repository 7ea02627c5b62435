/*
 * Callback that gets the screen together with the request data it should show.
 */
package com.galvoza.quickcore.event;

/**
 * Delivers a request's outcome together with the view it belongs to.
 */
public interface ViewEvent<V, T> {
    void call(V view, T data);
}
