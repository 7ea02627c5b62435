/*
 * Sets up networking once at launch and exposes it through a static instance. onCreate stores the
 * instance first and builds an OkHttp client with SimpleInterceptor. It then builds a Retrofit
 * with the RxJava2 call adapter and the Gson converter and wraps it in the RepositoryStore.
 * AutoInjectRepository registers the services into that store, which is then published as the
 * AppComponent. BaseActivity reads getAppComponent for every activity component, and Android runs
 * Application.onCreate before any activity starts.
 */
package com.tallenix.emotionmanager.common;

import android.app.Application;
import android.content.pm.PackageManager;

import com.emotion.app.util.SpUtils;
import com.galvoza.quickcore.di.component.AppComponent;
import com.galvoza.quickcore.repository.AutoInjectRepository;
import com.galvoza.quickcore.repository.impl.RepositoryStore;
import com.galvoza.quickcore.repository.impl.RepositoryStore_Factory;
import com.galvoza.quickcore.util.SimpleInterceptor;
import com.tallenix.emotionmanager.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the request pipeline once: OkHttp, Retrofit on the base_url setting, and the one
 * RepositoryStore that the screens' components read.
 */
public class App extends Application {

    public static App instance;

    public RepositoryStore repositoryStore;
    public AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code reached from the rest of onCreate can already call
        // getInstance.
        instance = this;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SimpleInterceptor())
                .build();
        // Retrofit rejects a base URL without a trailing slash, and ApiService paths such as
        // user/phone are resolved relative to it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The factory takes a provider; this lambda always returns the same Retrofit.
        repositoryStore = RepositoryStore_Factory.create(() -> retrofit).get();
        new AutoInjectRepository().setRepository(repositoryStore);
        // AppComponent has a single method, so a lambda serves; every activity component gets this
        // same store.
        appComponent = () -> repositoryStore;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The user id that the server gave at login, or "" before login.
     */
    public String getClientId() {
        // Preferences are read on every call, so a new login or a clear is seen at once.
        return SpUtils.get(this, "user_id", "");
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, an empty string is returned in place of the version.
            return "";
        }
    }
}
