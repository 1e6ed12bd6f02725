/*
 * Builds and holds one Retrofit API client whose OkHttp stack inspects and logs traffic, sets
 * fixed headers, retries server errors and rotates cached URL prefixes. Callers get the shared
 * instance from getInstance, must call init to build the client, and then fetch the generated
 * interface with getApi. The custom interceptor handles every non-200 reply. A 500 or 502 is
 * retried, and the failing host's prefix is moved from the "urlprefix" cache into the
 * "urlprefix_badgateway" set. A 401 is ignored while an "error401" entry is cached, and any other
 * code is broadcast locally as "mpn_network_error". Each response is then returned to Retrofit as
 * it stands.
 */
package com.lorsator.android.helper.api;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsator.android.application.MainApplication;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApiSingleton {
    /**
     * Created lazily by the first getInstance call and then reused for the life of the process.
     */
    private static RetrofitApiSingleton singleton;
    /**
     * Stays null until init runs, so getApi returns null before then.
     */
    private RetrofitApi retrofitApi;

    public static RetrofitApiSingleton getInstance(){
        if(singleton == null){
            singleton = new RetrofitApiSingleton();
        }

        return singleton;
    }

    public void init(){
        HttpLoggingInterceptor doNotLog = new HttpLoggingInterceptor();
        doNotLog.setLevel(HttpLoggingInterceptor.Level.BODY);
        HttpLoggingInterceptor interceptorTwo = new HttpLoggingInterceptor();
        // set your desired log level
        interceptorTwo.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        final String userAgent = System.getProperty("http.agent");

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();


        // Application interceptors run in the order they are added. Chucker and the header logger
        // therefore see the request before the Connection and User-Agent headers are set, and they
        // see the final response after any retries.
        httpClientBuilder.addInterceptor(new ChuckerInterceptor.Builder(MainApplication.getContext()).build());
        httpClientBuilder.addInterceptor(interceptorTwo);
        // header() replaces any value the call already set for these names rather than adding a
        // second one.
        httpClientBuilder.addInterceptor((chain)->{
            Request request = chain.request().newBuilder()
                    .header("Connection", "close")
                    .header("User-Agent", userAgent)
                    .build();
            Response response = chain.proceed(request);
            if(response.code() != 200){

                if(response.code() == 502 || response.code() == 500){
                    int i = 0;
                    // Allows up to three more attempts, so one request is sent at most four times.
                    // Each earlier response is closed before the next attempt so its connection is
                    // released.
                    while((response.code() == 502 || response.code() == 500) && i < 3){
                        i++;
                        response.close();
                        response = chain.proceed(request);
                    }
                    // drop the failing url prefix from the cached list
                    Type type2 = new TypeToken< List<String> >() {}.getType();
                    // The cache holds a JSON list of prefix strings. Without that entry, no prefix
                    // rotation happens.
                    String url = MainApplication.getFromCache("urlprefix");
                    if(url != null) {
                        List<String> listUrl = new Gson().fromJson(url, type2);
                        String oldUrlPrefix = request.url().host();

                        String matchedUrlPrefix = "";
                        // Picks the first cached prefix whose text contains the request's host. A
                        // prefix that also carries a scheme or path around the host still matches.
                        for (String prefix : listUrl) {
                            if (prefix.contains(oldUrlPrefix)) {
                                matchedUrlPrefix = prefix;
                                break;
                            }
                        }

                        // The empty string means no prefix matched, and in that case both caches
                        // are left untouched.
                        if (!matchedUrlPrefix.equals("")) {
                            //remove and cache
                            listUrl.remove(matchedUrlPrefix);

                            Set<String> urlHistory;
                            Type type = new TypeToken<Set<String>>() {}.getType();
                            // The history is stored as a JSON set, so a prefix removed several
                            // times appears in it only once.
                            String urlPrefixBadGateway = MainApplication.getFromCache("urlprefix_badgateway");
                            if (urlPrefixBadGateway != null) {
                                urlHistory = new Gson().fromJson(urlPrefixBadGateway, type);
                            } else {
                                urlHistory = new HashSet<>();
                            }

                            // When removing the prefix would leave the list empty, every prefix
                            // parked in the bad-gateway history is moved back and the history is
                            // cleared; with none parked the failing prefix stays, so the stored
                            // list never ends up empty after a removal.
                            if(listUrl.size() > 0) {
                                MainApplication.putToCache("urlprefix", new Gson().toJson(listUrl), true);
                                urlHistory.add(matchedUrlPrefix);
                                MainApplication.putToCache("urlprefix_badgateway", new Gson().toJson(urlHistory), true);
                            } else {
                                if (urlHistory.isEmpty()) urlHistory.add(matchedUrlPrefix);
                                // Example: if the list is [A], A fails and the history is {B, C},
                                // the list becomes B and C and the history is emptied. If the
                                // history is empty, the list stays [A].
                                listUrl.addAll(urlHistory);
                                MainApplication.putToCache("urlprefix", new Gson().toJson(listUrl), true);
                                urlHistory.clear();
                                MainApplication.putToCache("urlprefix_badgateway", new Gson().toJson(urlHistory), true);
                            }
                        }
                    }
                } else if(MainApplication.getFromCache("error401") != null && response.code() == 401){

                } else {
                    // Only codes other than 200, 500 and 502 reach here, and a 401 reaches here
                    // only when no "error401" entry is cached. Receivers registered for this
                    // action in the same process get the status message and code.
                    Intent intent = new Intent("mpn_network_error");
                    intent.putExtra("message", response.message());
                    intent.putExtra("code", response.code());
                    LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
                }
            }
            return response;
        });
        // A retried 500 or 502 call can take several of these 15-second periods in total.
        httpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(15, TimeUnit.SECONDS);
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build())
                .build();

        // Retrofit generates the RetrofitApi implementation here. Calling init again replaces it
        // with one backed by a new client.
        retrofitApi = adapter.create(RetrofitApi.class);

    }

    public RetrofitApi getApi(){
        return retrofitApi;
    }

}
