/*
 * BrandConfig subclass with a null getOldDbPath, an HTTPS privacy policy URL and one feedback
 * address; skin and flags come from BrandConfig.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig07 extends BrandConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem07.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem07.example/";
    }
}
