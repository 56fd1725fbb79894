/*
 * Interface holding 63 String constants, OEM_PACKAGE_01 to OEM_PACKAGE_63, numbered without gaps
 * and all distinct. Interface fields are implicitly public, static and final, and string literals
 * make them compile-time constants. The compiler therefore copies each value into the classes that
 * use it, so after a value changes those classes must be recompiled to see it.
 */
package com.dallatia.camviewplus.utils.brand;

// Application ids of the OEM builds
public interface PackageNames {
    /**
     * The ids follow no single layout, mixing com.client.x, com.x.client and others, so each one
     * is spelled out in full rather than built from a shared pattern.
     */
    String OEM_PACKAGE_01 = "com.client.taiwanboss";
    String OEM_PACKAGE_02 = "com.gtec.serage";
    String OEM_PACKAGE_03 = "com.challenger.facina";
    String OEM_PACKAGE_04 = "com.dynosecurity.dynolive";
    String OEM_PACKAGE_05 = "com.client.infiviewcam";
    String OEM_PACKAGE_06 = "com.unitedsecurity.alte";
    String OEM_PACKAGE_07 = "com.dallatia.hiviewhd";
    String OEM_PACKAGE_08 = "com.hdvision.client";
    String OEM_PACKAGE_09 = "com.espipview.client";
    String OEM_PACKAGE_10 = "com.client.digitusrecorder";
    String OEM_PACKAGE_11 = "com.provue.client";
    String OEM_PACKAGE_12 = "com.hstviewer.client";
    String OEM_PACKAGE_13 = "com.vc.viewpro";
    String OEM_PACKAGE_14 = "com.client.qrview";
    String OEM_PACKAGE_15 = "com.avycon.spxmobile";
    String OEM_PACKAGE_16 = "com.client.wtw.view10";
    String OEM_PACKAGE_17 = "com.gwcamview.client";
    String OEM_PACKAGE_18 = "com.dallatia.qsee";
    /**
     * This is the only value with upper-case letters; String.equals and Android package names are
     * case-sensitive, so a lower-cased id would not match it.
     */
    String OEM_PACKAGE_19 = "com.kguard.KViewPro";
    String OEM_PACKAGE_20 = "com.optimusview.client";
    String OEM_PACKAGE_21 = "com.cdmsmobile.client";
    String OEM_PACKAGE_22 = "com.hdpro.client";
    String OEM_PACKAGE_23 = "com.client.impulse";
    String OEM_PACKAGE_24 = "com.panda.client";
    String OEM_PACKAGE_25 = "com.vestacloudplus.client";
    String OEM_PACKAGE_26 = "com.novicamsmart.client";
    String OEM_PACKAGE_27 = "com.client.rxcamview";
    String OEM_PACKAGE_28 = "com.client.cdoublespro";
    String OEM_PACKAGE_29 = "com.mobileconnect.client";
    String OEM_PACKAGE_30 = "com.vantechpro.client";
    String OEM_PACKAGE_31 = "com.ismartvideo2.client";
    String OEM_PACKAGE_32 = "com.client.golmarview";
    String OEM_PACKAGE_33 = "com.bosvision.client";
    String OEM_PACKAGE_34 = "com.specotech.specogray";
    String OEM_PACKAGE_35 = "com.hilocctv.client";
    String OEM_PACKAGE_36 = "com.zipvision.client";
    String OEM_PACKAGE_37 = "com.isiwiplus.client";
    String OEM_PACKAGE_38 = "com.cortexiq.client";
    String OEM_PACKAGE_39 = "com.homeguardsafe.client";
    String OEM_PACKAGE_40 = "com.client.satvision";
    String OEM_PACKAGE_41 = "com.dallatia.bascom";
    String OEM_PACKAGE_42 = "com.client.balandi";
    String OEM_PACKAGE_43 = "com.dallatia.smeye";
    String OEM_PACKAGE_44 = "com.client.eyecam";
    String OEM_PACKAGE_45 = "com.client.concord";
    String OEM_PACKAGE_46 = "com.client.dayzip";
    String OEM_PACKAGE_47 = "com.cd.cdqdlbs";
    String OEM_PACKAGE_48 = "com.everfocus.epro";
    String OEM_PACKAGE_49 = "com.client.rcammonitor";
    String OEM_PACKAGE_50 = "com.client.mobilecmssafe";
    String OEM_PACKAGE_51 = "com.raydin.client";
    String OEM_PACKAGE_52 = "com.maxxone.client";
    String OEM_PACKAGE_53 = "com.hdpromobile.client";
    String OEM_PACKAGE_54 = "com.client.lgipsoluteahd";
    String OEM_PACKAGE_55 = "com.nivianconnect.client";
    String OEM_PACKAGE_56 = "com.dallatia.bolidenew";
    String OEM_PACKAGE_57 = "com.iuvspro.client";
    String OEM_PACKAGE_58 = "com.ggmview.client";
    String OEM_PACKAGE_59 = "com.livezon.client";
    String OEM_PACKAGE_60 = "com.redlinecloud.client";
    String OEM_PACKAGE_61 = "com.client.hyicam";
    String OEM_PACKAGE_62 = "com.optivamobileviewer2.client";
    /**
     * This reverses the last two segments of OEM_PACKAGE_28, so the two are separate ids that an
     * equals check keeps apart. A new id goes after this line as OEM_PACKAGE_64, keeping the run
     * gapless.
     */
    String OEM_PACKAGE_63 = "com.cdoublespro.client";

}
