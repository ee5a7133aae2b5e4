/*
 * Static helpers that keep one scanned count per delivery-detail key in the local quality-check
 * table. The DAO is fetched from the application's session on first use.
 */
package dao;

import com.solsaro.palmerp.PalmErpApplication;

import entity.QualityCheckPartEntity;

/**
 * 质检扫描数量的本地存储. key 为 deliveryId 与 deliveryItemId 以 "-" 拼接的字符串
 */
public class QualityCheckPartDao {

    private static QualityCheckPartEntityDao dao;

    public static void init() {
        dao = PalmErpApplication.getDaoSession().getQualityCheckPartEntityDao();
    }

    private static QualityCheckPartEntityDao getDao() {
        if (dao == null) {
            init();
        }
        return dao;
    }

    public static void save(QualityCheckPartEntity entity) {
        // A null id inserts a new row; a set id overwrites the row with that id.
        getDao().insertOrReplace(entity);
    }

    /**
     * 取出 key 对应的记录 (没有则新建), 数量设为 count 并保存
     */
    public static QualityCheckPartEntity findByKey(String key, int count) {
        // limit(1) stops unique from throwing when several rows share the key. Example:
        // findByKey(k, 3) with no row stores a new row with count 3, and a later findByKey(k, 5)
        // overwrites that row to 5.
        QualityCheckPartEntity entity = getDao().queryBuilder()
                .where(QualityCheckPartEntityDao.Properties.Key.eq(key))
                .limit(1)
                .unique();
        if (entity == null) {
            entity = new QualityCheckPartEntity();
            entity.setKey(key);
        }
        entity.setCount(count);
        save(entity);
        return entity;
    }
}
