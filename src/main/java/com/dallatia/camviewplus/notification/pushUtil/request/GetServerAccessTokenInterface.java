/*
 * Retrofit endpoint. The Host, Authorization and UniqueID headers are given per call, and the JSON
 * answer is converted into ServerAccessToken by the Retrofit instance's converter.
 */
package com.dallatia.camviewplus.notification.pushUtil.request;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;

/** Trades the device's access token (Authorization) for a push server token of this phone. */
public interface GetServerAccessTokenInterface {

    @GET("v1/token")
    Observable<ServerAccessToken> getServerToken(@Header("Host") String host,
                                                 @Header("Authorization") String authorization,
                                                 @Header("UniqueID") String uniqueId);
}
