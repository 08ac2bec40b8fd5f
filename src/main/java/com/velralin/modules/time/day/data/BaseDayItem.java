package com.velralin.modules.time.day.data;

/**
 * Shared part of the day rows that show a title.
 */
public abstract class BaseDayItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
