/*
 * Manages push-notification subscriptions for a camera device. It talks to the device through
 * JniHandler.rs_query_param with JSON passthrough requests, and to the remote push service through
 * Retrofit. Adding a device runs getAccessToken, then query, then builds a filter from a saved
 * filter or the device defaults, then runs subscribe, and reports the outcome to the PushInterface
 * with code 1. Removing a device tries unSubscribe on the device first, falls back to deleting the
 * token on the push service, and reports with code 0. Access tokens and subscribed filters are
 * kept per device primary key in two GreenDao-backed repositories, and the Gson and Context are
 * static fields shared by every instance.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.PushInterface;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepostiory;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiFaceBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiFaceDetectionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiHumanBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiVehicleBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IOAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IntellectBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.LowBatteryBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.MotionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PIRAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PersonBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageErrorBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageFullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageNullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageReadOnlyBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageUnformattedBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.VideoLossBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.PassthroughBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.DallatiaPushBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken.AccessTokenReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query.QueryReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.MobileBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.SubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.UnsubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken.TokenBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.pushUtil.request.DelServerAccessTokenInterface;
import com.dallatia.camviewplus.notification.pushUtil.request.GetServerAccessTokenInterface;
import com.dallatia.camviewplus.notification.pushUtil.request.ServerAccessToken;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ChannelListUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Instances carry only the callback and the deleteTokenSuccess flag; everything else is static, so
 * helpers such as query and subscribe can be called without an instance once mGson has been set.
 */
public class DallaTiaPushUtil {

    private static final String TAG = DallaTiaPushUtil.class.getSimpleName();
    /**
     * Shared by all instances and the static methods. It is set by the constructor and replaced
     * with a fresh Gson inside query and subscribe. getAccessToken and unSubscribe use it as
     * found, so one of those must have run first or the field is still null.
     */
    private static Gson mGson;
    /**
     * Holds access tokens from the device, one model per device primary key. getAccessToken
     * inserts or updates it; query, subscribe, unSubscribe, delToken and deleteServerToken read
     * the token back.
     */
    private static DallaTiaPushTokenRepostiory repostiory = DallaTiaPushTokenRepostiory.INSTANCE;
    /**
     * Holds the last subscribed filter per device primary key, stored as FilterBean JSON.
     * subscribe writes it, and addPushDevice prefers it over the defaults in a query reply.
     */
    private static DallaTiaPushQueryResultRepostiory rsRepostiory = DallaTiaPushQueryResultRepostiory.INSTANCE;
    private static Context mContext;
    /**
     * Receives every outcome report: code 1 for adding a device, code 0 for removing it or
     * deleting its server token.
     */
    private final PushInterface mPushInterface;
    /**
     * Cleared when delToken starts, set to true by its success callback and returned by it.
     */
    boolean deleteTokenSuccess = false;

    /**
     * Because the constructor assigns the static mGson and mContext, constructing a second
     * instance replaces them for every existing instance and for the static methods.
     */
    public DallaTiaPushUtil(Context context, PushInterface pushInterface) {
        mGson = new Gson();
        mContext = context;
        mPushInterface = pushInterface;
    }


    /**
     * 向device拿accesstoken
     */
    private static boolean getAccessToken(RSDevice device) {
        // Returns false without any JNI call or database write when the device has no connection,
        // its id is -1, or the Firebase token is empty.
        if (device.getmConnection() == null) {
            return false;
        }

        long deviceId = device.getmConnection().getDevice_id();
        if (deviceId == -1) {
            return false;
        }
        AccessTokenReqBean accessTokenReqBean = new AccessTokenReqBean();
        accessTokenReqBean.SubType = "GetAccessToken";

        if (TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken())) {
            return false;
        }

        accessTokenReqBean.Token = FirebaseInstanceId.getInstance().getToken();
        // The request is wrapped twice. The GetAccessToken body goes inside a PushService
        // envelope, which is serialized to a string and placed in the data of a PassthroughBean
        // carrying message 429 and type 900. query, subscribe and unSubscribe build the same two
        // layers with the same numbers.
        DallatiaPushBean accessTokenDallatiaPushBean = new DallatiaPushBean();
        accessTokenDallatiaPushBean.msgType = "PushService";
        accessTokenDallatiaPushBean.data = accessTokenReqBean;
        PassthroughBean accessTokenPassBean = new PassthroughBean();
        int setPushSrvType = 900;
        int MSG_PASSTHROUGHT_TRANS_DATA = 429;
        accessTokenPassBean.message = MSG_PASSTHROUGHT_TRANS_DATA;
        accessTokenPassBean.type = setPushSrvType;
        accessTokenPassBean.data = mGson.toJson(accessTokenDallatiaPushBean);

        // The literal replies "err" and "no_right", and a reply without data, mean failure. Any
        // other reply is parsed as a TokenBean.
        String resultTokenBeanString = JniHandler.rs_query_param(deviceId, mGson.toJson(accessTokenPassBean));
        if ("err".equals(resultTokenBeanString) || "no_right".equals(resultTokenBeanString)) {
            return false;
        }
        // An empty reply parses to null and returns false. Text that is not valid JSON makes
        // fromJson throw, and the exception propagates to the caller (inside addPushDevice, to the
        // Observable.just argument). A parsed reply without data or without AccessToken also
        // returns false.
        TokenBean resultTokenBean = mGson.fromJson(resultTokenBeanString, TokenBean.class);
        if (resultTokenBean == null || resultTokenBean.data == null) {
            return false;
        }
        String accessToken = resultTokenBean.data.AccessToken;
        if (accessToken == null) {
            return false;
        }


        // Updates the stored token model for this device if one exists. Otherwise it inserts a new
        // model and also appends it to the repository's in-memory list, keeping the list in step
        // with the database.
        DallaTiaPushTokenModel getTokenModel = repostiory.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (getTokenModel != null) {
            getTokenModel.setAccessToken(accessToken);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().update(getTokenModel);
        } else {
            DallaTiaPushTokenModel model = new DallaTiaPushTokenModel();
            model.setDeviceKey(device.getModel().getPrimaryKey());
            model.setAccessToken(resultTokenBean.data.AccessToken);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(model);
            repostiory.getList().add(model);
        }

        return true;
    }

    /**
     * 添加主机名验证
     */
    public static HostnameVerifier getHostnameVerifier(String mHostName) {
        // The returned verifier ignores the host name of the connection. It checks the session's
        // certificate against mHostName using the platform default verifier. delToken connects to
        // a bare IP address, so this lets the certificate be matched against the service host name
        // instead of the IP.
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostName, SSLSession sslsess) {
                HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                return hv.verify(mHostName, sslsess);
            }
        };
    }

    /**
     * Builds the filter to subscribe with from a query reply. Precondition: queryBaseBean.data is
     * non-null, and data.Default is non-null when data.Filter is null. If the reply has a Filter,
     * its sixteen types are copied over. Otherwise, each channel-based type whose Default flag is
     * exactly the string "True" gets channels 0 to channelCount - 1, and any other value gets an
     * empty channel list.
     */
    public static FilterBean getSubscribeFilterBean(QueryBaseBean queryBaseBean, int channelCount) {
        FilterBean filterBean = new FilterBean();
        //query返回的data.Filter为null时，则需要加上该属性
        if (queryBaseBean.data.Filter == null) {
            //是否曾经订阅过该属性，有则直接获取做为当前需要订阅的数据，若没有则从默认的属性去获取
            if ("True".equals(queryBaseBean.data.Default.Motion)) {
                // For example, with channelCount 4 and Default.Motion "True", Motion.Channel
                // becomes [0, 1, 2, 3]; "true", "False" or null gives []. The comparison is
                // case-sensitive, and the same rule repeats for each channel-based type below.
                MotionBean motionBean = new MotionBean();
                motionBean.Channel = makeSequence(0, channelCount);
                filterBean.Motion = motionBean;
            } else {
                MotionBean motionBean = new MotionBean();
                motionBean.Channel = new ArrayList<>();
                filterBean.Motion = motionBean;
            }

            if ("True".equals(queryBaseBean.data.Default.IOAlarm)) {
                IOAlarmBean iOAlarmBean = new IOAlarmBean();
                iOAlarmBean.Channel = makeSequence(0, channelCount);
                filterBean.IOAlarm = iOAlarmBean;
            } else {
                IOAlarmBean iOAlarmBean = new IOAlarmBean();
                iOAlarmBean.Channel = new ArrayList<>();
                filterBean.IOAlarm = iOAlarmBean;
            }

            if ("True".equals(queryBaseBean.data.Default.PIRAlarm)) {
                PIRAlarmBean iOAlarmBean = new PIRAlarmBean();
                iOAlarmBean.Channel = makeSequence(0, channelCount);
                filterBean.PIRAlarm = iOAlarmBean;
            } else {
                PIRAlarmBean iOAlarmBean = new PIRAlarmBean();
                iOAlarmBean.Channel = new ArrayList<>();
                filterBean.PIRAlarm = iOAlarmBean;
            }

            if ("True".equals(queryBaseBean.data.Default.VideoLoss)) {
                VideoLossBean videoLossBean = new VideoLossBean();
                videoLossBean.Channel = makeSequence(0, channelCount);
                filterBean.VideoLoss = videoLossBean;
            } else {
                VideoLossBean videoLossBean = new VideoLossBean();
                videoLossBean.Channel = new ArrayList<>();
                filterBean.VideoLoss = videoLossBean;
            }

            if ("True".equals(queryBaseBean.data.Default.Intellect)) {
                IntellectBean intellectBean = new IntellectBean();
                intellectBean.Channel = makeSequence(0, channelCount);
                filterBean.Intellect = intellectBean;
            } else {
                IntellectBean intellectBean = new IntellectBean();
                intellectBean.Channel = new ArrayList<>();
                filterBean.Intellect = intellectBean;
            }

            if ("True".equals(queryBaseBean.data.Default.LowBattery)) {
                LowBatteryBean lowBatteryBean = new LowBatteryBean();
                lowBatteryBean.Channel = makeSequence(0, channelCount);
                filterBean.LowBattery = lowBatteryBean;
            } else {
                LowBatteryBean lowBatteryBean = new LowBatteryBean();
                lowBatteryBean.Channel = new ArrayList<>();
                filterBean.LowBattery = lowBatteryBean;
            }

            if ("True".equals(queryBaseBean.data.Default.AiFace)) {
                AiFaceBean aiFaceBean = new AiFaceBean();
                aiFaceBean.Channel = makeSequence(0, channelCount);
                filterBean.AiFace = aiFaceBean;
            } else {
                AiFaceBean aiFaceBean = new AiFaceBean();
                aiFaceBean.Channel = new ArrayList<>();
                filterBean.AiFace = aiFaceBean;
            }
            // Face detection is handled per group rather than per type. When Default has no
            // AiFaceDetection the filter field stays null. Each group keeps its name and gets all
            // channels when its AutoSubscribe is "True", else an empty list. An empty default
            // group list still sets the field, to a bean whose group list is left as created.
            // getGroup() must not return null.
            if (queryBaseBean.data.Default.AiFaceDetection != null) {
                AiFaceDetectionBean aiFaceDetectionBean = new AiFaceDetectionBean();
                if (queryBaseBean.data.Default.AiFaceDetection.getGroup().size() > 0) {
                    int selectGroupSize = queryBaseBean.data.Default.AiFaceDetection.getGroup().size();
                    for (int i = 0; i < selectGroupSize; i++) {
                        if ("True".equals(queryBaseBean.data.Default.AiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                            aiFaceDetectionBean.Group.add(new AiFaceDetectionBean.GroupBean(queryBaseBean.data.Default.AiFaceDetection.getGroup().get(i).getName(), makeSequence(0, channelCount)));
                        } else {
                            aiFaceDetectionBean.Group.add(new AiFaceDetectionBean.GroupBean(queryBaseBean.data.Default.AiFaceDetection.getGroup().get(i).getName(), new ArrayList<>()));
                        }
                    }
                    aiFaceDetectionBean.setGroup(aiFaceDetectionBean.Group);
                }
                filterBean.AiFaceDetection = aiFaceDetectionBean;
            }

            if ("True".equals(queryBaseBean.data.Default.AiHuman)) {
                AiHumanBean aiHumanBean = new AiHumanBean();
                aiHumanBean.Channel = makeSequence(0, channelCount);
                filterBean.AiHuman = aiHumanBean;
            } else {
                AiHumanBean aiHumanBean = new AiHumanBean();
                aiHumanBean.Channel = new ArrayList<>();
                filterBean.AiHuman = aiHumanBean;
            }

            if ("True".equals(queryBaseBean.data.Default.AiVehicle)) {
                AiVehicleBean aiVehicleBean = new AiVehicleBean();
                aiVehicleBean.Channel = makeSequence(0, channelCount);
                filterBean.AiVehicle = aiVehicleBean;
            } else {
                AiVehicleBean aiVehicleBean = new AiVehicleBean();
                aiVehicleBean.Channel = new ArrayList<>();
                filterBean.AiVehicle = aiVehicleBean;
            }

            if ("True".equals(queryBaseBean.data.Default.Person)) {
                PersonBean personBean = new PersonBean();
                personBean.Channel = makeSequence(0, channelCount);
                filterBean.Person = personBean;
            } else {
                PersonBean personBean = new PersonBean();
                personBean.Channel = new ArrayList<>();
                filterBean.Person = personBean;
            }

            // Storage events carry no channel list. A "True" default adds an empty bean; any other
            // value leaves the field null, which Gson omits by default, so that type is left out
            // of the request.
            if ("True".equals(queryBaseBean.data.Default.StorageError)) {
                filterBean.StorageError = new StorageErrorBean();
            }

            if ("True".equals(queryBaseBean.data.Default.StorageFull)) {
                filterBean.StorageFull = new StorageFullBean();
            }

            if ("True".equals(queryBaseBean.data.Default.StorageUnformatted)) {
                filterBean.StorageUnformatted = new StorageUnformattedBean();
            }

            if ("True".equals(queryBaseBean.data.Default.StorageNull)) {
                filterBean.StorageNull = new StorageNullBean();
            }

            if ("True".equals(queryBaseBean.data.Default.StorageReadOnly)) {
                filterBean.StorageReadOnly = new StorageReadOnlyBean();
            }
        } else {
            //直接获取订阅成功后的filter数据
            filterBean.Motion = queryBaseBean.data.Filter.Motion;
            filterBean.IOAlarm = queryBaseBean.data.Filter.IOAlarm;
            filterBean.PIRAlarm = queryBaseBean.data.Filter.PIRAlarm;
            filterBean.VideoLoss = queryBaseBean.data.Filter.VideoLoss;
            filterBean.Intellect = queryBaseBean.data.Filter.Intellect;
            filterBean.LowBattery = queryBaseBean.data.Filter.LowBattery;
            filterBean.AiFace = queryBaseBean.data.Filter.AiFace;
            filterBean.AiFaceDetection = queryBaseBean.data.Filter.AiFaceDetection;
            filterBean.AiHuman = queryBaseBean.data.Filter.AiHuman;
            filterBean.AiVehicle = queryBaseBean.data.Filter.AiVehicle;
            filterBean.Person = queryBaseBean.data.Filter.Person;

            filterBean.StorageError = queryBaseBean.data.Filter.StorageError;
            filterBean.StorageFull = queryBaseBean.data.Filter.StorageFull;
            filterBean.StorageUnformatted = queryBaseBean.data.Filter.StorageUnformatted;
            filterBean.StorageNull = queryBaseBean.data.Filter.StorageNull;
            filterBean.StorageReadOnly = queryBaseBean.data.Filter.StorageReadOnly;
        }

        return filterBean;
    }

    /**
     * Returns the integers from from up to but not including to. For example, makeSequence(0, 4)
     * gives [0, 1, 2, 3], and equal bounds give an empty list. If to < from, the capacity is negative
     * and ArrayList throws IllegalArgumentException.
     */
    private static List<Integer> makeSequence(int from, int to) {
        List<Integer> sequence = new ArrayList<>(to - from);
        for (int index = from; index < to; ++index) {
            sequence.add(index);
        }

        return sequence;
    }

    /**
     * FaceAlarm部分数据处理
     *
     * @return FilterBean
     */
    private FilterBean processAiFaceDetection(RSDevice device, QueryBaseBean queryBaseBean, FilterBean filterBean) {
        // Precondition: queryBaseBean.data.Default.AiFaceDetection and its group list are
        // non-null; addPushDevice checks the former before calling. The channel count is the size
        // of the channel list without zero, the same count addPushDevice gives
        // getSubscribeFilterBean.
        List<Integer> channelId = ChannelListUtils.getChannelListNoZero(device);
        int channelNum = channelId.size();
        int aiFaceDetectionGroupSize = queryBaseBean.data.Default.AiFaceDetection.getGroup().size();
        AiFaceDetectionBean aiFaceDetectionBean = new AiFaceDetectionBean();


        // When a face-detection filter already exists, the current default groups serve as a
        // template and saved channel choices are laid over them by group name. For example, take
        // channelNum 3, defaults A (AutoSubscribe "True") and B (anything else), and a saved
        // filter holding B [1] and C [2]. The result is A [0, 1, 2] and B [1]. C is dropped
        // because it is not a default group.
        if (filterBean.AiFaceDetection != null) {
            List<AiFaceDetectionBean.GroupBean> tempAiFaceDetectionGroupBeanList = new ArrayList<>();
            for (int i = 0; i < aiFaceDetectionGroupSize; i++) {
                //false时则为默认的通道列表清空
                tempAiFaceDetectionGroupBeanList.add(
                        "True".equals(queryBaseBean.data.Default.AiFaceDetection.getGroup().get(i).getAutoSubscribe()) ?
                                new AiFaceDetectionBean.GroupBean(queryBaseBean.data.Default.AiFaceDetection.getGroup().get(i).getName(), makeSequence(0, channelNum)) :
                                new AiFaceDetectionBean.GroupBean(queryBaseBean.data.Default.AiFaceDetection.getGroup().get(i).getName(), new ArrayList<>()));
            }
            // Matching calls equals on the template group's Name, so a default group with a null
            // name throws NullPointerException. If two saved groups share a name, the later one
            // wins.
            for (int i = 0; i < filterBean.AiFaceDetection.Group.size(); i++) {
                for (int j = 0; j < tempAiFaceDetectionGroupBeanList.size(); j++) {
                    if (tempAiFaceDetectionGroupBeanList.get(j).Name.equals(filterBean.AiFaceDetection.Group.get(i).Name)) {
                        tempAiFaceDetectionGroupBeanList.get(j).Channel = filterBean.AiFaceDetection.Group.get(i).Channel;
                    }
                }
            }
            aiFaceDetectionBean.Group = tempAiFaceDetectionGroupBeanList;
        } else {
            // Without a saved face-detection filter, the groups come straight from the defaults,
            // following the same rule as getSubscribeFilterBean.
            if (queryBaseBean.data.Default.AiFaceDetection.getGroup().size() > 0) {
                int selectGroupSize = queryBaseBean.data.Default.AiFaceDetection.getGroup().size();
                for (int i = 0; i < selectGroupSize; i++) {
                    if ("True".equals(queryBaseBean.data.Default.AiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        aiFaceDetectionBean.Group.add(new AiFaceDetectionBean.GroupBean(queryBaseBean.data.Default.AiFaceDetection.getGroup().get(i).getName(), makeSequence(0, channelNum)));
                    } else {
                        aiFaceDetectionBean.Group.add(new AiFaceDetectionBean.GroupBean(queryBaseBean.data.Default.AiFaceDetection.getGroup().get(i).getName(), new ArrayList<>()));
                    }
                }
                aiFaceDetectionBean.setGroup(aiFaceDetectionBean.Group);
            }
        }

        // The field is replaced in both branches, so the caller's filterBean is changed in place
        // as well as returned.
        filterBean.AiFaceDetection = aiFaceDetectionBean;
        return filterBean;
    }

    /**
     * query data
     *
     * @param isAddDevice 是否直接添加设备
     */
    public static QueryBaseBean query(RSDevice device, boolean isAddDevice) {
        // Sends a Query request and returns the parsed reply. It returns null when the device id
        // is -1 or the reply is "err" or "no_right". The device must have a connection, since it
        // is read without a null check, unlike in getAccessToken.
        long deviceId = device.getmConnection().getDevice_id();
        if (deviceId == -1) {
            return null;
        }
        QueryReqBean queryReqBean = new QueryReqBean();
        queryReqBean.SubType = "Query";


        // When isAddDevice is false, the stored token is sent, and a token model must already
        // exist for the device or this line throws NullPointerException. addPushDevice passes
        // true, so its query goes out without a Token.
        if (!isAddDevice) {
            DallaTiaPushTokenModel getTokenModel = repostiory.getModelByDeviceKey(device.getModel().getPrimaryKey());
            queryReqBean.Token = getTokenModel.getAccessToken();
        }
        DallatiaPushBean queryDallatiaPushBean = new DallatiaPushBean();
        queryDallatiaPushBean.msgType = "PushService";
        queryDallatiaPushBean.data = queryReqBean;
        PassthroughBean queryPassBean = new PassthroughBean();
        queryPassBean.message = 429;
        queryPassBean.type = 900;

        // Replacing the shared Gson here also leaves mGson set for later static calls, even if no
        // instance was ever constructed.
        mGson = new Gson();
        queryPassBean.data = mGson.toJson(queryDallatiaPushBean);

        String resultQueryString = JniHandler.rs_query_param(deviceId, mGson.toJson(queryPassBean));
        LogUtils.e(TAG, "===query data===>>> " + resultQueryString);
        if ("err".equals(resultQueryString) || "no_right".equals(resultQueryString)) {
            return null;
        }
        // Malformed JSON makes fromJson throw. Inside addPushDevice that exception ends the chain
        // in its error consumer, which reports failure. An empty reply parses to null.
        return mGson.fromJson(resultQueryString, QueryBaseBean.class);
    }


    /**
     * 订阅设备
     */
    public static boolean subscribe(RSDevice device, FilterBean mFilterBean) {
        // Sends the filter to the device as a Subscribe request. The request is tied to the stored
        // access token, the FCM push channel, the app package name and the language from AppUtil.
        // It returns false when the device id is -1 or the stored token is null. A token model
        // must exist, since it is read without a null check.
        long deviceId = device.getmConnection().getDevice_id();
        if (deviceId == -1) {
            return false;
        }
        String language = AppUtil.getAppSupportLanguageSend2Web();
        MobileBean mobileBean = new MobileBean();
        DallaTiaPushTokenModel getTokenModel = repostiory.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (getTokenModel.getAccessToken() == null) {
            return false;
        }
        mobileBean.Token = getTokenModel.getAccessToken();
        mobileBean.PushChannel = "FCM";
        mobileBean.AppID = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        mobileBean.Language = language;
        SubscribeReqBean subscribeReqBean = new SubscribeReqBean();
        subscribeReqBean.SubType = "Subscribe";
        subscribeReqBean.Mobile = mobileBean;
        // The filter is saved locally before the request is sent. It therefore stays stored even
        // when the device rejects the subscription, and addPushDevice reuses it on the next
        // attempt instead of the defaults.
        DallaTiaPushQueryResultModel model = rsRepostiory.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (model != null) {
            model.setFilterBean(new Gson().toJson(mFilterBean));
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().update(model);
        } else {
            String json = new Gson().toJson(mFilterBean);
            DallaTiaPushQueryResultModel pushQueryResultModel = new DallaTiaPushQueryResultModel();
            pushQueryResultModel.setDeviceKey(device.getModel().getPrimaryKey());
            pushQueryResultModel.setFilterBean(json);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(pushQueryResultModel);
            rsRepostiory.getList().add(pushQueryResultModel);
        }
        subscribeReqBean.Filter = mFilterBean;
        DallatiaPushBean subscribeDallatiaPushBean = new DallatiaPushBean();
        subscribeDallatiaPushBean.msgType = "PushService";
        subscribeDallatiaPushBean.data = subscribeReqBean;
        PassthroughBean subscribePassBean = new PassthroughBean();
        subscribePassBean.message = 429;
        subscribePassBean.type = 900;
        mGson = new Gson();
        subscribePassBean.data = mGson.toJson(subscribeDallatiaPushBean);

        String resultSubBeanString = JniHandler.rs_query_param(deviceId, mGson.toJson(subscribePassBean));
        LogUtils.e(TAG, "===subscribe result===>>>  " + resultSubBeanString);
        // Success means a non-null reply that does not contain "err" anywhere, as for unsubscribe.
        return resultSubBeanString != null && !resultSubBeanString.contains("err");
    }

    private static boolean unSubscribe(RSDevice device) {
        // Sends an Unsubscribe request carrying the stored access token. A device id of -1, a
        // missing token model or a null token returns false without contacting the device;
        // removePushDevice treats that the same as a rejected request. mGson must already be set.
        long deviceId = device.getmConnection().getDevice_id();
        if (deviceId == -1) {
            return false;
        }
        String accessToken = "";
        if (repostiory == null) {
            return false;
        }
        DallaTiaPushTokenModel getTokenModel = repostiory.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (getTokenModel == null) {
            return false;
        } else {
            accessToken = getTokenModel.getAccessToken();
        }
        //取消订阅
        if (accessToken == null) {
            return false;
        }
        UnsubscribeReqBean unsubscribeReqBean = new UnsubscribeReqBean();
        unsubscribeReqBean.SubType = "Unsubscribe";
        unsubscribeReqBean.Token = accessToken;
        DallatiaPushBean pushBean = new DallatiaPushBean();
        pushBean.msgType = "PushService";
        pushBean.data = unsubscribeReqBean;
        PassthroughBean passBean = new PassthroughBean();
        passBean.message = 429;
        passBean.type = 900;
        passBean.data = mGson.toJson(pushBean);

        // Uses the same success test as subscribe: a non-null reply that does not contain "err"
        // anywhere.
        String resultSubBeanString = JniHandler.rs_query_param(deviceId, mGson.toJson(passBean));
        LogUtils.e(TAG, "===unSubscribe result===>>> " + resultSubBeanString);
        return resultSubBeanString != null && !resultSubBeanString.contains("err");
    }

    public void addPushDevice(RSDevice rsDevice) {
        // getAccessToken runs immediately on the calling thread, as the argument of just, before
        // the chain is assembled. No schedulers are set, so query, subscribe and both consumers
        // also run on this thread before the method returns.
        Observable.just(getAccessToken(rsDevice))
                .flatMap(new Function<Boolean, ObservableSource<QueryBaseBean>>() {
                    @Override
                    public ObservableSource<QueryBaseBean> apply(final Boolean isSuccess) throws Exception {
                        Throwable throwable = new Throwable("Fail");

                        // A failed token fetch or a null query reply becomes an error. The error
                        // skips the remaining steps and reaches the error consumer, which reports
                        // operationFailed with code 1.
                        if (!isSuccess) {
                            return Observable.error(throwable);
                        }
                        QueryBaseBean queryBaseBean = query(rsDevice, true);

                        return queryBaseBean != null ? Observable.just(queryBaseBean) : Observable.error(throwable);
                    }
                })
                .flatMap(new Function<QueryBaseBean, ObservableSource<FilterBean>>() {
                    @Override
                    public ObservableSource<FilterBean> apply(final QueryBaseBean queryBaseBean) throws Exception {
                        // A filter stored by an earlier subscribe takes priority; only a device
                        // with no stored JSON gets defaults from the query reply. Precondition:
                        // queryBaseBean.data and data.Default are non-null, because Default is
                        // read below on both paths.
                        FilterBean filterBean = null;
                        // 若不为空，则将自动订阅的内容进行解析放入自定义浏览
                        DallaTiaPushQueryResultModel model = rsRepostiory.getModelByDeviceKey(rsDevice.getModel()
                                .getPrimaryKey());
                        String json = null;
                        if (model != null) {
                            json = model.getFilterBean();
                        }
                        if (json != null) {
                            filterBean = mGson.fromJson(json, FilterBean.class);
                        } else {
                            final int channelCount =
                                    ChannelListUtils.getChannelListNoZero(rsDevice).size();

                            filterBean = DallaTiaPushUtil.getSubscribeFilterBean(queryBaseBean, channelCount);
                        }
                        // Face-detection groups are reconciled on both paths. Groups added or
                        // removed on the device since the filter was stored are picked up, while
                        // saved channel choices for surviving groups are kept.
                        if (queryBaseBean.data.Default.AiFaceDetection != null) {
                            filterBean = processAiFaceDetection(rsDevice, queryBaseBean, filterBean);
                        }
                        if (filterBean != null) {
                            return Observable.just(filterBean);
                        } else {
                            return Observable.error(new Throwable("Fail"));
                        }
                    }
                })
                .flatMap(new Function<FilterBean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(FilterBean filterBean) throws Exception {

                        // subscribe's boolean is passed on unchanged. A device that rejects the
                        // request therefore reports failure through the success consumer, not the
                        // error consumer.
                        return Observable.just(subscribe(rsDevice, filterBean));
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSubscribe) throws Exception {
                        if (isSubscribe) {

                            mPushInterface.operationSucceed(rsDevice, 1);
                        } else {
                            mPushInterface.operationFailed(rsDevice, 1);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mPushInterface.operationFailed(rsDevice, 1);

                    }
                });
    }

    /**
     * Deletes the device's token on the push service by contacting one resolved IP address
     * directly. host is used for the certificate check, and hostAddress forms the base URL on port
     * 443. It returns false at once when the device has no token model. deleteServerToken's
     * fallback calls this once per address until it returns true.
     */
    public boolean delToken(String host, RSDevice rsDevice, String hostAddress) {
        deleteTokenSuccess = false;
        DallaTiaPushTokenModel getTokenModel = repostiory.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (getTokenModel == null) {
            return false;
        }
        String authorization = "Bearer " + getTokenModel.getAccessToken();
        String baseUrl = "https://" + hostAddress + ":443/";
        OkHttpClient okHttpClient = provideApiOKHttpClient(host);


        Retrofit retrofitToken;
        // The two Retrofit instances are built identically. Both the token request and the delete
        // request therefore go to the same address, whereas deleteServerToken sends them to two
        // different base URLs.
        retrofitToken = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        Retrofit retrofitDelToken = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        GetServerAccessTokenInterface token = retrofitToken.create(GetServerAccessTokenInterface.class);

        DelServerAccessTokenInterface delTokenRequest = retrofitDelToken.create(DelServerAccessTokenInterface.class);

        // There are two steps. First, the device access token, sent as a Bearer header, obtains a
        // server access token. Then that token, again as Bearer, authorizes the delete. Both calls
        // also send a service host name and AppUtil.getUniqueID(). An empty server token becomes
        // an error and lands in the empty error consumer.
        token.getServerToken("devauth.push-service.example", authorization, AppUtil.getUniqueID())
                .flatMap(new Function<ServerAccessToken, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(ServerAccessToken serverAccessToken) throws Exception {

                        Throwable throwable = new Throwable("Fail");
                        String token = serverAccessToken.AccessToken;
                        if (TextUtils.isEmpty(token)) {
                            return Observable.error(throwable);
                        } else {
                            String serverAuthorization = "Bearer " + token;
                            return delTokenRequest.delServerToken("ps.push-service.example", serverAuthorization, AppUtil.getUniqueID());
                        }
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {

                        // string() reads the whole body once. Every reply reports to
                        // mPushInterface. When the fallback tries several addresses, each one that
                        // answers without "ok" adds its own operationFailed call before a later
                        // success.
                        String result = responseBody.string();

                        if (result.contains("ok")) {
                            mPushInterface.operationSucceed(rsDevice, 0);
                            deleteTokenSuccess = true;
                        } else {
                            mPushInterface.operationFailed(rsDevice, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        // RxJava2CallAdapterFactory.create() gives synchronous calls, so the chain above has
        // already finished on this thread when the field is read. An error reply goes to the empty
        // consumer and leaves the field false, so the caller's address loop moves on to the
        // next address.
        return deleteTokenSuccess;
    }

    /**
     * Deletes the token on the push service by host name first. Only an error there triggers
     * retries through delToken: a failed connection, an HTTP error, or an empty server token. The
     * retries go to each resolved address of the first auth host, then of a second host. A device
     * with no token model returns without any callback.
     */
    public void deleteServerToken(final RSDevice rsDevice) {

        DallaTiaPushTokenModel getTokenModel = repostiory.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (getTokenModel == null) {
            return;
        }
        String authorization = "Bearer " + getTokenModel.getAccessToken();

        // Token requests go to the auth host and the delete request to a separate push host.
        // Neither builder sets a client, so Retrofit's default OkHttpClient is used, without the
        // timeouts and hostname verifier from provideApiOKHttpClient.
        String baseUrl = "https://devauth.push-service.example:443/";
        String drUrl = "https://ps.push-service.example:443/";

        Retrofit retrofitToken;
        retrofitToken = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        Retrofit retrofitDelToken = new Retrofit.Builder()
                .baseUrl(drUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        GetServerAccessTokenInterface token = retrofitToken.create(GetServerAccessTokenInterface.class);

        final DelServerAccessTokenInterface delTokenRequest = retrofitDelToken.create(DelServerAccessTokenInterface.class);

        token.getServerToken("devauth.push-service.example", authorization, AppUtil.getUniqueID())
                .flatMap(new Function<ServerAccessToken, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(ServerAccessToken serverAccessToken) throws Exception {

                        Throwable throwable = new Throwable("Fail");
                        String token = serverAccessToken.AccessToken;
                        if (TextUtils.isEmpty(token)) {
                            return Observable.error(throwable);
                        } else {
                            String serverAuthorization = "Bearer " + token;
                            return delTokenRequest.delServerToken("ps.push-service.example", serverAuthorization, AppUtil.getUniqueID());
                        }
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {

                        String result = responseBody.string();
                        Log.e(TAG, "=============accept " + result);
                        // A reply without "ok" reports failure directly. It does not start the
                        // address fallback, which runs only from the error consumer.
                        if (result.contains("ok")) {
                            mPushInterface.operationSucceed(rsDevice, 0);
                        } else {
                            mPushInterface.operationFailed(rsDevice, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The loop stops at the first address for which delToken returns true. An
                        // unresolvable name gives an empty array from getIpAddress, so the loop
                        // does not run and isSuccess stays false.
                        boolean isSuccess = false;
                        InetAddress[] ipAddress = getIpAddress("devauth.push-service.example");
                        if (ipAddress != null && ipAddress.length > 0) {
                            for (int i = 0; i < ipAddress.length; i++) {
                                String hostAddress = ipAddress[i].getHostAddress();
                                isSuccess = delToken("devauth.push-service.example", rsDevice, hostAddress);
                                if (isSuccess) {
                                    break;
                                }
                            }
                        }
                        // The second host is tried only when no address of the first succeeded.
                        // operationFailed is reported here only when both hosts fail, in addition
                        // to any failures delToken already reported per address.
                        if (!isSuccess) {
                            //解析分组地址
                            String host = "devauth2.push-service.example";
                            isSuccess = false;
                            InetAddress[] ipAddress2 = getIpAddress(host);
                            if (ipAddress2 != null && ipAddress2.length > 0) {
                                for (int i = 0; i < ipAddress2.length; i++) {
                                    String hostAddress = ipAddress2[i].getHostAddress();
                                    isSuccess = delToken(host, rsDevice, hostAddress);
                                    if (isSuccess) {
                                        break;
                                    }
                                }
                            }
                            if (!isSuccess) {
                                mPushInterface.operationFailed(rsDevice, 0);
                            }
                        }
                    }
                });


    }


    public InetAddress[] getIpAddress(String host) {
        // Starting from an empty array means a name that does not resolve yields length 0 rather
        // than null. The lookup blocks the calling thread. Exceptions other than
        // UnknownHostException, such as SecurityException, are not caught.
        InetAddress[] inetAddresses = new InetAddress[]{};

        try {
            inetAddresses = InetAddress.getAllByName(host);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return inetAddresses;
    }

    /**
     * Create OKhttpclient
     */
    OkHttpClient provideApiOKHttpClient(String hostName) {
        // Only delToken uses this client. Its verifier checks certificates against hostName
        // whatever address the URL holds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // three 15 second timeouts
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.hostnameVerifier(getHostnameVerifier(hostName));
        return builder.build();
    }

    public void removePushDevice(RSDevice data) {

        // Removal first tries the device itself. Only when unSubscribe returns false does it go to
        // the push service, which reports its own outcome through deleteServerToken's callbacks.
        // That includes a missing token or a device id of -1. Both paths report code 0.
        if (DallaTiaPushUtil.unSubscribe(data)) {
            mPushInterface.operationSucceed(data, 0);
        } else {
            deleteServerToken(data);
        }
    }

}
