/*
 * Drives a search form for snapped faces, bodies or vehicles, and hands the search results to a
 * result screen. The constructor picks a manager from the search type, builds the form rows,
 * copies the rows' starting values into the manager, and for type 1282 requests the alarm groups.
 * It then loads reference faces from an image path or from stored JSON. Row clicks open a date
 * picker, algorithm choices or a group selection screen, and each choice is written both to the
 * row and to the manager. onStartSearch re-reads the similarity and runs the search, and a
 * non-empty result is stored as JSON before the result screen opens.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.datetime.CustomDatePicker;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedObjectsManager;
import com.dallatia.camviewplus.faceintelligence.manager.SearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.ai.AiCamPicType;
import com.dallatia.camviewplus.functions.ai.AiResultCode;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * View model whose state is split between the form rows in dataList and the search manager. Most
 * edits update both so that what the user sees matches what is searched.
 */
public class FaceSearchSnapedFacesViewModel extends BaseViewModel {

    /** 选择拍摄开始时间 */
    public static final int    REQUESTCODE_STARTTIME      = 0x00000011;
    /** 选择拍摄结束时间 */
    public static final int    REQUESTCODE_ENDTIME        = 0x00000022;
    /** 点击行时选择算法类型 */
    public static final String SHOW_ALGORTHM              = "show algorthm";

    /**
     * Formats each picked time for the rows and the manager, and is handed to the date picker so
     * both use the same pattern as the picker's range bounds.
     */
    public SimpleDateFormat    dateFormat                 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private final static String TAG                        = "FaceSearchSnapedFacesViewModel";

    /**
     * Backs mDataAdapter. Rows are found by their string resource key through getItemModelByKey,
     * not by position.
     */
    public List<MultipleItemModel>                     dataList     = new ArrayList<>();
    /**
     * Backs mPictureAdapter. Items are only ever appended, and only on the main thread inside
     * initPictureData.
     */
    public List<FaceThumbnailsItemViewModel<FaceInfoBean>> pictureDataList
                                                                    = new ArrayList<>();

    public BaseRecyclerQuickAdapter                                                  mPictureAdapter;
    public MultipleItemAdapter                                                       mDataAdapter;
    /**
     * Holds the bitmap of the only thumbnail, and is set only when exactly one picture is present.
     */
    public ObservableField<Bitmap>                                                   obserImageViewBitmap
                                                                                    = new ObservableField<>();
    /** 控制图片显示 */
    public ObservableField<Integer>                                                  obserShowImageView
                                                                                    = new ObservableField<>(View.GONE);
    /**
     * Always set to the opposite of obserShowImageView: the recycler is shown only when there is
     * not exactly one picture.
     */
    public ObservableField<Integer>                                                  obserShowImageRecycler
                                                                                    = new ObservableField<>(View.GONE);
    /**
     * Stays null for a search type that createManager does not handle, which is why most methods
     * check it first.
     */
    private SearchSnapedFacesManager                                                 mSearchSnapedFacesManager;
    private final Context                                                            mContext;
    private final AIHelper                                                           mAIHelper;
    private CustomDatePicker timePicker;

    /**
     * Filled from the group config reply and used by setupGroup to turn selected ids back into
     * group names.
     */
    private ArrayList<GroupBean> groupBeanList = new ArrayList<>();
    /** A group config request is out and its reply not yet handled. */
    private boolean mGroupConfigPending;

    /**
     * Shared singleton that serves as JSON store, device info source and callback registry for the
     * whole screen.
     */
    private final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;

    /**
     * Order matters. The adapter must exist before initDataList notifies it, the rows must exist
     * before initManager reads them, and the manager must exist before the group, path and JSON
     * steps feed it. dataCallback and resultHandler are field initializers, so they are already
     * set when these steps run.
     */
    public FaceSearchSnapedFacesViewModel(Context context, String path, int searchType, String jsonKey,
            ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        mSearchSnapedFacesManager = createManager(searchType);

        initAdapter();
        initDataList(searchType);
        initManager();
        initGroupConfig(searchType);
        initPathData(path);
        initJsonData(jsonKey);
    }

    /**
     * 创建对应的管理类
     * @param searchType
     * @return
     */
    private SearchSnapedFacesManager createManager(int searchType) {
        // Returns null for any search type other than 1282 to 1286, and every caller has to allow
        // for that.
        SearchSnapedFacesManager searchSnapedFacesManager = null;
        switch (searchType) {
            // 1282 and 1286 both build a face manager and differ only in the picture type passed.
            case 1282 :
                searchSnapedFacesManager = new AISearchSnapedFacesManager(mContext, AiCamPicType.ACPT_Face);
                break;
            case 1286 :
                searchSnapedFacesManager = new AISearchSnapedFacesManager(mContext, AiCamPicType.ACPT_ALL_Face);
                break;
            case 1283 :
                // The manager receives both the enum type and a list of its numeric values, and
                // only the list can hold several types.
                List<Integer> aiCamPicTypeHumanBody = new ArrayList<>();
                aiCamPicTypeHumanBody.add(AiCamPicType.ACPT_HumanBody.getValue());

                searchSnapedFacesManager = new AISearchSnapedObjectsManager(mContext, AiCamPicType.ACPT_HumanBody,
                        aiCamPicTypeHumanBody);
                // 可以选择算法 过线过区算法
                if (!mFaceIntelligenceUtil.getDevice().isShowAIAlgorithm()
                        && mFaceIntelligenceUtil.getDevice().isSupportAIPerimeterAndTripwire()) {
                    // Tripwire and perimeter algorithms are preset only when the device hides the
                    // algorithm row but supports these algorithms. Otherwise the manager keeps
                    // whatever algorithms it starts with.
                    List<Integer> algorthmList = new ArrayList<>();
                    algorthmList.add(AISearchSnapedObjectsManager.ALGORTHM_PID);
                    algorthmList.add(AISearchSnapedObjectsManager.ALGORTHM_LCD);
                    searchSnapedFacesManager.setAlgorthm(algorthmList);
                }
                break;
            case 1284 :
                List<Integer> aiCamPicTypeVehicle = new ArrayList<>();
                aiCamPicTypeVehicle.add(AiCamPicType.ACPT_Vehicle.getValue());

                searchSnapedFacesManager = new AISearchSnapedObjectsManager(mContext, AiCamPicType.ACPT_Vehicle,
                        aiCamPicTypeVehicle);
                // 可以选择算法 过线过区算法
                if (!mFaceIntelligenceUtil.getDevice().isShowAIAlgorithm()
                        && mFaceIntelligenceUtil.getDevice().isSupportAIPerimeterAndTripwire()) {
                    List<Integer> algorthmList = new ArrayList<>();
                    algorthmList.add(AISearchSnapedObjectsManager.ALGORTHM_PID);
                    algorthmList.add(AISearchSnapedObjectsManager.ALGORTHM_LCD);
                    searchSnapedFacesManager.setAlgorthm(algorthmList);
                }
                break;
            case 1285 :
                // Type 1285 searches faces, vehicles and bodies together under ACPT_ALL, so its
                // value list holds all three types.
                List<Integer> aiCamPicTypeAll = new ArrayList<>();
                aiCamPicTypeAll.add(AiCamPicType.ACPT_Face.getValue());
                aiCamPicTypeAll.add(AiCamPicType.ACPT_Vehicle.getValue());
                aiCamPicTypeAll.add(AiCamPicType.ACPT_HumanBody.getValue());

                searchSnapedFacesManager = new AISearchSnapedObjectsManager(mContext, AiCamPicType.ACPT_ALL,
                        aiCamPicTypeAll);
                // 可以选择算法 过线过区算法
                if (!mFaceIntelligenceUtil.getDevice().isShowAIAlgorithm()
                        && mFaceIntelligenceUtil.getDevice().isSupportAIPerimeterAndTripwire()) {
                    List<Integer> algorthmList = new ArrayList<>();
                    algorthmList.add(AISearchSnapedObjectsManager.ALGORTHM_PID);
                    algorthmList.add(AISearchSnapedObjectsManager.ALGORTHM_LCD);
                    searchSnapedFacesManager.setAlgorthm(algorthmList);
                }
                break;
        }
        // Null is returned when no case matched.
        return searchSnapedFacesManager;
    }

    /**
     * 列表item点击回调
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // Entry point for row clicks coming from the base view model.
        doOnItemClick(position);
    }

    /**
     * 处理item的点击事件
     * @param position
     */
    private void doOnItemClick(int position) {
        // An out-of-range position is ignored, so a click that arrives after the list changed does
        // nothing.
        if (dataList == null || position < 0 || position >= dataList.size()) return;
        MultipleItemModel itemModel = dataList.get(position);
        // The row's data type is matched against string resource ids, the same keys used by
        // getItemModelByKey.
        switch (Integer.valueOf(itemModel.getDataType())) {
            case R.string.FACE_FACES_SEARCH_ENDTIME :
                if (itemModel instanceof TextViewType1ItemViewModel) {
                    // The row's current text is passed on so the picker opens at the time already
                    // shown.
                    onEndTime(((TextViewType1ItemViewModel) itemModel).viewStatus.tvCenterTextContent.get());
                }
                break;
            case R.string.FACE_FACES_SEARCH_STARTTIME :
                if (itemModel instanceof TextViewType1ItemViewModel) {
                    onStartTime(((TextViewType1ItemViewModel) itemModel).viewStatus.tvCenterTextContent.get());
                }
                break;
            case R.string.FACE_FACES_SEARCH_ALGORITHM :
                if (itemModel instanceof TextViewType1ItemViewModel) {
                    // The view handles this event by offering the algorithm items, marked from the
                    // manager's current algorithms, and reports the choice back through
                    // setAlgorthm.
                    ViewEvent viewEvent = new ViewEvent<>(SHOW_ALGORTHM);
                    viewEvent.setData(SeletionItemDataServer.getAlgorthmItems(mContext,
                            mSearchSnapedFacesManager.getAlgorthm()));
                    setViewEvent(viewEvent);
                }
                break;
            case R.string.FACE_FACES_SEARCH_ALARMGROUP :
                // 跳转到地址簿选择界面
                if (mSearchSnapedFacesManager == null) break;
                // The current alarm group ids are sent as JSON so the selection screen can start
                // from them.
                String groupList = "";
                if (mSearchSnapedFacesManager.getAlarmGroup() != null) {
                    groupList = mFaceIntelligenceUtil.toJson(mSearchSnapedFacesManager.getAlarmGroup());
                }
                Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class);
                intent.putExtra("requestCode", 771);
                intent.putExtra("Group id list", groupList);

                // mContext must be an Activity for this cast. setupGroup handles the same request
                // code when the selection comes back.
                ActivityUtils.startActivityForResult((Activity) mContext, intent, 771);
                break;
        }
    }

    /**
     * 初始化RecyclerView的adapter
     */
    private void initAdapter() {
        // The two layouts serve the edit rows and the text rows of dataList.
        mDataAdapter = new MultipleItemAdapter<>(R.layout.layout_edittexttype1, -1,
                R.layout.layout_textviewtype1, -1, dataList, this);
        mPictureAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.layout_facethumbnailsitem, -1,
                pictureDataList);
    }

    /**
     * 根据不同的搜索需求生成dataList数据，用来展示不同的UI
     * @param searchType
     */
    private void initDataList(int searchType) {
        // Stays null for unhandled search types, which leaves the form empty.
        List<MultipleItemModel> dataMlist = null;
        switch (searchType) {
            case 1282 :
            case 1286 :
                // The face searches share one row set.
                dataMlist = InfoEditItemDataServer.getSearchSnapedFacesInfoEditItemData(mContext);
                break;
            case 1283 :
            case 1284 :
            case 1285 :
                // The object row set depends on whether the device shows the algorithm choice.
                dataMlist = InfoEditItemDataServer.getSearchSnapedObjectsInfoEditItemData(mContext,
                        mFaceIntelligenceUtil.getDevice().isShowAIAlgorithm());
                break;
        }
        // Replaces the rows rather than appending, so calling this again does not duplicate them.
        // Any other search type has no rows.
        dataList.clear();
        if (dataMlist != null) {
            dataList.addAll(dataMlist);
        }
        // Needs mDataAdapter, which is why initAdapter runs first in the constructor.
        mDataAdapter.notifyDataSetChanged();
    }

    /**
     * 获取布控报警组信息
     * @param searchType
     */
    private void initGroupConfig(int searchType) {
        // Only type 1282 loads the alarm groups, so for every other type groupBeanList stays
        // empty.
        switch (searchType) {
            case 1282 :
                getGroupConfig();
                break;
        }

    }

    /**
     * 获取json数据
     * @param jsonKey
     */
    private void initJsonData(String jsonKey) {
        // An empty or null jsonKey leaves the pictures untouched. Otherwise the parsed list goes in
        // with isChanged false, so only ids and ftVersion reach the manager.
        if (!TextUtils.isEmpty(jsonKey)) {
            // The key names a JSON value stored earlier in the shared util, which is parsed here
            // as a list of FaceInfoBean.
            String jsonstr = mFaceIntelligenceUtil.getJsonValue(jsonKey);
            // 直接更新图片数据
            List<FaceInfoBean> faceInfoList = mFaceIntelligenceUtil.fromJsonList(jsonstr, FaceInfoBean.class);
            initPictureData(faceInfoList, false);
        }
    }

    /**
     * 根据不同的搜索需求读取dataList数据，用来更新管理类
     * @param
     */
    private void initManager() {
        // Without a manager there is nothing to fill, and the rows are left as they are.
        if (mSearchSnapedFacesManager == null) return;
        String similarity = "";
        MultipleItemModel itemModel = InfoEditItemDataServer.getItemModelByKey(dataList,
                R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        if (itemModel instanceof EditTextType1ItemViewModel) {
            similarity = ((EditTextType1ItemViewModel) itemModel).viewStatus.etCenterTextContent.get();
        }
        // Empty text counts as 0. Any other text must be a decimal integer, because
        // Integer.valueOf parses it below.
        String s_similarity = TextUtils.isEmpty(similarity) ? "0" : similarity;

        // The times start from the rows' own initial text, and later changes come in through
        // resultHandler.
        String startTime = "";
        MultipleItemModel itemModel_startTime = InfoEditItemDataServer.getItemModelByKey(dataList,
                R.string.FACE_FACES_SEARCH_STARTTIME);
        if (itemModel_startTime instanceof TextViewType1ItemViewModel) {
            startTime = ((TextViewType1ItemViewModel) itemModel_startTime).viewStatus.tvCenterTextContent.get();
        }

        String endTime = "";
        MultipleItemModel itemModel_endTime = InfoEditItemDataServer.getItemModelByKey(dataList,
                R.string.FACE_FACES_SEARCH_ENDTIME);
        if (itemModel_endTime instanceof TextViewType1ItemViewModel) {
            endTime = ((TextViewType1ItemViewModel) itemModel_endTime).viewStatus.tvCenterTextContent.get();
        }
        // The manager gets the values only after all three rows have been read.
        mSearchSnapedFacesManager.setSimilarity(Integer.valueOf(s_similarity));
        mSearchSnapedFacesManager.setStartTime(startTime);
        mSearchSnapedFacesManager.setEndTime(endTime);
    }

    /**
     * 路径参数不为空，按最大尺寸采样解码图片，生成base64
     * @param path
     */
    private void initPathData(String path) {
        if (!TextUtils.isEmpty(path)) {
            // The image is decoded from the file, then turned upright using the rotation degree
            // read from the same path before it is encoded.
            Bitmap localbm = BitmapUtils.decodeSampledBitmapFromFile(path, 800);
            Bitmap rotate = BitmapUtils.getRotationAngleZeroBitmap(localbm, BitmapUtils.getRotateDegree(path));
            String bitmapToBase64 = BitmapUtils.bitmapToBase64(rotate);
            // The decoded bitmap is recycled only when rotation produced a separate bitmap. The
            // base64 string has already been made, so neither bitmap is needed for it afterwards.
            if (localbm != rotate) {
                if (!BitmapUtils.isEmptyBitmap(localbm)) {
                    localbm.recycle();
                }
            }

            // 添加提取图片信息
            showProgressDialog();
            // A success code only means the request went out, and the faces arrive later in
            // dataCallback. On any other code no reply comes, so the dialog is closed here.
            int ret = mAIHelper.aiAddCompareFaces(bitmapToBase64, 1, 1,
                    dataCallback).getValue();
            if (RSDefine.RSErrorCode.rs_success.getValue() != ret) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    /**
     * 根据数据展示需求更新图片到图片数据和ImageView
     * @param faceInfoList
     * @param isChanged true：添加图片，false：初始化图片
     */
    private void initPictureData(List<FaceInfoBean> faceInfoList, boolean isChanged) {
        // strippedFaceInfoList holds copies for the manager. Id and ftVersion are always kept;
        // feature is kept only when isChanged is true. The full bean stays on the thumbnail for
        // display.
        List<FaceInfoBean> strippedFaceInfoList = new ArrayList<>();
        // The thumbnails are built off to the side and added to pictureDataList later on the main
        // thread.
        final List<FaceThumbnailsItemViewModel<FaceInfoBean>> thumbnails = new ArrayList<>();
        if (faceInfoList != null) {
            for (FaceInfoBean bean : faceInfoList) {
                // A null bean is skipped for both the manager list and the thumbnails.
                if (bean == null) continue;
                // 添加图片时，只获取图片id和feature
                FaceInfoBean superFaceInfo = new FaceInfoBean();
                if (isChanged) {
                    // 截取图片时，要求更新Feature
                    superFaceInfo.setId(bean.getId());
                    superFaceInfo.setFeature(bean.getFeature());
                } else {
                    // 初始化
                    superFaceInfo.setId(bean.getId());
                }
                // ftVersion is copied in both modes.
                superFaceInfo.setFtVersion(bean.getFtVersion());
                strippedFaceInfoList.add(superFaceInfo);

                FaceThumbnailsItemViewModel<FaceInfoBean> itemViewModel = new FaceThumbnailsItemViewModel<>(mContext);
                itemViewModel.setCheckBox(View.GONE);
                itemViewModel.setData(bean);
                // 保存图片数据
                byte[] decode = EncodeUtils.base64Decode(bean.getImage1());
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                itemViewModel.obserBitmap.set(bitmap);

                // The thumbnails are appended to pictureDataList below, which is never cleared
                // here. setFaceInfo, by contrast, replaces the manager's list with this batch only,
                // so repeated calls grow the thumbnails while the manager keeps the latest faces.
                thumbnails.add(itemViewModel);
            }
        }
        // The manager receives only the stripped copies, never the beans that hold images.
        if (mSearchSnapedFacesManager != null) {
            mSearchSnapedFacesManager.setFaceInfo(strippedFaceInfoList);
        }

        // The adapter's list, the observable fields and the adapter are updated on the main
        // thread, whichever thread calls this method.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Runs after setFaceInfo has already been called, so the manager is updated before
                // the thumbnails appear.
                pictureDataList.addAll(thumbnails);
                // For example, a first batch of one face shows the single ImageView. A second
                // batch of one makes the size 2, which switches to the recycler.
                if (pictureDataList.size() == 1) {
                    obserImageViewBitmap.set(pictureDataList.get(0).obserBitmap.get());
                    obserShowImageView.set(View.VISIBLE);
                    obserShowImageRecycler.set(View.GONE);
                } else {
                    obserShowImageView.set(View.GONE);
                    obserShowImageRecycler.set(View.VISIBLE);
                }
                mPictureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 跳转到抓拍图片展示界面
     * @param jsonKey
     * @param requestCode
     * @param name
     */
    private void intentToFaceShowGetSnapedFaces(String jsonKey, int requestCode, String name) {
        // The result screen gets a key instead of the data itself and reads the stored JSON under
        // that key.
        Intent intent = new Intent(mContext, FaceShowGetSnapedFacesActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("mTitle", name);
        intent.putExtra("jsonKey", jsonKey);
        ActivityUtils.startActivity(intent);
    }

    public void onResume() {}

    /**
     * Stopping cleans the manager and detaches dataCallback, so no late reply reaches this screen
     * afterwards.
     */
    public void onStop() {
        if (mSearchSnapedFacesManager != null) mSearchSnapedFacesManager.clean();
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * 查询回调
     */
    HumanFaceParamCallback.DataCallback dataCallback  = new FaceSimpleDataCallBack() {
                                                                  @Override
                                                                  public void aiAddCompareFacesCallback(
                                                                          AIAddCompareFacesCallback aiAddCompareFacesCallback) {
                                                                      // The callback detaches itself before anything else,
                                                                      // so each add-compare request is handled once, unless
                                                                      // it still waits for the group config reply.
                                                                      if (!mGroupConfigPending) {
                                                                          mFaceIntelligenceUtil
                                                                                  .removeFaceParamCallbackParam(this);
                                                                      }
                                                                      // The dialog closes even when the reply is null or
                                                                      // carries no data.
                                                                      dismissProgressDialog();
                                                                      if (aiAddCompareFacesCallback != null
                                                                              && aiAddCompareFacesCallback.getData() != null) {
                                                                          List<FaceInfoBean> faceInfoList = aiAddCompareFacesCallback
                                                                                  .getData()
                                                                                  .getFaceInfo();
                                                                          initPictureData(faceInfoList, true);
                                                                      }
                                                                  }

                                                                  @Override
                                                                  public void aiGetGroupConfigCallback(
                                                                          AIGetGroupConfigCallback aiGetGroupConfigCallback) {
                                                                      // Group config replies are handed on so that the
                                                                      // pending flag and the group list are updated in one
                                                                      // place.
                                                                      processGetGroupConfigCallback(aiGetGroupConfigCallback);
                                                                  }
                                                              };

    /**
     * 处理获取到的地址簿数据回调
     * @param aiGetGroupConfigCallback
     */
    private void processGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
        // The flag is cleared first, on every path, so the next add-compare reply detaches the
        // callback.
        mGroupConfigPending = false;
        // Any missing part or a result other than AORT_SUCCESS ends with an error toast and leaves
        // the previous groups and alarm group unchanged.
        if (aiGetGroupConfigCallback == null || aiGetGroupConfigCallback.getData() == null
                || aiGetGroupConfigCallback.getData().getGroup() == null
                || aiGetGroupConfigCallback.getData().getResult() != AiResultCode.AORT_SUCCESS.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }

        // The list is replaced rather than appended to, so repeated replies do not duplicate
        // groups.
        groupBeanList.clear();
        List<Long> tempGroupList = new ArrayList<>();

        List<GroupBean> group = aiGetGroupConfigCallback.getData().getGroup();
        for (int i = 0; i < group.size(); i++) {
            GroupBean groupBean = group.get(i);
            if (groupBean != null) {

                groupBeanList.add(groupBean);
                tempGroupList.add(groupBean.getId());
            }
        }

        // All returned groups become the alarm group at first. For example, three groups select
        // all three, and setupGroup later shows the all-groups label for that case.
        mSearchSnapedFacesManager.setAlarmGroup(tempGroupList);
    }

    /**
     * Opens the picker in end-time mode, and resultHandler receives REQUESTCODE_ENDTIME.
     */
    public void onEndTime(String endTimeData) {
        showDateTimeDialog(mContext.getString(R.string.FACE_FACES_SEARCH_ENDTIME), endTimeData, REQUESTCODE_ENDTIME);
    }

    /**
     * 选择日期
     * @param title
     * @param data
     * @param requestCode
     */
    private void showDateTimeDialog(String title, String data, int requestCode) {
        // One picker is created and then reused. Later calls change only the title and request
        // code, so the format and range stay as they were at creation.
        if (timePicker == null) {
            timePicker = new CustomDatePicker(mContext, dateFormat, title, resultHandler, "1900-01-01 08:00:00",
                    "2100-12-31 23:59:59", requestCode);
            timePicker.showSpecificTime(true); // 显示时和分
            timePicker.setIsLoop(true);
            timePicker.setSupportAnimation(false);
        } else {
            timePicker.updateTitle(title, requestCode);
        }

        // Opens at the given text, which is the row's current time.
        timePicker.show(data);
    }

    /**
     * Sends a request for the alarm groups, and the reply comes back through dataCallback into
     * processGetGroupConfigCallback.
     */
    public void getGroupConfig() {
        if (mAIHelper == null) return;
        RSDefine.RSErrorCode ret = mAIHelper.aiGetGroupConfig(1, 1, 0, 1, dataCallback);
        // Pending is set only when the request was sent, because only then can a reply arrive.
        mGroupConfigPending = RSDefine.RSErrorCode.rs_success == ret;
        if (RSDefine.RSErrorCode.rs_success.getValue() != ret.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }

    /**
     * Opens the picker in start-time mode, and resultHandler receives REQUESTCODE_STARTTIME.
     */
    public void onStartTime(String startTimeData) {
        showDateTimeDialog(mContext.getString(R.string.FACE_FACES_SEARCH_STARTTIME), startTimeData, REQUESTCODE_STARTTIME);
    }

    /**
     * 开始查询事件
     * @param view
     */
    public void onStartSearch(View view) {
        // Without a manager the search button does nothing and shows no dialog.
        if (mSearchSnapedFacesManager == null) return;
        String similarity = "";
        MultipleItemModel itemModel = InfoEditItemDataServer.getItemModelByKey(dataList,
                R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        if (itemModel instanceof EditTextType1ItemViewModel) {
            similarity = ((EditTextType1ItemViewModel) itemModel).viewStatus.etCenterTextContent.get();
        }
        String s_similarity = TextUtils.isEmpty(similarity) ? "0" : similarity;
        // Similarity is read again because the user may have edited it. Times are not re-read,
        // because resultHandler already sets them on the manager.
        mSearchSnapedFacesManager.setSimilarity(Integer.valueOf(s_similarity));

        String count = "";
        MultipleItemModel itemModel_count = InfoEditItemDataServer.getItemModelByKey(dataList,
                R.string.FACE_FACES_SEARCH_COUNT);
        if (itemModel_count instanceof EditTextType1ItemViewModel) {
            count = ((EditTextType1ItemViewModel) itemModel_count).viewStatus.etCenterTextContent.get();
        }
        // Empty count text yields 0. Other text must parse as a decimal integer.
        int realCount = 0;
        if (!TextUtils.isEmpty(count)) {
            realCount = Integer.valueOf(count);
        }
        // Each callback path and the failed-send path close this dialog.
        showProgressDialog();
        // The count row is no start position: the results are fetched from the first.
        int ret = mSearchSnapedFacesManager.startSearch(mAIHelper, 0,
                new SearchSnapedFacesManager.SearchResultCallback() {
                    @Override
                    public void searchSnapedResult(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback) {
                        dismissProgressDialog();
                        processSearchSnapedResult(snapedObjsInfoTempCallback);
                    }

                    @Override
                    public void searchSnapedFailed() {
                        dismissProgressDialog();
                        ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                    }
                }).getValue();
        // A failed send gets no callback, so the dialog is closed and the error is shown here.
        if (RSDefine.RSErrorCode.rs_success.getValue() != ret) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }

    /**
     * 处理查询到的结果
     * @param snapedObjsInfoTempCallback
     */
    private void processSearchSnapedResult(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback) {
        // The progress dialog is already closed by the caller, so a failed check simply ends with
        // no message.
        if (mSearchSnapedFacesManager == null) return;
        if (snapedObjsInfoTempCallback == null || snapedObjsInfoTempCallback.getData() == null) return;
        if (AiResultCode.AORT_SUCCESS.getValue() != snapedObjsInfoTempCallback.getData().getResult()) return;
        // A successful search with zero results shows a no-data toast and does not open the result
        // screen.
        if (snapedObjsInfoTempCallback.getData().getCount() == 0) {
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA);
            return;
        }
        // Stored under the key that is handed to the result screen, using the same store that
        // initJsonData reads from.
        mFaceIntelligenceUtil.putJosn("AI_getSnapedObjects",
                mFaceIntelligenceUtil.toJson(snapedObjsInfoTempCallback));
        // The picture type selects the result screen's request code, which matches the search type
        // that created this manager in createManager.
        if (AiCamPicType.ACPT_HumanBody == mSearchSnapedFacesManager.getmAICamPicType()) {
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1283, "");
        } else if (AiCamPicType.ACPT_Vehicle == mSearchSnapedFacesManager.getmAICamPicType()) {
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1284, "");
        } else if (AiCamPicType.ACPT_ALL == mSearchSnapedFacesManager.getmAICamPicType()) {
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1285, "");
        } else if (AiCamPicType.ACPT_Face == mSearchSnapedFacesManager.getmAICamPicType()) {
            // For a single-face search, the first thumbnail's name becomes the result screen
            // title, or an empty title when there are no thumbnails.
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1282,
                    pictureDataList.size() > 0 ? pictureDataList.get(0).getData().getName() : "");
        } else if (AiCamPicType.ACPT_ALL_Face == mSearchSnapedFacesManager.getmAICamPicType()) {
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1286,
                    "");
        }
    }

    /**
     * 选择时间回调
     */
    public CustomDatePicker.ResultHandler resultHandler = new CustomDatePicker.ResultHandler() {
                                                            // Receives the chosen time in milliseconds together
                                                            // with the request code passed to
                                                            // showDateTimeDialog.
                                                            @Override
                                                            public void handle(long time, int requestCode) {
                                                                // Without a manager the choice is dropped and the
                                                                // row text is not changed.
                                                                if (mSearchSnapedFacesManager == null) return;
                                                                // Formatted with dateFormat, so the row text and the
                                                                // manager value share one pattern.
                                                                String stringDate = dateFormat.format(new Date(time));
                                                                // The request code decides whether the start or the
                                                                // end is updated, and the manager and the row always
                                                                // change together.
                                                                switch (requestCode) {
                                                                    case REQUESTCODE_ENDTIME :
                                                                        mSearchSnapedFacesManager.setEndTime(stringDate);
                                                                        MultipleItemModel itemModel_endtime = InfoEditItemDataServer
                                                                                .getItemModelByKey(dataList,
                                                                                        R.string.FACE_FACES_SEARCH_ENDTIME);
                                                                        if (itemModel_endtime instanceof TextViewType1ItemViewModel) {
                                                                            ((TextViewType1ItemViewModel) itemModel_endtime).viewStatus.tvCenterTextContent
                                                                                    .set(stringDate);
                                                                        }
                                                                        break;
                                                                    case REQUESTCODE_STARTTIME :
                                                                        mSearchSnapedFacesManager
                                                                                .setStartTime(stringDate);
                                                                        MultipleItemModel itemModel_starttime = InfoEditItemDataServer
                                                                                .getItemModelByKey(dataList,
                                                                                        R.string.FACE_FACES_SEARCH_STARTTIME);
                                                                        if (itemModel_starttime instanceof TextViewType1ItemViewModel) {
                                                                            ((TextViewType1ItemViewModel) itemModel_starttime).viewStatus.tvCenterTextContent
                                                                                    .set(stringDate);
                                                                        }
                                                                        break;
                                                                }

                                                            }
                                                        };

    /**
     * 设置算法
     * @param list
     * @param join
     */
    public void setAlgorthm(List<Integer> list, String join) {
        // The algorithm row is cast without a type check, so it must exist and be a text row when
        // this is called.
        MultipleItemModel itemModel_algorthm = InfoEditItemDataServer.getItemModelByKey(dataList,
                R.string.FACE_FACES_SEARCH_ALGORITHM);
        ((TextViewType1ItemViewModel) itemModel_algorthm).setCenterTextView(join, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0);
        // Only the list reaches the manager, while the joined text is just for display.
        mSearchSnapedFacesManager.setAlgorthm(list);
    }

    /**
     * 设置报警布控组
     * @param requestCode
     * @param selectGroupIdList
     */
    public void setupGroup(int requestCode, List<Long> selectGroupIdList) {
        // Only the group selection request code is handled, and any other code is ignored.
        switch (requestCode) {
            case 771 :
                // The manager takes the selection before the null checks, so it is updated even
                // when no names can be shown.
                if (mSearchSnapedFacesManager != null) mSearchSnapedFacesManager.setAlarmGroup(selectGroupIdList);

                if (selectGroupIdList == null || groupBeanList == null) return;

                StringBuilder groupNameBuffer = new StringBuilder();
                // 获取对应的组名
                for (int i = 0; i < selectGroupIdList.size(); i++) {
                    long gid = selectGroupIdList.get(i);
                    for (int j = 0; j < groupBeanList.size(); j++) {
                        GroupBean groupBean = groupBeanList.get(j);
                        if (groupBean != null && gid == groupBean.getId()) {
                            groupNameBuffer.append(groupBean.getName());
                            groupNameBuffer.append(",");
                        }
                    }
                }
                // 更新UI
                String group = "";
                MultipleItemModel itemModel = InfoEditItemDataServer.getItemModelByKey(dataList,
                        R.string.FACE_FACES_SEARCH_ALARMGROUP);
                if (itemModel instanceof TextViewType1ItemViewModel) {
                    // When the selection is as large as the known group list, the all-groups label
                    // replaces the names. For example, three of three groups show the label.
                    if (groupBeanList.size() == mSearchSnapedFacesManager.getAlarmGroup().size()) {
                        group = mContext.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST);
                    } else {
                        group = groupNameBuffer.toString();
                    }

                    ((TextViewType1ItemViewModel) itemModel).viewStatus.tvCenterTextContent.set(group);
                }
                break;

        }
    }
}
