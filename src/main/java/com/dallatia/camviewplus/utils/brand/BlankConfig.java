/*
 * Package-private BrandConfig subclass with a null getOldDbPath and an empty privacy policy URL.
 */
package com.dallatia.camviewplus.utils.brand;

class BlankConfig extends BrandConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }
}
