/*
 * BrandConfig subclass that shares one string between getOldDbPath and getSkin, with a privacy
 * policy URL, one feedback address, and isSupportDevicePair returning false.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig08 extends BrandConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem08.example"};
    }

    @Override
    public String getOldDbPath() {
        return "isiwiplus";
    }

    @Override
    public String getSkin() {
        return "isiwiplus";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem08.example/";
    }

    @Override
    public boolean isSupportDevicePair() {
        return false;
    }
}
