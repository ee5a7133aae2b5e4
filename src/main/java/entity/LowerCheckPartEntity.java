/*
 * Holds one locally saved lower-shelf count: a detail key, string warehouse and position ids, and
 * the counted amount. The Long id stays null until greenDAO inserts the row. The generated DAO
 * builds instances through the five-argument constructor when reading rows, and
 * LowerCheckDao.create uses the empty constructor plus setters.
 */
package entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 下架复核的本地点货记录: 一个备货明细 (key = prepareId + prepareItemId) 在一个仓位上点了多少
 */
@Entity
public class LowerCheckPartEntity implements Serializable {

    /**
     * Declared explicitly so the serialized form's id stays fixed instead of being computed from
     * the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long rather than long, so null can mean not yet stored; autoincrement matches the table's
     * AUTOINCREMENT key.
     */
    @Id(autoincrement = true)
    private Long id;

    private String key;

    private String warehouseId;

    private String positionId;

    /**
     * A primitive, so it defaults to 0 and maps to the NOT NULL AMOUNT column.
     */
    private int amount;

    public LowerCheckPartEntity() {
    }

    public LowerCheckPartEntity(Long id, String key, String warehouseId, String positionId, int amount) {
        this.id = id;
        this.key = key;
        this.warehouseId = warehouseId;
        this.positionId = positionId;
        this.amount = amount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
