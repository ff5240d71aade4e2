/*
 * Holds one exposure-status reply as Gson fills it, matching each field to the JSON key named in
 * its SerializedName annotation, with plain getters and setters around the three values.
 */
package com.rennevio.tracer.ui.activity.home.apimodel;

import com.google.gson.annotations.SerializedName;

public class ContagionResponse {
    @SerializedName("exposedDate")
    private String exposedDate;
    /**
     * The flag is read from a JSON number into an int, so a reply without this key leaves it at 0.
     */
    @SerializedName("isExposed")
    private int isExposed;
    @SerializedName("quarantineEndDate")
    private String quarantineEndDate;

    public int getIsExposed() {
        return isExposed;
    }

    public void setIsExposed(int isExposed) {
        this.isExposed = isExposed;
    }

    public String getQuarantineEndDate() {
        return quarantineEndDate;
    }

    public void setQuarantineEndDate(String quarantineEndDate) {
        this.quarantineEndDate = quarantineEndDate;
    }

    public String getExposedDate() {
        return exposedDate;
    }

    public void setExposedDate(String exposedDate) {
        this.exposedDate = exposedDate;
    }
}
