package com.rennevio.tracer.ui.activity.home.apimodel;

/**
 * One to-do row of the status card: a heading and its text.
 */
public class CovidStatus {
    private String title;
    private String subTitle;

    /**
     * Values are stored as given, so a null title or subtitle reaches the row unchanged.
     */
    public CovidStatus(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
