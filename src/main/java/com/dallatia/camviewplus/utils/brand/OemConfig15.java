/*
 * BrandConfig subclass that shares one string for getOldDbPath and getSkin, with an HTTPS privacy
 * policy URL and one feedback address.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig15 extends BrandConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem15.example"};
    }

    @Override
    public String getOldDbPath() {
        return "nivianconnect";
    }

    @Override
    public String getSkin() {
        return "nivianconnect";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem15.example/";
    }
}
