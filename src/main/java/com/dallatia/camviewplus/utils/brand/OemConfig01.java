/*
 * BrandConfig subclass that uses one string for both getOldDbPath and getSkin, with a fixed
 * privacy policy URL and a one-entry feedback address array.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig01 extends BrandConfig {
    @Override
    public String getOldDbPath() {
        return "hstviewer";
    }

    @Override
    public String getSkin() {
        return "hstviewer";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem01.example/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem01.example"};
    }
}
