/*
 * BrandConfig subclass that uses one string for getOldDbPath and getSkin, with a one-address
 * feedback array and a plain HTTP privacy policy URL.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig04 extends BrandConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem04.example"};
    }

    @Override
    public String getOldDbPath() {
        return "homeguardsafe";
    }

    @Override
    public String getSkin() {
        return "homeguardsafe";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem04.example/";
    }
}
