/*
 * Gives each session its own BaseTextBeanDao, built from a private copy of the config that
 * DaoMaster registered. As a result, identity caches are not shared between sessions.
 */
package com.lanrilia.civil.database.greenDao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.lanrilia.civil.bean.BaseTextBean;

/**
 * Session over the database: holds the BaseTextBeanDao, so loadAll(BaseTextBean.class) and the
 * other entity calls of AbstractDaoSession reach it.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig baseTextBeanDaoConfig;

    private final BaseTextBeanDao baseTextBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned before its identity scope is set, so the master's map stays
        // unchanged and another session can choose a different scope type.
        baseTextBeanDaoConfig = daoConfigMap.get(BaseTextBeanDao.class).clone();
        baseTextBeanDaoConfig.initIdentityScope(type);

        baseTextBeanDao = new BaseTextBeanDao(baseTextBeanDaoConfig, this);

        registerDao(BaseTextBean.class, baseTextBeanDao);
    }

    public BaseTextBeanDao getBaseTextBeanDao() {
        return baseTextBeanDao;
    }
}
