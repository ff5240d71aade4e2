/*
 * Carries one news or test card as five strings set together through the constructor, each
 * readable and replaceable through its own getter and setter. The class has no JSON annotations,
 * so its values come only from code that calls the constructor or the setters.
 */
package com.rennevio.tracer.ui.activity.home.apimodel;

public class TestAndLatestNews {
    String title;
    String subTitle ;
    String webSiteLink ;
    String webSiteTitle ;
    String mainImage ;

    /**
     * Arguments are stored in declaration order with no checks, so null or empty strings pass
     * through unchanged, and swapping two of the same-typed arguments is not caught by the
     * compiler.
     */
    public TestAndLatestNews(String title, String subTitle, String webSiteLink, String webSiteTitle, String mainImage) {
        this.title = title;
        this.subTitle = subTitle;
        this.webSiteLink = webSiteLink;
        this.webSiteTitle = webSiteTitle;
        this.mainImage = mainImage;
    }

    /**
     * Builds a debug string of all five fields, in which a null field prints as "null".
     */
    @Override
    public String toString() {
        return "TestAndLatestNews{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", webSiteLink='" + webSiteLink + '\'' +
                ", webSiteTitle='" + webSiteTitle + '\'' +
                ", mainImage=" + mainImage +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getWebSiteLink() {
        return webSiteLink;
    }

    public void setWebSiteLink(String webSiteLink) {
        this.webSiteLink = webSiteLink;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getWebSiteTitle() {
        return webSiteTitle;
    }

    public void setWebSiteTitle(String webSiteTitle) {
        this.webSiteTitle = webSiteTitle;
    }
}
