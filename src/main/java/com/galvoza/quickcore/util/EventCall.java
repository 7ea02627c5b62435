/*
 * Single-method callback that receives one value of type T.
 */
package com.galvoza.quickcore.util;

public interface EventCall<T> {
    void call(T t);
}
