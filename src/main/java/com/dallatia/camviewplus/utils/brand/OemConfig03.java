/*
 * BrandConfig subclass that uses one string for both getOldDbPath and getSkin, with an HTTPS
 * privacy policy URL and a single feedback address.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig03 extends BrandConfig {
    @Override
    public String getOldDbPath() {
        return "hilocctv";
    }

    @Override
    public String getSkin() {
        return "hilocctv";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem03.example/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem03.example"};
    }
}
