/*
 * Maps LowerCheckPartEntity to the LOWER_CHECK_PART_ENTITY table for greenDAO. Four places share
 * one column order: the Properties ordinals 0 to 4, the SQL in createTable, the one-based bindings
 * in bindValues, and the cursor offsets in readEntity. A null id is left unbound, so SQLite
 * assigns the autoincrement key, and updateKeyAfterInsert copies it into the entity. Key,
 * warehouse and position may be NULL; amount is always stored.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.LowerCheckPartEntity;

/**
 * DAO for table "LOWER_CHECK_PART_ENTITY".
 */
public class LowerCheckPartEntityDao extends AbstractDao<LowerCheckPartEntity, Long> {

    public static final String TABLENAME = "LOWER_CHECK_PART_ENTITY";

    /**
     * Properties of entity LowerCheckPartEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. The
         * ordinal must equal the column's index in createTable and its offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property WarehouseId = new Property(2, String.class, "warehouseId", false, "WAREHOUSE_ID");
        public final static Property PositionId = new Property(3, String.class, "positionId", false, "POSITION_ID");
        public final static Property Amount = new Property(4, int.class, "amount", false, "AMOUNT");
    }

    public LowerCheckPartEntityDao(DaoConfig config) {
        super(config);
    }

    public LowerCheckPartEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table leaves the
        // table as it is instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, SQLite does not reuse the ids of deleted rows for new inserts.
        db.execSQL("CREATE TABLE " + constraint + "\"LOWER_CHECK_PART_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"WAREHOUSE_ID\" TEXT," + // 2: warehouseId
                "\"POSITION_ID\" TEXT," + // 3: positionId
                "\"AMOUNT\" INTEGER NOT NULL );"); // 4: amount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOWER_CHECK_PART_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LowerCheckPartEntity entity) {
        // Null fields are skipped below, so without this a reused statement would keep the
        // previous entity's value at that index instead of binding NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Statement parameters are one-based, so ordinal n binds at n + 1. For example, id at
            // ordinal 0 binds at 1 and amount at ordinal 4 binds at 5.
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String warehouseId = entity.getWarehouseId();
        if (warehouseId != null) {
            stmt.bindString(3, warehouseId);
        }

        String positionId = entity.getPositionId();
        if (positionId != null) {
            stmt.bindString(4, positionId);
        }
        // amount is a primitive int, so it is bound on every call; widening it to long loses
        // nothing.
        stmt.bindLong(5, entity.getAmount());
    }

    /**
     * Same bindings for the platform statement type; any change to the columns must be made in
     * both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LowerCheckPartEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String warehouseId = entity.getWarehouseId();
        if (warehouseId != null) {
            stmt.bindString(3, warehouseId);
        }

        String positionId = entity.getPositionId();
        if (positionId != null) {
            stmt.bindString(4, positionId);
        }
        stmt.bindLong(5, entity.getAmount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts every column index, so the same reader works when this entity's columns do
        // not start at column 0 of the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LowerCheckPartEntity readEntity(Cursor cursor, int offset) {
        // Values are passed in the constructor's parameter order: id, key, warehouseId,
        // positionId, amount.
        LowerCheckPartEntity entity = new LowerCheckPartEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // warehouseId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // positionId
                cursor.getInt(offset + 4) // amount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LowerCheckPartEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row instead of creating a new
        // object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWarehouseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPositionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // AMOUNT is NOT NULL, so no null check is needed before getInt.
        entity.setAmount(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LowerCheckPartEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite uses the rowid as the key, so rowId is the new
        // row's _id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LowerCheckPartEntity entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LowerCheckPartEntity entity) {
        // False while id is null, as for a new entity before insert fills it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
