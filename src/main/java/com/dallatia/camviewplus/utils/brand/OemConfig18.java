/*
 * BrandConfig subclass whose getOldDbPath holds spaces and mixed case, unlike its getLgPack
 * string. isUseCardDevice returns true, and it adds an HTTPS privacy policy URL and one feedback
 * address.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig18 extends BrandConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem18.example"};
    }

    @Override
    public String getOldDbPath() {
        return "OPTIVA Mobile Viewer 2";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem18.example/";
    }

    @Override
    public String getLgPack() {
        return "optiva";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
