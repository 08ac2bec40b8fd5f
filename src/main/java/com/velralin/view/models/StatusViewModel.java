/*
 * Immutable holder of four int values, a status plus background colour, primary colour and icon,
 * set once in the constructor and exposed as public fields.
 */
package com.velralin.view.models;

public class StatusViewModel {
    public final int status;
    public final int backgroundColor;
    public final int primaryColor;
    public final int iconDrawable;

    public StatusViewModel(int status, int backgroundColor, int primaryColor, int iconDrawable) {
        this.status = status;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.iconDrawable = iconDrawable;
    }
}
