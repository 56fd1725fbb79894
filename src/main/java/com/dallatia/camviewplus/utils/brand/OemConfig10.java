/*
 * BrandConfig subclass that shares one string for getOldDbPath and getSkin, with the cast, smart
 * home and card device flags all returning true, an HTTPS privacy policy URL and one feedback
 * address.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig10 extends BrandConfig {
    @Override
    public String getOldDbPath() {
        return "kviewpro";
    }

    @Override
    public String getSkin() {
        return "kviewpro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem10.example/";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem10.example"};
    }


    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
