/*
 * Holds the single DAO for stored keyword search entries. It builds the DAO from a shared
 * configuration map and registers it with the base session, so lookups by entity class reach it.
 */
package com.cybelio.aquazee.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dBKeywordNewsSearchDaoConfig;

    private final DBKeywordNewsSearchDao dBKeywordNewsSearchDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned, so this session's identity scope is not shared with other sessions
        // built from the same map.
        dBKeywordNewsSearchDaoConfig = daoConfigMap.get(DBKeywordNewsSearchDao.class).clone();
        dBKeywordNewsSearchDaoConfig.initIdentityScope(type);

        dBKeywordNewsSearchDao = new DBKeywordNewsSearchDao(dBKeywordNewsSearchDaoConfig, this);

        // Registering maps the entity class to its DAO in the base session.
        registerDao(DBKeywordNewsSearch.class, dBKeywordNewsSearchDao);
    }
    
    public void clear() {
        dBKeywordNewsSearchDaoConfig.clearIdentityScope();
    }

    public DBKeywordNewsSearchDao getDBKeywordNewsSearchDao() {
        return dBKeywordNewsSearchDao;
    }

}
