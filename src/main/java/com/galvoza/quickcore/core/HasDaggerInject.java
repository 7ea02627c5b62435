/*
 * Lets BaseActivity hand its component to a screen, which then fills its injected fields.
 */
package com.galvoza.quickcore.core;

/**
 * A screen that injects itself from the component T.
 */
public interface HasDaggerInject<T> {
    void inject(T component);
}
