/*
 * Holds one delivery-detail key and its locally scanned count. The Long id is null until greenDAO
 * inserts the row and assigns one. The generated DAO reads rows through the three-argument
 * constructor.
 */
package entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 质检的本地扫描记录: 一个发货明细 (key = deliveryId + deliveryItemId) 已扫描的数量
 */
@Entity
public class QualityCheckPartEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;

    private String key;

    /**
     * Defaults to 0 on a new instance.
     */
    private int count;

    public QualityCheckPartEntity() {
    }

    public QualityCheckPartEntity(Long id, String key, int count) {
        this.id = id;
        this.key = key;
        this.count = count;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
