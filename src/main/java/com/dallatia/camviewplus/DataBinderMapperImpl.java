/*
 * Chooses and builds the view-binding object for a layout id and its root view, and answers the
 * reverse and name lookups that a data binding mapper must also support. A layout id is first
 * turned into a dense local number from 1 to 140 through a static sparse table. That number
 * selects one of three switch helpers, and the helper checks the root view's string tag against
 * the single tag recorded for that layout before constructing the binding. The tag-to-layout and
 * id-to-name tables live in two nested holder classes that are filled only when first read. No
 * instance state is kept: every table is static and written only during class initialization.
 */
package com.dallatia.camviewplus;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.databinding.AboutFragBindingImpl;
import com.dallatia.camviewplus.databinding.AboutItemBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAddextfaceinfosBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAlbumfileBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityCardModifyPswBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyContentBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacelistBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityHelpBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityLogManagerBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityOnlineDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPairBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySetPasswordBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowDeviceQrBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowQrBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeContentBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeOptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityThumbnailBindingImpl;
import com.dallatia.camviewplus.databinding.BaseHeaderTitleBarBindingImpl;
import com.dallatia.camviewplus.databinding.DevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceAddActBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceModifyPswBindingImpl;
import com.dallatia.camviewplus.databinding.FileFragBindingImpl;
import com.dallatia.camviewplus.databinding.FileGridItemBindingImpl;
import com.dallatia.camviewplus.databinding.FileListItemBindingImpl;
import com.dallatia.camviewplus.databinding.FishEyeViewBindingImpl;
import com.dallatia.camviewplus.databinding.FlingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.FlingDeviceViewBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentBaseBindingImpl;
import com.dallatia.camviewplus.databinding.GroupChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.HelpFragBindingImpl;
import com.dallatia.camviewplus.databinding.HelpItemBindingImpl;
import com.dallatia.camviewplus.databinding.HelpviewListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ImportDeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalConfigBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalType2BindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzCuriseBindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzPresetBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlarmBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlbumfileitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelpolicyitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacegroupselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacelistitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacesearchresultitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacethumbnailsitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPagerThumbnailsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSelectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSplitBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSwitchtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutTextviewtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelGroupItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveEditGroupBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.LiveGroupChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.LivePtzToolBindingImpl;
import com.dallatia.camviewplus.databinding.LiveToolLandNavBindingImpl;
import com.dallatia.camviewplus.databinding.LivevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LocalFragBindingImpl;
import com.dallatia.camviewplus.databinding.LogItemBindingImpl;
import com.dallatia.camviewplus.databinding.MenuItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationFragBindingImpl;
import com.dallatia.camviewplus.databinding.OnlineItemBindingImpl;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RecordTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.RecordtypeLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemotesettingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemCheckBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSaveswitchBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ServerListFragBindingImpl;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBindingImpl;
import com.dallatia.camviewplus.databinding.StreamTypeBindingImpl;
import com.dallatia.camviewplus.databinding.TalkViewBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailItemBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutCastBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBindingImpl;
import com.dallatia.camviewplus.databinding.VideoviewItemBindingImpl;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.faceintelligence.ListBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmsettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the data binding framework can ask which binding to
 * create for one of this package's layouts. Four places are keyed to each other: the constant
 * list, the INTERNAL_LAYOUT_ID_LOOKUP block, the matching switch helper and the tag map in
 * LayoutIdLookup. Adding, renaming or removing a layout means changing all four together. If one
 * of them disagrees, lookups for that layout either return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats any value that is not above 0 as an unknown layout. The numbers must also
   * stay contiguous up to 140. The helper for a number is computed by arithmetic from the number
   * itself, not looked up, so a gap or a duplicate would send some layout to a helper with no case
   * for it.
   */
  private static final int LAYOUT_ABOUTFRAG = 1;
  private static final int LAYOUT_ABOUTITEM = 2;
  private static final int LAYOUT_ACTIVITYADDEXTFACEINFOS = 3;
  private static final int LAYOUT_ACTIVITYAIADDFACES = 4;
  private static final int LAYOUT_ACTIVITYALBUMFILE = 5;
  private static final int LAYOUT_ACTIVITYCARDMODIFYPSW = 6;
  private static final int LAYOUT_ACTIVITYCHANNELPOLICY = 7;
  private static final int LAYOUT_ACTIVITYCHANNELSELECTION = 8;
  private static final int LAYOUT_ACTIVITYFACEALARMOUTSETTING = 9;
  private static final int LAYOUT_ACTIVITYFACEALARMSETTING = 10;
  private static final int LAYOUT_ACTIVITYFACECAMERA = 11;
  private static final int LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT = 12;
  private static final int LAYOUT_ACTIVITYFACEGROUPS = 13;
  private static final int LAYOUT_ACTIVITYFACEGROUPSELECTION = 14;
  private static final int LAYOUT_ACTIVITYFACELIST = 15;
  private static final int LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME = 16;
  private static final int LAYOUT_ACTIVITYFACETHUMBNAILSPLAY = 17;
  private static final int LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND = 18;
  private static final int LAYOUT_ACTIVITYHELP = 19;
  private static final int LAYOUT_ACTIVITYIMPORTDEVICE = 20;
  private static final int LAYOUT_ACTIVITYLOGMANAGER = 21;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 22;
  private static final int LAYOUT_ACTIVITYONLINEDEVICE = 23;
  private static final int LAYOUT_ACTIVITYPAIR = 24;
  private static final int LAYOUT_ACTIVITYPLAYBACKSETTING = 25;
  private static final int LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED = 26;
  private static final int LAYOUT_ACTIVITYPUSHSUBSCRIPTION = 27;
  private static final int LAYOUT_ACTIVITYRECORDPLAY = 28;
  private static final int LAYOUT_ACTIVITYRECORDPLAYLAND = 29;
  private static final int LAYOUT_ACTIVITYREMOTESETTING = 30;
  private static final int LAYOUT_ACTIVITYREMOTESETTINGAREASET = 31;
  private static final int LAYOUT_ACTIVITYSEARCHBYNAME = 32;
  private static final int LAYOUT_ACTIVITYSEARCHSNAPEDFACES = 33;
  private static final int LAYOUT_ACTIVITYSELECTION = 34;
  private static final int LAYOUT_ACTIVITYSETPASSWORD = 35;
  private static final int LAYOUT_ACTIVITYSHOWDEVICEQR = 36;
  /**
   * Declared before LAYOUT_ACTIVITYSHOWQR but given the larger value. The values rise in the same
   * order as the entries in the static block below, where activity_show_qr is put before
   * activity_showgetsnapedfaces; they do not follow the order of the constant names. Only the
   * value matters to the code. It is 38, so (38 - 1) / 50 = 0 places this layout in the first
   * helper, and the declaration order has no effect.
   */
  private static final int LAYOUT_ACTIVITYSHOWGETSNAPEDFACES = 38;
  private static final int LAYOUT_ACTIVITYSHOWQR = 37;
  private static final int LAYOUT_ACTIVITYSMARTHOMECONTENT = 39;
  private static final int LAYOUT_ACTIVITYSMARTHOMEOPTION = 40;
  private static final int LAYOUT_ACTIVITYSNAPEDFACESDETAILS = 41;
  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 42;
  private static final int LAYOUT_ACTIVITYTHUMBNAIL = 43;
  /**
   * From 44 to 50 the first block holds the layouts that carry no activity_ prefix,
   * base_header_title_bar through file_grid_item. Each of them still gives (n - 1) / 50 = 0, for
   * example (44 - 1) / 50 = 0, so all of them are handled by internalGetViewDataBinding0 together
   * with the activity layouts.
   */
  private static final int LAYOUT_BASEHEADERTITLEBAR = 44;
  private static final int LAYOUT_DEVCHANNELLAYOUT = 45;
  private static final int LAYOUT_DEVICEADDACT = 46;
  private static final int LAYOUT_DEVICELISTITEM = 47;
  private static final int LAYOUT_DEVICEMODIFYPSW = 48;
  private static final int LAYOUT_FILEFRAG = 49;
  /**
   * Value 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0
   * in integer division. The next constant, 51, gives (51 - 1) / 50 = 1 and is found in
   * internalGetViewDataBinding1. Inserting a layout in the middle of the list shifts this
   * boundary, so the cases on either side of it must move between helpers along with the
   * renumbering.
   */
  private static final int LAYOUT_FILEGRIDITEM = 50;
  private static final int LAYOUT_FILELISTITEM = 51;
  private static final int LAYOUT_FISHEYEVIEW = 52;
  private static final int LAYOUT_FLINGDEVICEITEM = 53;
  private static final int LAYOUT_FLINGDEVICEVIEW = 54;
  private static final int LAYOUT_FRAGMENTBASE = 55;
  /**
   * These four fragment layouts, numbered 56 to 59, are bound to classes whose names are not the
   * layout name in camel case plus BindingImpl: FacealarmoutsettingBindingImpl,
   * FaceGroupModifyBindingImpl, FaceInfoModifyBindingImpl and ListBindingImpl, all imported from
   * the faceintelligence packages. The binding type for them cannot be inferred from the layout
   * name. The cases in internalGetViewDataBinding1 are the only record of each pairing.
   */
  private static final int LAYOUT_FRAGMENTFACEALARMOUTSETTING = 56;
  private static final int LAYOUT_FRAGMENTFACEGROUPMODIFY = 57;
  private static final int LAYOUT_FRAGMENTFACEINFOMODIFY = 58;
  private static final int LAYOUT_FRAGMENTLIST = 59;
  private static final int LAYOUT_GROUPCHANNELITEM = 60;
  private static final int LAYOUT_GROUPDEVICEITEM = 61;
  private static final int LAYOUT_GROUPCHANNELTOOLBARLAYOUT = 62;
  private static final int LAYOUT_HELPFRAG = 63;
  private static final int LAYOUT_HELPITEM = 64;
  private static final int LAYOUT_HELPVIEWLISTITEM = 65;
  private static final int LAYOUT_IMPORTDEVICELISTITEM = 66;
  private static final int LAYOUT_ITEMLOCAL = 67;
  private static final int LAYOUT_ITEMLOCALCONFIG = 68;
  private static final int LAYOUT_ITEMLOCALTYPE2 = 69;
  private static final int LAYOUT_ITEMPTZCURISE = 70;
  private static final int LAYOUT_ITEMPTZPRESET = 71;
  private static final int LAYOUT_LAYOUTALARM = 72;
  private static final int LAYOUT_LAYOUTALBUMFILEITEM = 73;
  private static final int LAYOUT_LAYOUTCHANNELPOLICYITEM = 74;
  private static final int LAYOUT_LAYOUTCHANNELSELECTIONITEM = 75;
  private static final int LAYOUT_LAYOUTEDITTEXTTYPE1 = 76;
  private static final int LAYOUT_LAYOUTEDITTEXTTYPE2 = 77;
  private static final int LAYOUT_LAYOUTFACEDETECTIONVIEW = 78;
  private static final int LAYOUT_LAYOUTFACEGROUPSELECTIONITEM = 79;
  private static final int LAYOUT_LAYOUTFACEINTELLIGENCE = 80;
  private static final int LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR = 81;
  private static final int LAYOUT_LAYOUTFACELISTITEM = 82;
  private static final int LAYOUT_LAYOUTFACEPLAYTOOLLAND = 83;
  private static final int LAYOUT_LAYOUTFACESEARCHRESULTITEM = 84;
  private static final int LAYOUT_LAYOUTFACETHUMBNAILSITEM = 85;
  private static final int LAYOUT_LAYOUTFACEVIDEOVIEWER = 86;
  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL0 = 87;
  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL1 = 88;
  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL2 = 89;
  private static final int LAYOUT_LAYOUTLEVEL0 = 90;
  private static final int LAYOUT_LAYOUTLEVEL1 = 91;
  private static final int LAYOUT_LAYOUTLEVEL2 = 92;
  private static final int LAYOUT_LAYOUTNOTIFICATIONSETTING = 93;
  private static final int LAYOUT_LAYOUTPAGERTHUMBNAILS = 94;
  private static final int LAYOUT_LAYOUTSCALABLETIMEBARVIEW = 95;
  private static final int LAYOUT_LAYOUTSELECTIONITEM = 96;
  private static final int LAYOUT_LAYOUTSPLIT = 97;
  private static final int LAYOUT_LAYOUTSWITCHTYPE1 = 98;
  private static final int LAYOUT_LAYOUTTEXTVIEWTYPE1 = 99;
  /**
   * Value 100 closes the second block: (100 - 1) / 50 = 1, so internalGetViewDataBinding1 handles
   * it. The value 101 on the next constant gives 100 / 50 = 2 and is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LIVECHANNELGROUPITEM = 100;
  private static final int LAYOUT_LIVECHANNELITEM = 101;
  private static final int LAYOUT_LIVEDEVICEITEM = 102;
  private static final int LAYOUT_LIVEEDITGROUP = 103;
  private static final int LAYOUT_LIVEFRAG = 104;
  private static final int LAYOUT_LIVEFRAGLAND = 105;
  private static final int LAYOUT_LIVEGROUPCHANNELITEM = 106;
  private static final int LAYOUT_LIVEPTZTOOL = 107;
  private static final int LAYOUT_LIVETOOLLANDNAV = 108;
  private static final int LAYOUT_LIVEVIDEOVIEWER = 109;
  private static final int LAYOUT_LOCALFRAG = 110;
  private static final int LAYOUT_LOGITEM = 111;
  private static final int LAYOUT_MENUITEM = 112;
  private static final int LAYOUT_NOTIFICATIONFRAG = 113;
  private static final int LAYOUT_ONLINEITEM = 114;
  private static final int LAYOUT_RECORDPLAYVIDEOVIEWER = 115;
  private static final int LAYOUT_RECORDTYPEITEM = 116;
  private static final int LAYOUT_RECORDTYPELAYOUT = 117;
  private static final int LAYOUT_REMOTEDEVCHANNELLAYOUT = 118;
  private static final int LAYOUT_REMOTESETTINGLAYOUT = 119;
  private static final int LAYOUT_REMOTESETTINGVIDEOVIEWER = 120;
  private static final int LAYOUT_REMOTEPLAYBACKCHANNELITEM = 121;
  private static final int LAYOUT_REMOTEPLAYBACKDEVICEITEM = 122;
  private static final int LAYOUT_REMOTEPLAYBACKFRAG = 123;
  private static final int LAYOUT_REMOTEPLAYBACKFRAGLAND = 124;
  private static final int LAYOUT_REMOTEPLAYBACKVIDEOVIEWER = 125;
  private static final int LAYOUT_REMOTESETTINGDEVICEITEM = 126;
  private static final int LAYOUT_RVITEMCHECK = 127;
  private static final int LAYOUT_RVITEMSAVESWITCH = 128;
  private static final int LAYOUT_RVITEMSELECTION = 129;
  private static final int LAYOUT_SERVERLISTFRAG = 130;
  private static final int LAYOUT_SNAPSHOTDISPLAY = 131;
  private static final int LAYOUT_STREAMTYPE = 132;
  private static final int LAYOUT_TALKVIEW = 133;
  private static final int LAYOUT_THUMBNAILITEM = 134;
  private static final int LAYOUT_THUMBNAILLAYOUT = 135;
  private static final int LAYOUT_TOOLBARLAYOUT = 136;
  private static final int LAYOUT_TOOLBARLAYOUTCAST = 137;
  private static final int LAYOUT_TOOLBARLAYOUTPLAYBACK = 138;
  private static final int LAYOUT_VIDEOVIEWITEM = 139;
  /**
   * Highest local number. With 140 entries the largest helper index is (140 - 1) / 50 = 2, which
   * is why getDataBinder has cases only for the indices 0, 1 and 2. A layout numbered 151 or more
   * would produce index 3 and reach the null at the end of getDataBinder unless a fourth helper
   * and a matching case were added.
   */
  private static final int LAYOUT_VIEWFACEINTELLIGENCE = 140;

  /**
   * Maps the integer layout id passed to getDataBinder to the dense local number above. The
   * initial capacity of 140 equals the number of entries put in the static block. The table is
   * written only inside that block, during class initialization, and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // Each put pairs one layout id with its own local number, and all 140 local numbers used here
    // are different. A layout id that is never put here reads back as 0, which makes both
    // getDataBinder overloads return null without looking at the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_frag, LAYOUT_ABOUTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_item, LAYOUT_ABOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addextfaceinfos, LAYOUT_ACTIVITYADDEXTFACEINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aiaddfaces, LAYOUT_ACTIVITYAIADDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_albumfile, LAYOUT_ACTIVITYALBUMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_modify_psw, LAYOUT_ACTIVITYCARDMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channelpolicy, LAYOUT_ACTIVITYCHANNELPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channelselection, LAYOUT_ACTIVITYCHANNELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facealarmoutsetting, LAYOUT_ACTIVITYFACEALARMOUTSETTING);
    // activity_facealarmsetting is numbered here like its neighbours. Its switch case, however,
    // builds FacealarmsettingBindingImpl from the faceintelligence.editgroupinfo package rather
    // than a class in the databinding package, so the Activity-prefixed naming used by the other
    // activity_ layouts does not hold for this one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facealarmsetting, LAYOUT_ACTIVITYFACEALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facecamera, LAYOUT_ACTIVITYFACECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facegroupmodify_content, LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facegroups, LAYOUT_ACTIVITYFACEGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facegroupselection, LAYOUT_ACTIVITYFACEGROUPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facelist, LAYOUT_ACTIVITYFACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faceshowthumbnailsbyname, LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facethumbnailsplay, LAYOUT_ACTIVITYFACETHUMBNAILSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facethumbnailsplay_land, LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_device, LAYOUT_ACTIVITYIMPORTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_manager, LAYOUT_ACTIVITYLOGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notificationsetting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_device, LAYOUT_ACTIVITYONLINEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pair, LAYOUT_ACTIVITYPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playback_setting, LAYOUT_ACTIVITYPLAYBACKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policyconfigsselected, LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pushsubscription, LAYOUT_ACTIVITYPUSHSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_play, LAYOUT_ACTIVITYRECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_play_land, LAYOUT_ACTIVITYRECORDPLAYLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_setting, LAYOUT_ACTIVITYREMOTESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_setting_area_set, LAYOUT_ACTIVITYREMOTESETTINGAREASET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchbyname, LAYOUT_ACTIVITYSEARCHBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchsnapedfaces, LAYOUT_ACTIVITYSEARCHSNAPEDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection, LAYOUT_ACTIVITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_device_qr, LAYOUT_ACTIVITYSHOWDEVICEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_qr, LAYOUT_ACTIVITYSHOWQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showgetsnapedfaces, LAYOUT_ACTIVITYSHOWGETSNAPEDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smarthome_content, LAYOUT_ACTIVITYSMARTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smarthome_option, LAYOUT_ACTIVITYSMARTHOMEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snapedfacesdetails, LAYOUT_ACTIVITYSNAPEDFACESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thumbnail, LAYOUT_ACTIVITYTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_header_title_bar, LAYOUT_BASEHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dev_channel_layout, LAYOUT_DEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_act, LAYOUT_DEVICEADDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_item, LAYOUT_DEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_modify_psw, LAYOUT_DEVICEMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_frag, LAYOUT_FILEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_grid_item, LAYOUT_FILEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_list_item, LAYOUT_FILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fish_eye_view, LAYOUT_FISHEYEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fling_device_item, LAYOUT_FLINGDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fling_device_view, LAYOUT_FLINGDEVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    // fragment_facealarmoutsetting and activity_facealarmoutsetting (local number 9) are separate
    // layouts. They have different local numbers, tags and binding classes:
    // FacealarmoutsettingBindingImpl for this one and ActivityFacealarmoutsettingBindingImpl for
    // the other. They are also dispatched to different helpers, index 1 here and index 0 for the
    // activity layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facealarmoutsetting, LAYOUT_FRAGMENTFACEALARMOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facegroupmodify, LAYOUT_FRAGMENTFACEGROUPMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faceinfomodify, LAYOUT_FRAGMENTFACEINFOMODIFY);
    // fragment_list is bound to ListBindingImpl in the faceintelligence package; the fragment_
    // prefix of the layout name does not appear in the class name. Local number 59 gives (59 - 1)
    // / 50 = 1, so the case lives in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_channel_item, LAYOUT_GROUPCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_device_item, LAYOUT_GROUPDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupchannel_toolbar_layout, LAYOUT_GROUPCHANNELTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_frag, LAYOUT_HELPFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item, LAYOUT_HELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.helpview_list_item, LAYOUT_HELPVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.import_device_list_item, LAYOUT_IMPORTDEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local, LAYOUT_ITEMLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_config, LAYOUT_ITEMLOCALCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_type2, LAYOUT_ITEMLOCALTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ptz_curise, LAYOUT_ITEMPTZCURISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ptz_preset, LAYOUT_ITEMPTZPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alarm, LAYOUT_LAYOUTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_albumfileitem, LAYOUT_LAYOUTALBUMFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channelpolicyitem, LAYOUT_LAYOUTCHANNELPOLICYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channelselectionitem, LAYOUT_LAYOUTCHANNELSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edittexttype1, LAYOUT_LAYOUTEDITTEXTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edittexttype2, LAYOUT_LAYOUTEDITTEXTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facedetectionview, LAYOUT_LAYOUTFACEDETECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facegroupselectionitem, LAYOUT_LAYOUTFACEGROUPSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faceintelligence, LAYOUT_LAYOUTFACEINTELLIGENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faceintelligence_toolbar, LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facelistitem, LAYOUT_LAYOUTFACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faceplay_tool_land, LAYOUT_LAYOUTFACEPLAYTOOLLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facesearchresultitem, LAYOUT_LAYOUTFACESEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facethumbnailsitem, LAYOUT_LAYOUTFACETHUMBNAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facevideoviewer, LAYOUT_LAYOUTFACEVIDEOVIEWER);
    // These layout names already end in a digit. Because each tag in the switches is "layout/"
    // plus the name plus "_0", their tags end in two digit groups, as in
    // layout/layout_jsonpush_level_0_0. Levels 0, 1 and 2 of each family get consecutive local
    // numbers: 87 to 89 for jsonpush and 90 to 92 for the plain level layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jsonpush_level_0, LAYOUT_LAYOUTJSONPUSHLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jsonpush_level_1, LAYOUT_LAYOUTJSONPUSHLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jsonpush_level_2, LAYOUT_LAYOUTJSONPUSHLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_0, LAYOUT_LAYOUTLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_1, LAYOUT_LAYOUTLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_2, LAYOUT_LAYOUTLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notificationsetting, LAYOUT_LAYOUTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pager_thumbnails, LAYOUT_LAYOUTPAGERTHUMBNAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scalabletimebarview, LAYOUT_LAYOUTSCALABLETIMEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selectionitem, LAYOUT_LAYOUTSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_split, LAYOUT_LAYOUTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switchtype1, LAYOUT_LAYOUTSWITCHTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_textviewtype1, LAYOUT_LAYOUTTEXTVIEWTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_channel_group_item, LAYOUT_LIVECHANNELGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_channel_item, LAYOUT_LIVECHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_device_item, LAYOUT_LIVEDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_edit_group, LAYOUT_LIVEEDITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_frag, LAYOUT_LIVEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_frag_land, LAYOUT_LIVEFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_group_channel_item, LAYOUT_LIVEGROUPCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_ptz_tool, LAYOUT_LIVEPTZTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tool_land_nav, LAYOUT_LIVETOOLLANDNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livevideoviewer, LAYOUT_LIVEVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_frag, LAYOUT_LOCALFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_item, LAYOUT_LOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_frag, LAYOUT_NOTIFICATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_item, LAYOUT_ONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_play_videoviewer, LAYOUT_RECORDPLAYVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_type_item, LAYOUT_RECORDTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recordtype_layout, LAYOUT_RECORDTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_dev_channel_layout, LAYOUT_REMOTEDEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_setting_layout, LAYOUT_REMOTESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_setting_videoviewer, LAYOUT_REMOTESETTINGVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_channel_item, LAYOUT_REMOTEPLAYBACKCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_device_item, LAYOUT_REMOTEPLAYBACKDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_frag, LAYOUT_REMOTEPLAYBACKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_frag_land, LAYOUT_REMOTEPLAYBACKFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplaybackvideoviewer, LAYOUT_REMOTEPLAYBACKVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remotesetting_device_item, LAYOUT_REMOTESETTINGDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_check, LAYOUT_RVITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_saveswitch, LAYOUT_RVITEMSAVESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_selection, LAYOUT_RVITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_list_frag, LAYOUT_SERVERLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snapshotdisplay, LAYOUT_SNAPSHOTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stream_type, LAYOUT_STREAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talk_view, LAYOUT_TALKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thumbnail_item, LAYOUT_THUMBNAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thumbnail_layout, LAYOUT_THUMBNAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_cast, LAYOUT_TOOLBARLAYOUTCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_playback, LAYOUT_TOOLBARLAYOUTPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videoview_item, LAYOUT_VIDEOVIEWITEM);
    // Last of the 140 entries. Its local number, 140, is the top of the range handled by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_faceintelligence, LAYOUT_VIEWFACEINTELLIGENCE);
  }

  /**
   * Handles local numbers 1 to 50. For a number in that range it returns a new binding only if the
   * root view's tag equals the exact string recorded for that layout, and throws
   * IllegalArgumentException otherwise; a number that matches no case yields null. Example: local
   * number 1 with tag "layout/about_frag_0" returns a new AboutFragBindingImpl. The same number
   * with tag "layout/about_item_0" throws, with a message naming about_frag followed by the
   * received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The cases appear in ascending order of local number, though a switch does not depend on
    // order. What matters is that every value from 1 to 50 has a case here. getDataBinder sends
    // that whole block to this method and tries no other helper.
    switch(localizedLayoutId) {
      case  LAYOUT_ABOUTFRAG: {
        // The string literal is the receiver of equals, so a tag of any type can be compared
        // without a cast. A non-String tag, or a String meant for a different layout, simply gives
        // false and leads to the exception below. A null tag never reaches this comparison because
        // getDataBinder rejects it first.
        if ("layout/about_frag_0".equals(tag)) {
          return new AboutFragBindingImpl(bindingComponent, view);
        }
        // Reaching this statement means the layout id was recognized but the view is not the root
        // the layout expects, for example a view inflated from another layout passed with this
        // layout's id. The received tag is appended to the message, which shows which layout the
        // view actually carries.
        throw new IllegalArgumentException("The tag for about_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ABOUTITEM: {
        if ("layout/about_item_0".equals(tag)) {
          return new AboutItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for about_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEXTFACEINFOS: {
        if ("layout/activity_addextfaceinfos_0".equals(tag)) {
          return new ActivityAddextfaceinfosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_addextfaceinfos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIADDFACES: {
        if ("layout/activity_aiaddfaces_0".equals(tag)) {
          return new ActivityAiaddfacesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_aiaddfaces is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALBUMFILE: {
        if ("layout/activity_albumfile_0".equals(tag)) {
          return new ActivityAlbumfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_albumfile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDMODIFYPSW: {
        if ("layout/activity_card_modify_psw_0".equals(tag)) {
          return new ActivityCardModifyPswBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_modify_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELPOLICY: {
        if ("layout/activity_channelpolicy_0".equals(tag)) {
          return new ActivityChannelpolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_channelpolicy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELSELECTION: {
        if ("layout/activity_channelselection_0".equals(tag)) {
          return new ActivityChannelselectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_channelselection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEALARMOUTSETTING: {
        if ("layout/activity_facealarmoutsetting_0".equals(tag)) {
          return new ActivityFacealarmoutsettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facealarmoutsetting is invalid. Received: " + tag);
      }
      // Local number 10 is handled here by tag like every other case. Only the constructor call
      // below differs from the neighbouring activity_ cases.
      case  LAYOUT_ACTIVITYFACEALARMSETTING: {
        if ("layout/activity_facealarmsetting_0".equals(tag)) {
          // Builds a class from the faceintelligence.editgroupinfo package even though the layout
          // is activity_facealarmsetting. The tag check and the exception message still use the
          // layout name, so errors for this case mention activity_facealarmsetting, not the class.
          return new FacealarmsettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facealarmsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACECAMERA: {
        if ("layout/activity_facecamera_0".equals(tag)) {
          return new ActivityFacecameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facecamera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT: {
        if ("layout/activity_facegroupmodify_content_0".equals(tag)) {
          return new ActivityFacegroupmodifyContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroupmodify_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEGROUPS: {
        if ("layout/activity_facegroups_0".equals(tag)) {
          return new ActivityFacegroupsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroups is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEGROUPSELECTION: {
        if ("layout/activity_facegroupselection_0".equals(tag)) {
          return new ActivityFacegroupselectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroupselection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACELIST: {
        if ("layout/activity_facelist_0".equals(tag)) {
          return new ActivityFacelistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME: {
        if ("layout/activity_faceshowthumbnailsbyname_0".equals(tag)) {
          return new ActivityFaceshowthumbnailsbynameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_faceshowthumbnailsbyname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACETHUMBNAILSPLAY: {
        if ("layout/activity_facethumbnailsplay_0".equals(tag)) {
          return new ActivityFacethumbnailsplayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facethumbnailsplay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND: {
        if ("layout/activity_facethumbnailsplay_land_0".equals(tag)) {
          return new ActivityFacethumbnailsplayLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facethumbnailsplay_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORTDEVICE: {
        if ("layout/activity_import_device_0".equals(tag)) {
          return new ActivityImportDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGMANAGER: {
        if ("layout/activity_log_manager_0".equals(tag)) {
          return new ActivityLogManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notificationsetting_0".equals(tag)) {
          return new ActivityNotificationsettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notificationsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEDEVICE: {
        if ("layout/activity_online_device_0".equals(tag)) {
          return new ActivityOnlineDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAIR: {
        if ("layout/activity_pair_0".equals(tag)) {
          return new ActivityPairBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYBACKSETTING: {
        if ("layout/activity_playback_setting_0".equals(tag)) {
          return new ActivityPlaybackSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_playback_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED: {
        if ("layout/activity_policyconfigsselected_0".equals(tag)) {
          return new ActivityPolicyconfigsselectedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_policyconfigsselected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSUBSCRIPTION: {
        if ("layout/activity_pushsubscription_0".equals(tag)) {
          return new ActivityPushsubscriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pushsubscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDPLAY: {
        if ("layout/activity_record_play_0".equals(tag)) {
          return new ActivityRecordPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDPLAYLAND: {
        if ("layout/activity_record_play_land_0".equals(tag)) {
          return new ActivityRecordPlayLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_play_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTING: {
        if ("layout/activity_remote_setting_0".equals(tag)) {
          return new ActivityRemoteSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTINGAREASET: {
        if ("layout/activity_remote_setting_area_set_0".equals(tag)) {
          return new ActivityRemoteSettingAreaSetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_area_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHBYNAME: {
        if ("layout/activity_searchbyname_0".equals(tag)) {
          return new ActivitySearchbynameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchbyname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHSNAPEDFACES: {
        if ("layout/activity_searchsnapedfaces_0".equals(tag)) {
          return new ActivitySearchsnapedfacesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchsnapedfaces is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTION: {
        if ("layout/activity_selection_0".equals(tag)) {
          return new ActivitySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      // activity_show_device_qr, activity_show_qr and activity_showgetsnapedfaces have three
      // distinct tags. Because equals compares whole strings, a view tagged for one of them can
      // never pass another's case despite their shared prefixes; it throws instead.
      case  LAYOUT_ACTIVITYSHOWDEVICEQR: {
        if ("layout/activity_show_device_qr_0".equals(tag)) {
          return new ActivityShowDeviceQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_device_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWQR: {
        if ("layout/activity_show_qr_0".equals(tag)) {
          return new ActivityShowQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWGETSNAPEDFACES: {
        if ("layout/activity_showgetsnapedfaces_0".equals(tag)) {
          return new ActivityShowgetsnapedfacesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_showgetsnapedfaces is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTHOMECONTENT: {
        if ("layout/activity_smarthome_content_0".equals(tag)) {
          return new ActivitySmarthomeContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTHOMEOPTION: {
        if ("layout/activity_smarthome_option_0".equals(tag)) {
          return new ActivitySmarthomeOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSNAPEDFACESDETAILS: {
        if ("layout/activity_snapedfacesdetails_0".equals(tag)) {
          return new ActivitySnapedfacesdetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_snapedfacesdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHUMBNAIL: {
        if ("layout/activity_thumbnail_0".equals(tag)) {
          return new ActivityThumbnailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEHEADERTITLEBAR: {
        if ("layout/base_header_title_bar_0".equals(tag)) {
          return new BaseHeaderTitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_header_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVCHANNELLAYOUT: {
        if ("layout/dev_channel_layout_0".equals(tag)) {
          return new DevChannelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dev_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEADDACT: {
        if ("layout/device_add_act_0".equals(tag)) {
          return new DeviceAddActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_add_act is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICELISTITEM: {
        if ("layout/device_list_item_0".equals(tag)) {
          return new DeviceListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEMODIFYPSW: {
        if ("layout/device_modify_psw_0".equals(tag)) {
          return new DeviceModifyPswBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_modify_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEFRAG: {
        if ("layout/file_frag_0".equals(tag)) {
          return new FileFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_frag is invalid. Received: " + tag);
      }
      // Final case of the first block, local number 50. file_list_item, the next layout in the
      // numbering, is handled in internalGetViewDataBinding1.
      case  LAYOUT_FILEGRIDITEM: {
        if ("layout/file_grid_item_0".equals(tag)) {
          return new FileGridItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_grid_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the local number has no case in this switch. getDataBinder avoids that by
    // sending only 1 to 50 here. Returning null rather than throwing makes such a number look like
    // an unknown layout to the caller.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 in the same way as internalGetViewDataBinding0: an exact tag
   * match constructs the binding, a different tag throws IllegalArgumentException, and a number
   * with no case yields null. This block holds four of the five cases whose binding classes come
   * from the faceintelligence packages.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51 is the smallest value for which (localizedLayoutId - 1) / 50 equals 1, so
      // this is the lowest case that can reach this method.
      case  LAYOUT_FILELISTITEM: {
        if ("layout/file_list_item_0".equals(tag)) {
          return new FileListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FISHEYEVIEW: {
        if ("layout/fish_eye_view_0".equals(tag)) {
          return new FishEyeViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fish_eye_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FLINGDEVICEITEM: {
        if ("layout/fling_device_item_0".equals(tag)) {
          return new FlingDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fling_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLINGDEVICEVIEW: {
        if ("layout/fling_device_view_0".equals(tag)) {
          return new FlingDeviceViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fling_device_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEALARMOUTSETTING: {
        if ("layout/fragment_facealarmoutsetting_0".equals(tag)) {
          // fragment_facealarmoutsetting is bound to FacealarmoutsettingBindingImpl.
          // ActivityFacealarmoutsettingBindingImpl is a different class, used for the activity
          // layout in the first helper. Swapping the two constructors would still compile, since
          // both are returned as ViewDataBinding, but each layout would then receive the other's
          // binding class.
          return new FacealarmoutsettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facealarmoutsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEGROUPMODIFY: {
        if ("layout/fragment_facegroupmodify_0".equals(tag)) {
          // fragment_facegroupmodify here, and fragment_faceinfomodify in the next case, build
          // classes from the faceintelligence.editgroupinfo package whose names drop the fragment_
          // prefix. The tags compared remain the layout-based strings.
          return new FaceGroupModifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facegroupmodify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEINFOMODIFY: {
        if ("layout/fragment_faceinfomodify_0".equals(tag)) {
          return new FaceInfoModifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faceinfomodify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          // ListBindingImpl is the binding for fragment_list. The class name carries none of the
          // layout name's prefix, so local number 59 and this tag string are what tie the class to
          // the layout.
          return new ListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHANNELITEM: {
        if ("layout/group_channel_item_0".equals(tag)) {
          return new GroupChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPDEVICEITEM: {
        if ("layout/group_device_item_0".equals(tag)) {
          return new GroupDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHANNELTOOLBARLAYOUT: {
        if ("layout/groupchannel_toolbar_layout_0".equals(tag)) {
          return new GroupchannelToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for groupchannel_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPFRAG: {
        if ("layout/help_frag_0".equals(tag)) {
          return new HelpFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for help_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPITEM: {
        if ("layout/help_item_0".equals(tag)) {
          return new HelpItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for help_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPVIEWLISTITEM: {
        if ("layout/helpview_list_item_0".equals(tag)) {
          return new HelpviewListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for helpview_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMPORTDEVICELISTITEM: {
        if ("layout/import_device_list_item_0".equals(tag)) {
          return new ImportDeviceListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for import_device_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCAL: {
        if ("layout/item_local_0".equals(tag)) {
          return new ItemLocalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_local is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALCONFIG: {
        if ("layout/item_local_config_0".equals(tag)) {
          return new ItemLocalConfigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_local_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALTYPE2: {
        if ("layout/item_local_type2_0".equals(tag)) {
          return new ItemLocalType2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_local_type2 is invalid. Received: " + tag);
      }
      // The spelling item_ptz_curise appears in the tag, in the message and in
      // ItemPtzCuriseBindingImpl. The tag must match the string recorded for this layout in
      // LayoutIdLookup character for character, so changing the spelling means changing every
      // place that uses it.
      case  LAYOUT_ITEMPTZCURISE: {
        if ("layout/item_ptz_curise_0".equals(tag)) {
          return new ItemPtzCuriseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_curise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPTZPRESET: {
        if ("layout/item_ptz_preset_0".equals(tag)) {
          return new ItemPtzPresetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_preset is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALARM: {
        if ("layout/layout_alarm_0".equals(tag)) {
          return new LayoutAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMFILEITEM: {
        if ("layout/layout_albumfileitem_0".equals(tag)) {
          return new LayoutAlbumfileitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_albumfileitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELPOLICYITEM: {
        if ("layout/layout_channelpolicyitem_0".equals(tag)) {
          return new LayoutChannelpolicyitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelpolicyitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELSELECTIONITEM: {
        if ("layout/layout_channelselectionitem_0".equals(tag)) {
          return new LayoutChannelselectionitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelselectionitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTEXTTYPE1: {
        if ("layout/layout_edittexttype1_0".equals(tag)) {
          return new LayoutEdittexttype1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTEXTTYPE2: {
        if ("layout/layout_edittexttype2_0".equals(tag)) {
          return new LayoutEdittexttype2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEDETECTIONVIEW: {
        if ("layout/layout_facedetectionview_0".equals(tag)) {
          return new LayoutFacedetectionviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facedetectionview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEGROUPSELECTIONITEM: {
        if ("layout/layout_facegroupselectionitem_0".equals(tag)) {
          return new LayoutFacegroupselectionitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facegroupselectionitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEINTELLIGENCE: {
        if ("layout/layout_faceintelligence_0".equals(tag)) {
          return new LayoutFaceintelligenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR: {
        if ("layout/layout_faceintelligence_toolbar_0".equals(tag)) {
          return new LayoutFaceintelligenceToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACELISTITEM: {
        if ("layout/layout_facelistitem_0".equals(tag)) {
          return new LayoutFacelistitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facelistitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEPLAYTOOLLAND: {
        if ("layout/layout_faceplay_tool_land_0".equals(tag)) {
          return new LayoutFaceplayToolLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceplay_tool_land is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACESEARCHRESULTITEM: {
        if ("layout/layout_facesearchresultitem_0".equals(tag)) {
          return new LayoutFacesearchresultitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facesearchresultitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACETHUMBNAILSITEM: {
        if ("layout/layout_facethumbnailsitem_0".equals(tag)) {
          return new LayoutFacethumbnailsitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facethumbnailsitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEVIDEOVIEWER: {
        if ("layout/layout_facevideoviewer_0".equals(tag)) {
          return new LayoutFacevideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facevideoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJSONPUSHLEVEL0: {
        // Tag for layout_jsonpush_level_0: the layout's own trailing _0 is followed by the _0
        // carried by every tag here, giving _0_0. The level 1 and level 2 tags below differ only
        // in that first digit. equals requires the full string, so a level 1 view passed with the
        // level 0 id throws here instead of being bound.
        if ("layout/layout_jsonpush_level_0_0".equals(tag)) {
          return new LayoutJsonpushLevel0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJSONPUSHLEVEL1: {
        if ("layout/layout_jsonpush_level_1_0".equals(tag)) {
          return new LayoutJsonpushLevel1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJSONPUSHLEVEL2: {
        if ("layout/layout_jsonpush_level_2_0".equals(tag)) {
          return new LayoutJsonpushLevel2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVEL0: {
        if ("layout/layout_level_0_0".equals(tag)) {
          return new LayoutLevel0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVEL1: {
        if ("layout/layout_level_1_0".equals(tag)) {
          return new LayoutLevel1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVEL2: {
        if ("layout/layout_level_2_0".equals(tag)) {
          return new LayoutLevel2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONSETTING: {
        if ("layout/layout_notificationsetting_0".equals(tag)) {
          return new LayoutNotificationsettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_notificationsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGERTHUMBNAILS: {
        if ("layout/layout_pager_thumbnails_0".equals(tag)) {
          return new LayoutPagerThumbnailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pager_thumbnails is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCALABLETIMEBARVIEW: {
        if ("layout/layout_scalabletimebarview_0".equals(tag)) {
          return new LayoutScalabletimebarviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_scalabletimebarview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTIONITEM: {
        if ("layout/layout_selectionitem_0".equals(tag)) {
          return new LayoutSelectionitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_selectionitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPLIT: {
        if ("layout/layout_split_0".equals(tag)) {
          return new LayoutSplitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_split is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWITCHTYPE1: {
        if ("layout/layout_switchtype1_0".equals(tag)) {
          return new LayoutSwitchtype1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_switchtype1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTVIEWTYPE1: {
        if ("layout/layout_textviewtype1_0".equals(tag)) {
          return new LayoutTextviewtype1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_textviewtype1 is invalid. Received: " + tag);
      }
      // Local number 100, the last value for which (localizedLayoutId - 1) / 50 is 1.
      // live_channel_item, numbered 101, is handled in the third helper.
      case  LAYOUT_LIVECHANNELGROUPITEM: {
        if ("layout/live_channel_group_item_0".equals(tag)) {
          return new LiveChannelGroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_group_item is invalid. Received: " + tag);
      }
    }
    // Any number outside 51 to 100 ends here with null. This method never reads
    // INTERNAL_LAYOUT_ID_LOOKUP itself, so it depends entirely on getDataBinder having picked the
    // right block.
    return null;
  }

  /**
   * Handles local numbers 101 to 140, a shorter last block of 40 layouts, with the same tag rule
   * as the other two helpers. Example: live_frag has local number 104, and (104 - 1) / 50 = 2
   * routes it here. A root view tagged "layout/live_frag_0" then yields a new LiveFragBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101 is the smallest number for which the division in getDataBinder gives 2, so this is the
      // lowest case that can reach this helper.
      case  LAYOUT_LIVECHANNELITEM: {
        if ("layout/live_channel_item_0".equals(tag)) {
          return new LiveChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDEVICEITEM: {
        if ("layout/live_device_item_0".equals(tag)) {
          return new LiveDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEEDITGROUP: {
        if ("layout/live_edit_group_0".equals(tag)) {
          return new LiveEditGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_edit_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEFRAG: {
        if ("layout/live_frag_0".equals(tag)) {
          return new LiveFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEFRAGLAND: {
        if ("layout/live_frag_land_0".equals(tag)) {
          // live_frag and live_frag_land have separate local numbers (104 and 105), tags and
          // binding classes, so each root must carry its own tag. A view from live_frag_land
          // passed with the live_frag id throws in the previous case rather than being bound as
          // the other layout.
          return new LiveFragLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_frag_land is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEGROUPCHANNELITEM: {
        if ("layout/live_group_channel_item_0".equals(tag)) {
          return new LiveGroupChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_group_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPTZTOOL: {
        if ("layout/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_ptz_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVETOOLLANDNAV: {
        if ("layout/live_tool_land_nav_0".equals(tag)) {
          return new LiveToolLandNavBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_tool_land_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEVIDEOVIEWER: {
        if ("layout/livevideoviewer_0".equals(tag)) {
          // livevideoviewer has no underscore in its name, so its tag is simply
          // layout/livevideoviewer_0. The same holds further down for remoteplaybackvideoviewer
          // and snapshotdisplay.
          return new LivevideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for livevideoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCALFRAG: {
        if ("layout/local_frag_0".equals(tag)) {
          return new LocalFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for local_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGITEM: {
        if ("layout/log_item_0".equals(tag)) {
          return new LogItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAG: {
        if ("layout/notification_frag_0".equals(tag)) {
          return new NotificationFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLINEITEM: {
        if ("layout/online_item_0".equals(tag)) {
          return new OnlineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for online_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDPLAYVIDEOVIEWER: {
        if ("layout/record_play_videoviewer_0".equals(tag)) {
          return new RecordPlayVideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for record_play_videoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDTYPEITEM: {
        if ("layout/record_type_item_0".equals(tag)) {
          // record_type_item, numbered 116, and recordtype_layout, numbered 117, differ in
          // underscore placement and sit next to each other. Their tags are distinct strings, so a
          // view of one never passes the other's check.
          return new RecordTypeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for record_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDTYPELAYOUT: {
        if ("layout/recordtype_layout_0".equals(tag)) {
          return new RecordtypeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recordtype_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEDEVCHANNELLAYOUT: {
        if ("layout/remote_dev_channel_layout_0".equals(tag)) {
          return new RemoteDevChannelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remote_dev_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTESETTINGLAYOUT: {
        if ("layout/remote_setting_layout_0".equals(tag)) {
          return new RemoteSettingLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTESETTINGVIDEOVIEWER: {
        if ("layout/remote_setting_videoviewer_0".equals(tag)) {
          return new RemoteSettingVideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_videoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKCHANNELITEM: {
        if ("layout/remoteplayback_channel_item_0".equals(tag)) {
          return new RemoteplaybackChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKDEVICEITEM: {
        if ("layout/remoteplayback_device_item_0".equals(tag)) {
          return new RemoteplaybackDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKFRAG: {
        if ("layout/remoteplayback_frag_0".equals(tag)) {
          return new RemoteplaybackFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKFRAGLAND: {
        if ("layout/remoteplayback_frag_land_0".equals(tag)) {
          return new RemoteplaybackFragLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_frag_land is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKVIDEOVIEWER: {
        if ("layout/remoteplaybackvideoviewer_0".equals(tag)) {
          return new RemoteplaybackvideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplaybackvideoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTESETTINGDEVICEITEM: {
        if ("layout/remotesetting_device_item_0".equals(tag)) {
          return new RemotesettingDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remotesetting_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCHECK: {
        if ("layout/rv_item_check_0".equals(tag)) {
          return new RvItemCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_check is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSAVESWITCH: {
        if ("layout/rv_item_saveswitch_0".equals(tag)) {
          return new RvItemSaveswitchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_saveswitch is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSELECTION: {
        if ("layout/rv_item_selection_0".equals(tag)) {
          return new RvItemSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVERLISTFRAG: {
        if ("layout/server_list_frag_0".equals(tag)) {
          return new ServerListFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for server_list_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SNAPSHOTDISPLAY: {
        if ("layout/snapshotdisplay_0".equals(tag)) {
          return new SnapshotdisplayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snapshotdisplay is invalid. Received: " + tag);
      }
      case  LAYOUT_STREAMTYPE: {
        if ("layout/stream_type_0".equals(tag)) {
          return new StreamTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stream_type is invalid. Received: " + tag);
      }
      case  LAYOUT_TALKVIEW: {
        if ("layout/talk_view_0".equals(tag)) {
          return new TalkViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for talk_view is invalid. Received: " + tag);
      }
      case  LAYOUT_THUMBNAILITEM: {
        if ("layout/thumbnail_item_0".equals(tag)) {
          return new ThumbnailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thumbnail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_THUMBNAILLAYOUT: {
        if ("layout/thumbnail_layout_0".equals(tag)) {
          return new ThumbnailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUTCAST: {
        if ("layout/toolbar_layout_cast_0".equals(tag)) {
          return new ToolbarLayoutCastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUTPLAYBACK: {
        if ("layout/toolbar_layout_playback_0".equals(tag)) {
          return new ToolbarLayoutPlaybackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOVIEWITEM: {
        if ("layout/videoview_item_0".equals(tag)) {
          return new VideoviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for videoview_item is invalid. Received: " + tag);
      }
      // Local number 140, the highest value assigned. Nothing is numbered above it, so this is the
      // last case any helper needs.
      case  LAYOUT_VIEWFACEINTELLIGENCE: {
        if ("layout/view_faceintelligence_0".equals(tag)) {
          return new ViewFaceintelligenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_faceintelligence is invalid. Received: " + tag);
      }
    }
    // Null here works as in the other two helpers: a number in no case is reported as no binding,
    // not as an error.
    return null;
  }

  /**
   * Entry point for a layout whose root is a single view. It turns layoutId into a local number,
   * requires the view to carry a tag, and passes the work to one of three helpers covering
   * consecutive blocks of local numbers. The result is a new binding on success and null for a
   * layout id this mapper does not know. A known layout whose view is untagged, or tagged for
   * another layout, raises an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id never put in the static table, so 0 serves as the
    // "not one of these layouts" marker. This is why no constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id skips the tag check entirely and reaches the final return of null. An
    // untagged view from a layout not listed here therefore never causes the exception below.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helpers compare the same object that was
      // null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id with an untagged view is a hard error, not a null result, because the
        // helpers can verify a view against its layout only through the tag. This is a plain
        // RuntimeException, while the helpers throw IllegalArgumentException. A caller catching
        // only IllegalArgumentException would not catch this case.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With local numbers from 1 to 140 the index can only be 0, 1 or 2. Worked through: local 50
      // gives 49 / 50 = 0, local 51 gives 50 / 50 = 1, and local 140 gives 139 / 50 = 2. An index
      // without a case would leave the switch and reach the final null.
      switch(methodIndex) {
        case 0: {
          // Each case returns the helper's result directly, including a null from the helper. No
          // other helper is consulted, even when the chosen one finds nothing.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, or for a helper index outside
    // 0 to 2.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. It guards against a null or empty array,
   * translates the id and checks the tag the same way as the single-view version, reading the tag
   * from the first view only. Its switch has no cases, so for any layout known here it returns
   * null once the tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the id is not one of this mapper's
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. Tags on views[1] and later views are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout id recorded for it. Example:
   * "layout/live_frag_0" returns the layout id stored for live_frag. A tag that was never put in
   * the map, including one that differs only in spelling or case, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before LayoutIdLookup is touched, so a null tag neither triggers that
    // class's initialization nor reaches the map.
    if (tag == null) {
      return 0;
    }
    // This is the only use of LayoutIdLookup in this class. The 140-entry map is therefore built
    // on the first call to this method with a non-null tag and reused after that.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // The map yields an Integer or null. The null case becomes 0 before unboxing, because unboxing
    // a null Integer would throw NullPointerException, so 0 is the "unknown tag" result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric id into the name stored for it in BrIdLookup. Ids 0 to 22 have names. Any
   * other id yields null, since SparseArray.get returns null for an absent key. Example: 14
   * returns "viewModel" and 23 returns null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call initializes BrIdLookup and fills its table; later calls only read from it.
    return BrIdLookup.brNames.get(id);
  }

  /**
   * Lists further mappers for the framework to consult alongside this one. The list holds a single
   * entry, a new instance of the library's baseAdapters mapper. Both the list and that instance
   * are created afresh on every call, so callers do not share them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is fully qualified because its simple name, DataBinderMapperImpl, is the same as
    // this class's name; written unqualified, it would resolve to this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag-to-id map. As a nested static class it is initialized only when its
   * field is first read, which in this class happens only in getLayoutId. Code paths that never
   * call that method never build the map.
   */
  private static class LayoutIdLookup {
    /**
     * The keys are the exact tag strings compared in the switch helpers, and the values are the
     * same layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. The result of getLayoutId for a
     * tag, passed back into getDataBinder, therefore reaches the case that accepts that same tag.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(140);
    static{
      // Each key is "layout/" followed by the layout name and "_0". Equal keys would overwrite
      // each other in the HashMap, and all 140 keys here are different.
      layoutIdsByTag.put("layout/about_frag_0", R.layout.about_frag);
      layoutIdsByTag.put("layout/about_item_0", R.layout.about_item);
      layoutIdsByTag.put("layout/activity_addextfaceinfos_0", R.layout.activity_addextfaceinfos);
      layoutIdsByTag.put("layout/activity_aiaddfaces_0", R.layout.activity_aiaddfaces);
      layoutIdsByTag.put("layout/activity_albumfile_0", R.layout.activity_albumfile);
      layoutIdsByTag.put("layout/activity_card_modify_psw_0", R.layout.activity_card_modify_psw);
      layoutIdsByTag.put("layout/activity_channelpolicy_0", R.layout.activity_channelpolicy);
      layoutIdsByTag.put("layout/activity_channelselection_0", R.layout.activity_channelselection);
      layoutIdsByTag.put("layout/activity_facealarmoutsetting_0", R.layout.activity_facealarmoutsetting);
      // The key still names activity_facealarmsetting, although the class built for that layout,
      // FacealarmsettingBindingImpl, has no activity prefix. This map deals only in tags and
      // layout ids, never in binding classes.
      layoutIdsByTag.put("layout/activity_facealarmsetting_0", R.layout.activity_facealarmsetting);
      layoutIdsByTag.put("layout/activity_facecamera_0", R.layout.activity_facecamera);
      layoutIdsByTag.put("layout/activity_facegroupmodify_content_0", R.layout.activity_facegroupmodify_content);
      layoutIdsByTag.put("layout/activity_facegroups_0", R.layout.activity_facegroups);
      layoutIdsByTag.put("layout/activity_facegroupselection_0", R.layout.activity_facegroupselection);
      layoutIdsByTag.put("layout/activity_facelist_0", R.layout.activity_facelist);
      layoutIdsByTag.put("layout/activity_faceshowthumbnailsbyname_0", R.layout.activity_faceshowthumbnailsbyname);
      layoutIdsByTag.put("layout/activity_facethumbnailsplay_0", R.layout.activity_facethumbnailsplay);
      layoutIdsByTag.put("layout/activity_facethumbnailsplay_land_0", R.layout.activity_facethumbnailsplay_land);
      layoutIdsByTag.put("layout/activity_help_0", R.layout.activity_help);
      layoutIdsByTag.put("layout/activity_import_device_0", R.layout.activity_import_device);
      layoutIdsByTag.put("layout/activity_log_manager_0", R.layout.activity_log_manager);
      layoutIdsByTag.put("layout/activity_notificationsetting_0", R.layout.activity_notificationsetting);
      layoutIdsByTag.put("layout/activity_online_device_0", R.layout.activity_online_device);
      layoutIdsByTag.put("layout/activity_pair_0", R.layout.activity_pair);
      layoutIdsByTag.put("layout/activity_playback_setting_0", R.layout.activity_playback_setting);
      layoutIdsByTag.put("layout/activity_policyconfigsselected_0", R.layout.activity_policyconfigsselected);
      layoutIdsByTag.put("layout/activity_pushsubscription_0", R.layout.activity_pushsubscription);
      layoutIdsByTag.put("layout/activity_record_play_0", R.layout.activity_record_play);
      layoutIdsByTag.put("layout/activity_record_play_land_0", R.layout.activity_record_play_land);
      layoutIdsByTag.put("layout/activity_remote_setting_0", R.layout.activity_remote_setting);
      layoutIdsByTag.put("layout/activity_remote_setting_area_set_0", R.layout.activity_remote_setting_area_set);
      layoutIdsByTag.put("layout/activity_searchbyname_0", R.layout.activity_searchbyname);
      layoutIdsByTag.put("layout/activity_searchsnapedfaces_0", R.layout.activity_searchsnapedfaces);
      layoutIdsByTag.put("layout/activity_selection_0", R.layout.activity_selection);
      layoutIdsByTag.put("layout/activity_set_password_0", R.layout.activity_set_password);
      layoutIdsByTag.put("layout/activity_show_device_qr_0", R.layout.activity_show_device_qr);
      layoutIdsByTag.put("layout/activity_show_qr_0", R.layout.activity_show_qr);
      layoutIdsByTag.put("layout/activity_showgetsnapedfaces_0", R.layout.activity_showgetsnapedfaces);
      layoutIdsByTag.put("layout/activity_smarthome_content_0", R.layout.activity_smarthome_content);
      layoutIdsByTag.put("layout/activity_smarthome_option_0", R.layout.activity_smarthome_option);
      layoutIdsByTag.put("layout/activity_snapedfacesdetails_0", R.layout.activity_snapedfacesdetails);
      layoutIdsByTag.put("layout/activity_subscription_0", R.layout.activity_subscription);
      layoutIdsByTag.put("layout/activity_thumbnail_0", R.layout.activity_thumbnail);
      layoutIdsByTag.put("layout/base_header_title_bar_0", R.layout.base_header_title_bar);
      layoutIdsByTag.put("layout/dev_channel_layout_0", R.layout.dev_channel_layout);
      layoutIdsByTag.put("layout/device_add_act_0", R.layout.device_add_act);
      layoutIdsByTag.put("layout/device_list_item_0", R.layout.device_list_item);
      layoutIdsByTag.put("layout/device_modify_psw_0", R.layout.device_modify_psw);
      layoutIdsByTag.put("layout/file_frag_0", R.layout.file_frag);
      layoutIdsByTag.put("layout/file_grid_item_0", R.layout.file_grid_item);
      layoutIdsByTag.put("layout/file_list_item_0", R.layout.file_list_item);
      layoutIdsByTag.put("layout/fish_eye_view_0", R.layout.fish_eye_view);
      layoutIdsByTag.put("layout/fling_device_item_0", R.layout.fling_device_item);
      layoutIdsByTag.put("layout/fling_device_view_0", R.layout.fling_device_view);
      layoutIdsByTag.put("layout/fragment_base_0", R.layout.fragment_base);
      layoutIdsByTag.put("layout/fragment_facealarmoutsetting_0", R.layout.fragment_facealarmoutsetting);
      layoutIdsByTag.put("layout/fragment_facegroupmodify_0", R.layout.fragment_facegroupmodify);
      layoutIdsByTag.put("layout/fragment_faceinfomodify_0", R.layout.fragment_faceinfomodify);
      layoutIdsByTag.put("layout/fragment_list_0", R.layout.fragment_list);
      layoutIdsByTag.put("layout/group_channel_item_0", R.layout.group_channel_item);
      layoutIdsByTag.put("layout/group_device_item_0", R.layout.group_device_item);
      layoutIdsByTag.put("layout/groupchannel_toolbar_layout_0", R.layout.groupchannel_toolbar_layout);
      layoutIdsByTag.put("layout/help_frag_0", R.layout.help_frag);
      layoutIdsByTag.put("layout/help_item_0", R.layout.help_item);
      layoutIdsByTag.put("layout/helpview_list_item_0", R.layout.helpview_list_item);
      layoutIdsByTag.put("layout/import_device_list_item_0", R.layout.import_device_list_item);
      layoutIdsByTag.put("layout/item_local_0", R.layout.item_local);
      layoutIdsByTag.put("layout/item_local_config_0", R.layout.item_local_config);
      layoutIdsByTag.put("layout/item_local_type2_0", R.layout.item_local_type2);
      layoutIdsByTag.put("layout/item_ptz_curise_0", R.layout.item_ptz_curise);
      layoutIdsByTag.put("layout/item_ptz_preset_0", R.layout.item_ptz_preset);
      layoutIdsByTag.put("layout/layout_alarm_0", R.layout.layout_alarm);
      layoutIdsByTag.put("layout/layout_albumfileitem_0", R.layout.layout_albumfileitem);
      layoutIdsByTag.put("layout/layout_channelpolicyitem_0", R.layout.layout_channelpolicyitem);
      layoutIdsByTag.put("layout/layout_channelselectionitem_0", R.layout.layout_channelselectionitem);
      layoutIdsByTag.put("layout/layout_edittexttype1_0", R.layout.layout_edittexttype1);
      layoutIdsByTag.put("layout/layout_edittexttype2_0", R.layout.layout_edittexttype2);
      layoutIdsByTag.put("layout/layout_facedetectionview_0", R.layout.layout_facedetectionview);
      layoutIdsByTag.put("layout/layout_facegroupselectionitem_0", R.layout.layout_facegroupselectionitem);
      layoutIdsByTag.put("layout/layout_faceintelligence_0", R.layout.layout_faceintelligence);
      layoutIdsByTag.put("layout/layout_faceintelligence_toolbar_0", R.layout.layout_faceintelligence_toolbar);
      layoutIdsByTag.put("layout/layout_facelistitem_0", R.layout.layout_facelistitem);
      layoutIdsByTag.put("layout/layout_faceplay_tool_land_0", R.layout.layout_faceplay_tool_land);
      layoutIdsByTag.put("layout/layout_facesearchresultitem_0", R.layout.layout_facesearchresultitem);
      layoutIdsByTag.put("layout/layout_facethumbnailsitem_0", R.layout.layout_facethumbnailsitem);
      layoutIdsByTag.put("layout/layout_facevideoviewer_0", R.layout.layout_facevideoviewer);
      // As in the switches, layout names ending in a digit yield keys ending in _0_0, _1_0 and
      // _2_0. A key must match the tag string character for character for getLayoutId to find it.
      layoutIdsByTag.put("layout/layout_jsonpush_level_0_0", R.layout.layout_jsonpush_level_0);
      layoutIdsByTag.put("layout/layout_jsonpush_level_1_0", R.layout.layout_jsonpush_level_1);
      layoutIdsByTag.put("layout/layout_jsonpush_level_2_0", R.layout.layout_jsonpush_level_2);
      layoutIdsByTag.put("layout/layout_level_0_0", R.layout.layout_level_0);
      layoutIdsByTag.put("layout/layout_level_1_0", R.layout.layout_level_1);
      layoutIdsByTag.put("layout/layout_level_2_0", R.layout.layout_level_2);
      layoutIdsByTag.put("layout/layout_notificationsetting_0", R.layout.layout_notificationsetting);
      layoutIdsByTag.put("layout/layout_pager_thumbnails_0", R.layout.layout_pager_thumbnails);
      layoutIdsByTag.put("layout/layout_scalabletimebarview_0", R.layout.layout_scalabletimebarview);
      layoutIdsByTag.put("layout/layout_selectionitem_0", R.layout.layout_selectionitem);
      layoutIdsByTag.put("layout/layout_split_0", R.layout.layout_split);
      layoutIdsByTag.put("layout/layout_switchtype1_0", R.layout.layout_switchtype1);
      layoutIdsByTag.put("layout/layout_textviewtype1_0", R.layout.layout_textviewtype1);
      layoutIdsByTag.put("layout/live_channel_group_item_0", R.layout.live_channel_group_item);
      layoutIdsByTag.put("layout/live_channel_item_0", R.layout.live_channel_item);
      layoutIdsByTag.put("layout/live_device_item_0", R.layout.live_device_item);
      layoutIdsByTag.put("layout/live_edit_group_0", R.layout.live_edit_group);
      layoutIdsByTag.put("layout/live_frag_0", R.layout.live_frag);
      layoutIdsByTag.put("layout/live_frag_land_0", R.layout.live_frag_land);
      layoutIdsByTag.put("layout/live_group_channel_item_0", R.layout.live_group_channel_item);
      layoutIdsByTag.put("layout/live_ptz_tool_0", R.layout.live_ptz_tool);
      layoutIdsByTag.put("layout/live_tool_land_nav_0", R.layout.live_tool_land_nav);
      layoutIdsByTag.put("layout/livevideoviewer_0", R.layout.livevideoviewer);
      layoutIdsByTag.put("layout/local_frag_0", R.layout.local_frag);
      layoutIdsByTag.put("layout/log_item_0", R.layout.log_item);
      layoutIdsByTag.put("layout/menu_item_0", R.layout.menu_item);
      layoutIdsByTag.put("layout/notification_frag_0", R.layout.notification_frag);
      layoutIdsByTag.put("layout/online_item_0", R.layout.online_item);
      layoutIdsByTag.put("layout/record_play_videoviewer_0", R.layout.record_play_videoviewer);
      layoutIdsByTag.put("layout/record_type_item_0", R.layout.record_type_item);
      layoutIdsByTag.put("layout/recordtype_layout_0", R.layout.recordtype_layout);
      layoutIdsByTag.put("layout/remote_dev_channel_layout_0", R.layout.remote_dev_channel_layout);
      layoutIdsByTag.put("layout/remote_setting_layout_0", R.layout.remote_setting_layout);
      layoutIdsByTag.put("layout/remote_setting_videoviewer_0", R.layout.remote_setting_videoviewer);
      layoutIdsByTag.put("layout/remoteplayback_channel_item_0", R.layout.remoteplayback_channel_item);
      layoutIdsByTag.put("layout/remoteplayback_device_item_0", R.layout.remoteplayback_device_item);
      layoutIdsByTag.put("layout/remoteplayback_frag_0", R.layout.remoteplayback_frag);
      layoutIdsByTag.put("layout/remoteplayback_frag_land_0", R.layout.remoteplayback_frag_land);
      layoutIdsByTag.put("layout/remoteplaybackvideoviewer_0", R.layout.remoteplaybackvideoviewer);
      layoutIdsByTag.put("layout/remotesetting_device_item_0", R.layout.remotesetting_device_item);
      layoutIdsByTag.put("layout/rv_item_check_0", R.layout.rv_item_check);
      layoutIdsByTag.put("layout/rv_item_saveswitch_0", R.layout.rv_item_saveswitch);
      layoutIdsByTag.put("layout/rv_item_selection_0", R.layout.rv_item_selection);
      layoutIdsByTag.put("layout/server_list_frag_0", R.layout.server_list_frag);
      layoutIdsByTag.put("layout/snapshotdisplay_0", R.layout.snapshotdisplay);
      layoutIdsByTag.put("layout/stream_type_0", R.layout.stream_type);
      layoutIdsByTag.put("layout/talk_view_0", R.layout.talk_view);
      layoutIdsByTag.put("layout/thumbnail_item_0", R.layout.thumbnail_item);
      layoutIdsByTag.put("layout/thumbnail_layout_0", R.layout.thumbnail_layout);
      layoutIdsByTag.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      layoutIdsByTag.put("layout/toolbar_layout_cast_0", R.layout.toolbar_layout_cast);
      layoutIdsByTag.put("layout/toolbar_layout_playback_0", R.layout.toolbar_layout_playback);
      layoutIdsByTag.put("layout/videoview_item_0", R.layout.videoview_item);
      // Last of the 140 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdsByTag.put("layout/view_faceintelligence_0", R.layout.view_faceintelligence);
    }
  }
  /**
   * Holder for the id-to-name table read by convertBrIdToString. Like LayoutIdLookup, it is
   * initialized lazily, on the first call to that method.
   */
  private static class BrIdLookup {
    /**
     * Capacity 24 is one more than the 23 names put below (ids 0 to 22), so the table never needs
     * to grow.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(24);
    static {
      // Ids here start at 0 and run without gaps to 22, so each id in that range finds exactly one
      // name. Unlike the local layout numbers, where 0 means unknown, 0 is a valid id in this
      // table.
      brNames.put(0, "_all");
      brNames.put(1, "nfSettingVM");
      brNames.put(2, "item");
      brNames.put(3, "viewmodel");
      brNames.put(4, "helpitemmodel");
      brNames.put(5, "data");
      brNames.put(6, "pagerViewModel");
      brNames.put(7, "localmodel");
      brNames.put(8, "logItemModel");
      brNames.put(9, "updateUI");
      // "ViewModel" here and "viewModel" at id 14 are separate entries. The names are
      // case-sensitive strings, so each one maps back from its own id only.
      brNames.put(10, "ViewModel");
      brNames.put(11, "view");
      brNames.put(12, "playbackmodel");
      brNames.put(13, "aboutmodel");
      brNames.put(14, "viewModel");
      brNames.put(15, "selectCount");
      brNames.put(16, "checked");
      brNames.put(17, "model");
      brNames.put(18, "deviceModel");
      brNames.put(19, "onlinemodel");
      // "onlineModel" and "onlinemodel" (id 19) differ only in letter case and have separate ids,
      // just like "ViewModel" and "viewModel".
      brNames.put(20, "onlineModel");
      brNames.put(21, "device");
      // Highest id with a name; convertBrIdToString returns null for 23 and above and for negative
      // ids.
      brNames.put(22, "helpmodel");
    }
  }
}
