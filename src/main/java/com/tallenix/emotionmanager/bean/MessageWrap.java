/*
 * EventBus payload; message is final, so each post builds a new instance.
 */
package com.tallenix.emotionmanager.bean;

/**
 * Posted on EventBus when report data arrives; message is the chart type.
 */
public class MessageWrap {
    public final String message;

    public MessageWrap(String message) {
        this.message = message;
    }
}
