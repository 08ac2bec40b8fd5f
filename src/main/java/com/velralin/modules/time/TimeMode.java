package com.velralin.modules.time;

import androidx.annotation.IntDef;

/**
 * Identifies the current mode of operation.
 * <br>
 * {@link #REGISTRATION_NO_CALC}, {@link #REQUEST_NO_CALC} and {@link #NO_CALC} are modes where time worked is not calculated.
 * {@link #REGISTRATION_CALC}, {@link #REQUEST_CALC} and {@link #CALC} are modes where time worked is calculated.
 */
@IntDef(flag = true, value = {TimeMode.REGISTRATION_CALC, TimeMode.REGISTRATION_NO_CALC, TimeMode.REQUEST_CALC, TimeMode.REQUEST_NO_CALC, TimeMode.NO_CALC, TimeMode.CALC})
public @interface TimeMode {
    /**
     * TimeMode adds all events to work time calculation.
     * Events will be displayed as registrations (differently from events in {@link #REQUEST_CALC} TimeMode).
     */
    int REGISTRATION_CALC = 0b1000;

    /**
     * TimeMode adds all events to work time calculation.
     * Events will be displayed as requests (differently from events in {@link #REGISTRATION_CALC} TimeMode).
     */
    int REQUEST_CALC = 0b10000;

    /**
     * TimeMode allows registering/adding any event but doesn`t add it to work time calculation.
     * Events will be displayed as registrations (differently from events in {@link #REQUEST_NO_CALC} TimeMode).
     */
    int REGISTRATION_NO_CALC = 0b10;

    /**
     * TimeMode allows registering/adding any event but doesn`t add it to work time calculation.
     * Events will be displayed as requests (differently from events in {@link #REGISTRATION_NO_CALC} TimeMode).
     */
    int REQUEST_NO_CALC = 0b100;

    /**
     * TimeMode adds all events to work time calculation.
     * Combines {@link #REGISTRATION_CALC} and {@link #REQUEST_CALC}.
     */
    int CALC = 0b11000;

    /**
     * TimeMode allows registering/adding any event but doesn`t add it to work time calculation.
     * Combines {@link #REGISTRATION_NO_CALC} and {@link #REQUEST_NO_CALC}.
     */
    int NO_CALC = 0b110;
}
