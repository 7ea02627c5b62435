/*
 * Enum choice for the chart's area fill; DrawBitmap means gradient, DrawColor a flat colour.
 */
package com.emotion.app.chart.type;

/**
 * How the area under the line is filled: a vertical gradient or a plain translucent colour.
 */
public enum BgDrawType {
    DrawBitmap,
    DrawColor
}
