/*
 * Keeps a static reference to itself once created and records each activity from its creation
 * until its destruction. Other code can thus reach the application and look up a live screen by
 * class name. The signed-in user is read from UserManager on each call rather than held here.
 */
package com.bainuo.doctor.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.briletec.model.UserInfo;

import app.net.config.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base application: the signed-in user for the network layer, and the live activities.
 */
public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static BaseApplication instance;
    /**
     * Kept in creation order, which findActivity walks from the end to reach the newest match
     * first.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    public UserInfo getUserInfo() {
        return UserManager.getInstance().getUserInfo();
    }

    /**
     * The most recently created live activity with this simple class name, or null.
     */
    public Activity findActivity(String simpleName) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().getSimpleName().equals(simpleName)) {
                return activities.get(i);
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
