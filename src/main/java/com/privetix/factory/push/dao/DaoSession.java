/*
 * Builds a PushDataDao for each session on its own copy of the master's config, so each session
 * keeps its own identity scope (entity cache) of the chosen type. clear() empties that cache, and
 * getPushDataDao returns the DAO registered for PushData.
 */
package com.privetix.factory.push.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.privetix.factory.data.message.PushData;

// Written by hand in the form greenDAO 3.3.0's generator gives (the generator runs only as a
// Gradle plugin).

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig pushDataDaoConfig;

    private final PushDataDao pushDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that the identity scope set up on the next line belongs to this
        // session alone and is not shared with other sessions from the same DaoMaster.
        pushDataDaoConfig = daoConfigMap.get(PushDataDao.class).clone();
        pushDataDaoConfig.initIdentityScope(type);

        pushDataDao = new PushDataDao(pushDataDaoConfig, this);

        registerDao(PushData.class, pushDataDao);
    }
    
    public void clear() {
        pushDataDaoConfig.clearIdentityScope();
    }

    public PushDataDao getPushDataDao() {
        return pushDataDao;
    }

}
