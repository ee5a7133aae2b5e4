/*
 * Wraps a list of rows, each naming a part group within a subsystem and a system by id and name,
 * plus a selection flag kept beside the data. The accessors only store and return values. No
 * method relates SysId to SubSysId or keeps ids unique across rows.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class EpcRepairProjectGroupVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * Id, SubSysId and SysId are longs that default to 0 when never set, while PartGroupId is
         * a String that defaults to null. Code matching rows must compare each id using its own
         * type.
         */
        private long Id;
        private long SubSysId;
        private String PartGroupId;
        private String PartGroupName;
        private String SubSysName;
        private long SysId;
        private String SysName;
        //标识当前项是否被选中
        private boolean isSelect;

        /**
         * Under the is-prefix convention, the bean property for this flag is named select, not
         * isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getSubSysId() {
            return SubSysId;
        }

        public void setSubSysId(long SubSysId) {
            this.SubSysId = SubSysId;
        }

        public String getPartGroupId() {
            return PartGroupId;
        }

        public void setPartGroupId(String PartGroupId) {
            this.PartGroupId = PartGroupId;
        }

        public String getPartGroupName() {
            return PartGroupName;
        }

        public void setPartGroupName(String PartGroupName) {
            this.PartGroupName = PartGroupName;
        }

        public String getSubSysName() {
            return SubSysName;
        }

        public void setSubSysName(String SubSysName) {
            this.SubSysName = SubSysName;
        }

        public long getSysId() {
            return SysId;
        }

        public void setSysId(long SysId) {
            this.SysId = SysId;
        }

        public String getSysName() {
            return SysName;
        }

        public void setSysName(String SysName) {
            this.SysName = SysName;
        }
    }
}
