/*
 * Selects the brand configuration for the package the app was built as and publishes it through
 * three static fields that all point to one object. Until initProduct runs, every field holds a
 * BlankConfig, so early reads see the defaults from BrandConfig.
 */
package com.dallatia.camviewplus.utils.brand;

import com.dallatia.camviewplus.BuildConfig;

/**
 * Holds the config of the brand the app runs as. INSTANCE, product and config are one object.
 */
public class AboutConfig {

    /**
     * Public and non-final; initProduct is what keeps all three pointing to the same object.
     */
    public static BrandConfig INSTANCE = new BlankConfig();
    public static BrandConfig product = INSTANCE;
    public static BrandConfig config = INSTANCE;

    /** Picks the config of the running package; runs before Utils and logging are set up. */
    public static void initProduct() {
        // The chained assignment gives all three fields one new config chosen by the build's
        // APPLICATION_ID.
        INSTANCE = product = config = getConfig(BuildConfig.APPLICATION_ID);
    }

    static BrandConfig getConfig(String packageName) {
        // Exact match on the package name; any package not listed, including one with an added
        // suffix, gets BlankConfig.
        switch (packageName) {
            case PackageNames.OEM_PACKAGE_12: return new OemConfig01();
            case PackageNames.OEM_PACKAGE_61: return new OemConfig02();
            case PackageNames.OEM_PACKAGE_35: return new OemConfig03();
            case PackageNames.OEM_PACKAGE_39: return new OemConfig04();
            case PackageNames.OEM_PACKAGE_31: return new OemConfig05();
            case PackageNames.OEM_PACKAGE_23: return new OemConfig06();
            case PackageNames.OEM_PACKAGE_37: return new OemConfig08();
            case PackageNames.OEM_PACKAGE_57: return new OemConfig09();
            case PackageNames.OEM_PACKAGE_19: return new OemConfig10();
            case PackageNames.OEM_PACKAGE_59: return new OemConfig11();
            case PackageNames.OEM_PACKAGE_52: return new OemConfig12();
            case PackageNames.OEM_PACKAGE_29: return new OemConfig14();
            case PackageNames.OEM_PACKAGE_55: return new OemConfig15();
            case PackageNames.OEM_PACKAGE_26: return new OemConfig16();
            case PackageNames.OEM_PACKAGE_20: return new OemConfig17();
            case PackageNames.OEM_PACKAGE_62: return new OemConfig18();
            case PackageNames.OEM_PACKAGE_24: return new OemConfig19();
            default: return new BlankConfig();
        }
    }
}
