/*
 * Carries the fields of a registration request: national id, phone number, correlation id and
 * three lists for the ID front image, ID back image and user photo. Gson annotations map each
 * field to a JSON key such as "NationalId". @Expose matters when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Serializable lets the object go through Java
 * serialization.
 */
package com.rennevio.tracer.ui.activity.phone.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RegistrationRequest implements Serializable {
    @SerializedName("NationalId")
    @Expose
    private String nationalId;

    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("CorrelationId")
    @Expose
    private String correlationId;

    /**
     * The element type is Object, so nothing here limits what the lists hold. The null initialiser
     * is always overwritten by the constructor, so a field stays null only if the caller passes
     * null. Gson leaves null fields out of its output unless serializeNulls is enabled.
     */
    @SerializedName("NIDFrontImage")
    @Expose
    private List<Object> nIDFrontImage = null;

    @SerializedName("NIDBackImage")
    @Expose
    private List<Object> nIDBackImage = null;

    @SerializedName("UsersPhoto")
    @Expose
    private List<Object> usersPhoto = null;

    /**
     * The lists are stored by reference, not copied, so later changes the caller makes to them
     * show up in this request.
     */
    public RegistrationRequest(String nationalId, String phoneNumber, String correlationId, List<Object> nIDFrontImage, List<Object> nIDBackImage, List<Object> usersPhoto) {
        this.nationalId = nationalId;
        this.phoneNumber = phoneNumber;
        this.correlationId = correlationId;
        this.nIDFrontImage = nIDFrontImage;
        this.nIDBackImage = nIDBackImage;
        this.usersPhoto = usersPhoto;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this
     * request.
     */
    public List<Object> getnIDFrontImage() {
        return nIDFrontImage;
    }

    public void setnIDFrontImage(List<Object> nIDFrontImage) {
        this.nIDFrontImage = nIDFrontImage;
    }

    public List<Object> getnIDBackImage() {
        return nIDBackImage;
    }

    public void setnIDBackImage(List<Object> nIDBackImage) {
        this.nIDBackImage = nIDBackImage;
    }

    public List<Object> getUsersPhoto() {
        return usersPhoto;
    }

    public void setUsersPhoto(List<Object> usersPhoto) {
        this.usersPhoto = usersPhoto;
    }

    /**
     * String fields are quoted, while lists are printed through their own toString; a null field
     * prints as null, for example nationalId='null' or usersPhoto=null.
     */
    @Override
    public String toString() {
        return "RegistrationRequest{" +
                "nationalId='" + nationalId + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", correlationId='" + correlationId + '\'' +
                ", nIDFrontImage=" + nIDFrontImage +
                ", nIDBackImage=" + nIDBackImage +
                ", usersPhoto=" + usersPhoto +
                '}';
    }
}
