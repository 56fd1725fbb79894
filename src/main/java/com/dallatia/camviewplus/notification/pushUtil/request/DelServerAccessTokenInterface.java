/*
 * Retrofit endpoint. Host, Authorization and UniqueID are sent as request headers, and the raw
 * body is returned so the caller can check it for ok. The base URL comes from the Retrofit
 * instance that creates this interface.
 */
package com.dallatia.camviewplus.notification.pushUtil.request;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.DELETE;
import retrofit2.http.Header;

/** Deletes this phone's push registration at the push server; the body says "ok" on success. */
public interface DelServerAccessTokenInterface {

    @DELETE("v1/registration")
    Observable<ResponseBody> delServerToken(@Header("Host") String host,
                                            @Header("Authorization") String authorization,
                                            @Header("UniqueID") String uniqueId);
}
