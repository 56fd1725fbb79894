/*
 * Integer ids of the data-binding variables declared in the layouts; ViewDataBinding.setVariable
 * takes one of these to choose which variable an object is bound to.
 */
package com.dallatia.camviewplus;

public class BR {
  /**
   * Id 0 is the one data binding uses to signal that every property changed at once.
   */
  public static final int _all = 0;
  public static final int nfSettingVM = 1;
  public static final int item = 2;
  public static final int viewmodel = 3;
  public static final int helpitemmodel = 4;
  public static final int data = 5;
  public static final int pagerViewModel = 6;
  public static final int localmodel = 7;
  public static final int logItemModel = 8;
  public static final int updateUI = 9;
  /**
   * ViewModel (10) and viewModel (14) are separate ids, so the case must match the variable name
   * in the layout exactly.
   */
  public static final int ViewModel = 10;
  public static final int view = 11;
  public static final int playbackmodel = 12;
  public static final int aboutmodel = 13;
  public static final int viewModel = 14;
  public static final int selectCount = 15;
  public static final int checked = 16;
  public static final int model = 17;
  public static final int deviceModel = 18;
  public static final int onlinemodel = 19;
  public static final int onlineModel = 20;
  public static final int device = 21;
  public static final int helpmodel = 22;
}
