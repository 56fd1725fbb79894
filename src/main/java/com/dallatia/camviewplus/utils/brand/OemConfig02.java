/*
 * BrandConfig subclass that overrides getSkin; getOldDbPath and getFeedbackEmail return null
 * rather than an empty array, and the privacy policy URL is empty.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig02 extends BrandConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getSkin() {
        return "hyicam";
    }

    @Override
    public String[] getFeedbackEmail() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }
}
