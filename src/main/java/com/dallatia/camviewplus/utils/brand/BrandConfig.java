/*
 * Defines the per-brand switches the app reads: two abstract members every brand must supply, and
 * defaults for the rest. A brand class overrides only the getters whose value differs. Each getter
 * returns a fixed value, so repeated calls give the same result.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * The settings of one brand build. Each OemConfig overrides what its brand changes; everything
 * else is the default here.
 */
public abstract class BrandConfig {

    /** Name of the database an older app of this brand left behind, or null. */
    public abstract String getOldDbPath();

    public abstract String getPrivacyPolicyUrl();

    public String getSkin() {
        return "";
    }

    public String getLgPack() {
        return "";
    }

    public String[] getFeedbackEmail() {
        // A new array on each call, so a caller that changes it does not change later results.
        return new String[]{"support@mail.example"};
    }

    public int getDefaultPort() {
        return 80;
    }

    public boolean isDefaultSync() {
        return false;
    }

    public boolean isSupportIntelligence() {
        return true;
    }

    public boolean enableEvaluateAppScore() {
        return true;
    }

    public boolean isUseCardDevice() {
        return true;
    }

    public boolean isEnableSmartHome() {
        return false;
    }

    public boolean isEnableCast() {
        return false;
    }

    public boolean isSupportDevicePair() {
        return true;
    }

    public String getDDNSServerAddress() {
        return "";
    }

    public int getDefaultStreamTypeInFullWindow() {
        return 1;
    }

    public String getOemType() {
        return "";
    }

    public boolean enableAlarmSwitch() {
        return true;
    }

    public boolean enableManualAlarm() {
        return true;
    }

    public boolean isOnlyShowPtzAdjust() {
        return false;
    }

    public boolean isAddLaunchImage() {
        return false;
    }
}
