/*
 * Enum choice between dashed and solid guide lines from chart points to the y axis.
 */
package com.emotion.app.chart.type;

/**
 * Style of the line from each point to the y axis.
 */
public enum ConnectLineType {
    DrawDottedLine,
    DrawFullLine
}
