/*
 * Package-private BrandConfig subclass with its own getOldDbPath, an HTTP privacy policy URL and
 * one feedback address; getSkin is inherited.
 */
package com.dallatia.camviewplus.utils.brand;

class OemConfig11 extends BrandConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem11.example"};
    }

    @Override
    public String getOldDbPath() {
        return "livezon";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem11.example/";
    }
}
