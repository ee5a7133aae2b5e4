/*
 * Carries a single Content object with two boolean flags, one for companies and one for persons.
 * Both flags read false until set, and Content itself stays null until setContent is called.
 */
package com.solsaro.palmerp.vo;

public class OnlineOrderCollectionCheckVO extends BaseVO {


    /**
     * The field and the nested type share the name Content, so the accessors spell the type as
     * OnlineOrderCollectionCheckVO.Content.
     */
    private Content Content;

    public OnlineOrderCollectionCheckVO.Content getContent() {
        return Content;
    }

    public void setContent(OnlineOrderCollectionCheckVO.Content content) {
        Content = content;
    }

    public static class Content {
        private boolean companyOpenFlag;// 企业认证标识
        private boolean personOpenFlag;// 个人认证标识

        public boolean isCompanyOpenFlag() {
            return companyOpenFlag;
        }

        public void setCompanyOpenFlag(boolean companyOpenFlag) {
            this.companyOpenFlag = companyOpenFlag;
        }

        public boolean isPersonOpenFlag() {
            return personOpenFlag;
        }

        public void setPersonOpenFlag(boolean personOpenFlag) {
            this.personOpenFlag = personOpenFlag;
        }
    }

}
