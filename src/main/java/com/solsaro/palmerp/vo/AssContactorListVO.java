/*
 * Holds a list of contact entries under the key Content, each a flat bean with an id, an AssId, a
 * name, a phone, a title, a default flag and creation data. There are only getters and setters:
 * unset strings and the list stay null, numbers read 0 and the flag reads false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AssContactorListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        /**
         * Id : 0
         * AssId : 0
         * Contactor :
         * Handphone :
         * Title :
         * IsDefault : false
         * CreateTime :
         * CreateUser : 0
         */

        private long Id;
        /**
         * Declared int here, while AssUserListVO uses long for the same key, so values above
         * 2,147,483,647 fit there but not here. CreateUser is int in the same way.
         */
        private int AssId;
        private String Contactor;
        private String Handphone;
        private String Title;
        /**
         * Primitive, so an entry never marked reads false. Nothing here keeps at most one entry in
         * the list marked default.
         */
        private boolean IsDefault;
        private String CreateTime;
        private int CreateUser;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public int getAssId() {
            return AssId;
        }

        public void setAssId(int AssId) {
            this.AssId = AssId;
        }

        public String getContactor() {
            return Contactor;
        }

        public void setContactor(String Contactor) {
            this.Contactor = Contactor;
        }

        public String getHandphone() {
            return Handphone;
        }

        public void setHandphone(String Handphone) {
            this.Handphone = Handphone;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        /**
         * Accessors are isDefault and setDefault, which JavaBeans naming exposes as a property
         * called default rather than IsDefault.
         */
        public boolean isDefault() {
            return IsDefault;
        }

        public void setDefault(boolean aDefault) {
            IsDefault = aDefault;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }
    }
}
