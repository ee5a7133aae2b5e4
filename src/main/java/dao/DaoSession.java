/*
 * Builds the greenDAO session for the two local count tables. Each DAO's config is cloned from the
 * shared map, given an identity scope of the requested type, and used to construct that DAO, which
 * is then registered under its entity class. The getters return those same two DAO instances for
 * the life of the session.
 */
package dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import entity.LowerCheckPartEntity;
import entity.QualityCheckPartEntity;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig lowerCheckPartEntityDaoConfig;
    private final DaoConfig qualityCheckPartEntityDaoConfig;

    private final LowerCheckPartEntityDao lowerCheckPartEntityDao;
    private final QualityCheckPartEntityDao qualityCheckPartEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning first puts the identity scope set on the next line on this session's copy, not
        // on the config object held in the shared map. A DAO class missing from the map makes get
        // return null and throws here.
        lowerCheckPartEntityDaoConfig = daoConfigMap.get(LowerCheckPartEntityDao.class).clone();
        lowerCheckPartEntityDaoConfig.initIdentityScope(type);

        qualityCheckPartEntityDaoConfig = daoConfigMap.get(QualityCheckPartEntityDao.class).clone();
        qualityCheckPartEntityDaoConfig.initIdentityScope(type);

        lowerCheckPartEntityDao = new LowerCheckPartEntityDao(lowerCheckPartEntityDaoConfig, this);
        qualityCheckPartEntityDao = new QualityCheckPartEntityDao(qualityCheckPartEntityDaoConfig, this);

        // Registering by entity class lets the base session's generic entity methods find the
        // matching DAO.
        registerDao(LowerCheckPartEntity.class, lowerCheckPartEntityDao);
        registerDao(QualityCheckPartEntity.class, qualityCheckPartEntityDao);
    }

    public LowerCheckPartEntityDao getLowerCheckPartEntityDao() {
        return lowerCheckPartEntityDao;
    }

    public QualityCheckPartEntityDao getQualityCheckPartEntityDao() {
        return qualityCheckPartEntityDao;
    }

}
