/*
 * Opens the local database in a shared instance and keeps a history of search keywords through its
 * DAO: it reads the 20 newest entries, adds one, and tests whether any exist. The instance is
 * created on the first getInstance call, and its constructor opens the writable database file.
 */
package com.cybelio.aquazee.manager;

import android.content.Context;

import com.cybelio.aquazee.app.GlobalApplication;
import com.cybelio.aquazee.greendao.DBKeywordNewsSearch;
import com.cybelio.aquazee.greendao.DBKeywordNewsSearchDao;
import com.cybelio.aquazee.greendao.DaoMaster;
import com.cybelio.aquazee.greendao.DaoSession;
import com.cybelio.coreapp.helper.Logger;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class DatabaseManager implements IDatabaseManager {
    private static final String TAG = DatabaseManager.class.getCanonicalName();
    private Context context;
    private DaoSession daoSession;
    public static final boolean ENCRYPTED = false;
    private static IDatabaseManager instance;

    public DatabaseManager() {
        context = GlobalApplication.getAppContext();
        // Opens or creates the database file named "zee-db" with the application context, so the
        // database is not tied to any activity.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "zee-db");
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public static IDatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    @Override
    public List<DBKeywordNewsSearch> getListKeywordNewsSearch() {
        DBKeywordNewsSearchDao newsDao = daoSession.getDBKeywordNewsSearchDao();
        QueryBuilder<DBKeywordNewsSearch> queryBuilder = newsDao.queryBuilder()
                .orderDesc(DBKeywordNewsSearchDao.Properties.Id).limit(20);
        return queryBuilder.list();
    }

    @Override
    public DBKeywordNewsSearch addKeywordNewsSearch(String keyword) {
        // A null id lets the database assign the next row id on insert.
        DBKeywordNewsSearch dbKeywordNewsSearch = new DBKeywordNewsSearch(null, keyword);
        long insertId = daoSession.getDBKeywordNewsSearchDao().insert(dbKeywordNewsSearch);
        // A non-positive insert id is treated as failure and makes the method return null.
        if (insertId > 0) {
            Logger.d(TAG, "insert news keyword : " + keyword);
            dbKeywordNewsSearch.setId(insertId);
        } else
            dbKeywordNewsSearch = null;
        return dbKeywordNewsSearch;
    }

    @Override
    public boolean isKeywordNewsSearchEmpty() {
        return daoSession.getDBKeywordNewsSearchDao().count() <= 0;
    }

}
