/*
 * Wraps a list of users, each an id and name pair, in Content alongside BaseVO's fields. Both
 * values are Strings returned exactly as set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BussinessManBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * UserID is a String, so comparing it with int user ids such as DispatchUser needs a
         * conversion first.
         */
        private String UserID;
        private String UserName;

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }
}
