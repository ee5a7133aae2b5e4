/*
 * Static helpers over the local lower-shelf count table, where one detail key can have rows on
 * several warehouse positions. Every helper reaches the DAO through getDao, which fetches it from
 * the application's session on first use unless init already did.
 */
package dao;

import com.solsaro.palmerp.PalmErpApplication;

import java.util.List;

import entity.LowerCheckPartEntity;

/**
 * 下架复核点货数量的本地存储. key 为 prepareId 与 prepareItemId 拼接的字符串
 */
public class LowerCheckDao {

    private static LowerCheckPartEntityDao dao;

    public static void init() {
        dao = PalmErpApplication.getDaoSession().getLowerCheckPartEntityDao();
    }

    private static LowerCheckPartEntityDao getDao() {
        if (dao == null) {
            init();
        }
        return dao;
    }

    /**
     * 一个备货明细在所有仓位上的记录
     */
    public static List<LowerCheckPartEntity> queryByKey(String key) {
        return getDao().queryBuilder()
                .where(LowerCheckPartEntityDao.Properties.Key.eq(key))
                .list();
    }

    /**
     * 一个备货明细在指定仓库仓位上的记录
     */
    public static List<LowerCheckPartEntity> queryByPosition(String key, String warehouseId, String positionId) {
        // The three conditions are joined with AND. Nothing here prevents two rows with the same
        // key and position, so the list may hold more than one.
        return getDao().queryBuilder()
                .where(LowerCheckPartEntityDao.Properties.Key.eq(key),
                        LowerCheckPartEntityDao.Properties.WarehouseId.eq(warehouseId),
                        LowerCheckPartEntityDao.Properties.PositionId.eq(positionId))
                .list();
    }

    /**
     * 新增一条记录并返回 (带生成的 id)
     */
    public static LowerCheckPartEntity create(String key, String warehouseId, String positionId, int amount) {
        LowerCheckPartEntity entity = new LowerCheckPartEntity();
        entity.setKey(key);
        entity.setWarehouseId(warehouseId);
        entity.setPositionId(positionId);
        entity.setAmount(amount);
        // insert writes the generated id back into entity, so the returned object can be passed to
        // update or delete later.
        getDao().insert(entity);
        return entity;
    }

    public static void update(LowerCheckPartEntity entity) {
        getDao().update(entity);
    }

    public static void delete(LowerCheckPartEntity entity) {
        getDao().delete(entity);
    }

    /**
     * 删除一个备货明细的全部记录 (提交成功后)
     */
    public static void deleteByKey(String key) {
        // Loads the key's rows first, then deletes them in one transaction; a key with no rows
        // deletes nothing.
        getDao().deleteInTx(queryByKey(key));
    }
}
