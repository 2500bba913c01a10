package com.alnonix.nungeumnutrition.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alnonix.nungeumnutrition.common.Constants;
import com.alnonix.nungeumnutrition.utils.SharedPreferenceManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the server. The base URL is the system property nungeum.server.url, or
 * BASE_SERVER_URL when it is unset.
 */
public class RestfulAdapter {

    private static volatile RestfulAdapter instance;

    private Context context;
    private ApiService serviceApi;
    private ApiService needTokenApiService;

    public static void build() {
        String url = System.getProperty("nungeum.server.url", Constants.BASE_SERVER_URL);
        if (!url.endsWith("/")) {
            url += "/";
        }
        // Only fields with @Expose are (de)serialized, so local state such as Kid.isSelected is
        // never sent.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Callbacks run on the main thread, as on a device.
        Handler handler = new Handler(Looper.getMainLooper());

        final RestfulAdapter adapter = new RestfulAdapter();
        // The token is read for every request, so a token saved right after login is used at once.
        OkHttpClient tokenClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + SharedPreferenceManager.getInstance().getUserToken(adapter.context))
                        .build()))
                .build();

        adapter.serviceApi = new Retrofit.Builder()
                .baseUrl(url)
                .client(new OkHttpClient())
                .callbackExecutor(handler::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ApiService.class);
        adapter.needTokenApiService = new Retrofit.Builder()
                .baseUrl(url)
                .client(tokenClient)
                .callbackExecutor(handler::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ApiService.class);
        instance = adapter;
    }

    public static RestfulAdapter getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ApiService getServiceApi() {
        return serviceApi;
    }

    public ApiService getNeedTokenApiService() {
        return needTokenApiService;
    }
}
