package com.zhzqbvraccs.jqs;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application. Library manifests are not merged in this build, so the utilities that a
 * library would start itself are started here.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
