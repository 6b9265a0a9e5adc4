package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util.AppConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Retrofit with Moshi on the web API whose base address is the app's setting (AppConfig). Answers
 * are delivered on the main thread, where the callbacks update their LiveData.
 */
public final class ApiClient {
    private final Retrofit retrofit;

    public ApiClient(Context context) {
        // Retrofit runs callbacks through this executor, so posting them to the main looper's
        // handler puts every onResponse and onFailure on the UI thread.
        final Handler mainThread = new Handler(Looper.getMainLooper());
        this.retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.apiBaseUrl(context))
                .client(new OkHttpClient())
                .addConverterFactory(MoshiConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
