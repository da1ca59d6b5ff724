/*
 * Sets the static context on start, which Api.getDefault reads to look up its base address. Opens
 * the local database lazily on the first getDaoSession call.
 */
package com.lanrilia.civil.global;

import android.app.Application;
import android.content.Context;

import com.lanrilia.civil.database.greenDao.db.DaoMaster;
import com.lanrilia.civil.database.greenDao.db.DaoSession;

/**
 * Holds the application context, the signed-in user's token ("" when signed out) and the local
 * database session.
 */
public class MyApplication extends Application {
    public static Context context;
    public static String access_token = "";
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Each new process starts with an empty token.
        access_token = "";
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // civil.db is opened writable the first time a session is requested, and that same
            // session is returned on every later call.
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "civil.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
