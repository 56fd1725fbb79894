/*
 * BrandConfig subclass with a null getOldDbPath, but with its own getSkin and a different
 * getLgPack string. Smart home and cast return true while isUseCardDevice returns false, alongside
 * an HTTP privacy policy URL and one feedback address.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig14 extends BrandConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem14.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getSkin() {
        return "3smobileconnect";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem14.example/";
    }


    @Override
    public String getLgPack() {
        return "mobileconnect";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}
