/*
 * Maps QualityCheckPartEntity to the QUALITY_CHECK_PART_ENTITY table for greenDAO. Properties,
 * createTable, bindValues and readEntity share one column order: id at 0, key at 1, count at 2. A
 * null id stays unbound on insert so SQLite generates it, and updateKeyAfterInsert copies the new
 * id back. A null key is stored as NULL, and count is always written.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.QualityCheckPartEntity;

/**
 * DAO for table "QUALITY_CHECK_PART_ENTITY".
 */
public class QualityCheckPartEntityDao extends AbstractDao<QualityCheckPartEntity, Long> {

    public static final String TABLENAME = "QUALITY_CHECK_PART_ENTITY";

    /**
     * Properties of entity QualityCheckPartEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the cursor offsets in readEntity. Key is the column
         * QualityCheckPartDao filters on.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
    }

    public QualityCheckPartEntityDao(DaoConfig config) {
        super(config);
    }

    public QualityCheckPartEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // COUNT is NOT NULL to match the primitive int field, so rows read back need no null check
        // on it.
        db.execSQL("CREATE TABLE " + constraint + "\"QUALITY_CHECK_PART_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"COUNT\" INTEGER NOT NULL );"); // 2: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUALITY_CHECK_PART_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QualityCheckPartEntity entity) {
        // Clearing first stops a null id or key from keeping the previous entity's binding when
        // the statement is reused.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        // Bound at index 3 because statement parameters are one-based and count has ordinal 2.
        stmt.bindLong(3, entity.getCount());
    }

    /**
     * Same bindings for the platform statement type; the two overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QualityCheckPartEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the id column, wherever this entity's columns start in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QualityCheckPartEntity readEntity(Cursor cursor, int offset) {
        // Values are passed in the constructor's order: id, key, count.
        QualityCheckPartEntity entity = new QualityCheckPartEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
                cursor.getInt(offset + 2) // count
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QualityCheckPartEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(QualityCheckPartEntity entity, long rowId) {
        // Sets the id on the instance that was inserted, so a caller holding it can then update or
        // delete it by id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QualityCheckPartEntity entity) {
        // Returns null for a null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QualityCheckPartEntity entity) {
        // A new entity has no id until insert, so this separates stored instances from unstored
        // ones.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
