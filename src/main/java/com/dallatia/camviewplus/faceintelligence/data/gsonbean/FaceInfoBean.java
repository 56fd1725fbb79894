/*
 * Carries one face as both Gson request and reply data; id, feature and ftVersion are settable for
 * requests, while name and image1 only come in from JSON.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/** A face to compare with: its id on the device, its feature and the picture (base64 JPEG). */
public class FaceInfoBean {
    /**
     * The device's id for the face; 0 when the JSON gave none.
     */
    private long id;
    private String name;
    private String image1;
    private String feature;
    /**
     * Version of the feature string, kept next to it so the two are set together.
     */
    private int ftVersion;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getImage1() {
        return image1;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public int getFtVersion() {
        return ftVersion;
    }

    public void setFtVersion(int ftVersion) {
        this.ftVersion = ftVersion;
    }
}
