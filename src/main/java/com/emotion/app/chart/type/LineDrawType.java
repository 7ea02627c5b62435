/*
 * Enum choice between curved and straight joins when a chart connects its points.
 */
package com.emotion.app.chart.type;

/**
 * How the points are joined: a smooth curve or straight segments.
 */
public enum LineDrawType {
    Draw_Curve,
    Draw_Line
}
