/*
 * Wraps a list of account objects. Each entry carries full, short and Py name variants, two type
 * fields, an entity id, phone and identification text, and the id and name of an older associated
 * company. Both classes only store and return values with plain getters and setters.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceRegisterObjectVO extends BaseVO{


    /**
     * The field and the nested class are both named Content. Java keeps type names and variable
     * names apart, so List<Content> refers to the nested class. The field stays null until it is
     * set.
     */
    private List<Content> Content;

    /**
     * Hands back the stored list reference, not a copy.
     */
    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        Content = content;
    }

    /**
     * From outside this class the type must be written as FinanceRegisterObjectVO.Content to avoid
     * confusion with the getter's field.
     */
    public static class Content{
        private String AccountObjectName;
        private String AccountObjectNamePy;
        private String AccountObjectShortName;
        private String AccountObjectType;
        private String AssociateCompanyType;
        /**
         * An int, unlike the long Id and OldAssociateCompanyId, so it holds at most 2147483647.
         */
        private int EntityId;
        private String Handphone;
        private long Id;
        /**
         * Kept as text, so no numeric conversion happens here.
         */
        private String IdentificationNum;
        /**
         * Reads 0 when absent and is set separately from OldAssociateCompanyName, with nothing
         * keeping the two consistent.
         */
        private long OldAssociateCompanyId;
        private String OldAssociateCompanyName;

        public String getAccountObjectName() {
            return AccountObjectName;
        }

        public void setAccountObjectName(String accountObjectName) {
            AccountObjectName = accountObjectName;
        }

        public String getAccountObjectNamePy() {
            return AccountObjectNamePy;
        }

        public void setAccountObjectNamePy(String accountObjectNamePy) {
            AccountObjectNamePy = accountObjectNamePy;
        }

        public String getAccountObjectShortName() {
            return AccountObjectShortName;
        }

        public void setAccountObjectShortName(String accountObjectShortName) {
            AccountObjectShortName = accountObjectShortName;
        }

        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public void setAccountObjectType(String accountObjectType) {
            AccountObjectType = accountObjectType;
        }

        public String getAssociateCompanyType() {
            return AssociateCompanyType;
        }

        public void setAssociateCompanyType(String associateCompanyType) {
            AssociateCompanyType = associateCompanyType;
        }

        public int getEntityId() {
            return EntityId;
        }

        public void setEntityId(int entityId) {
            EntityId = entityId;
        }

        public String getHandphone() {
            return Handphone;
        }

        public void setHandphone(String handphone) {
            Handphone = handphone;
        }

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public void setIdentificationNum(String identificationNum) {
            IdentificationNum = identificationNum;
        }

        public long getOldAssociateCompanyId() {
            return OldAssociateCompanyId;
        }

        public void setOldAssociateCompanyId(long oldAssociateCompanyId) {
            OldAssociateCompanyId = oldAssociateCompanyId;
        }

        public String getOldAssociateCompanyName() {
            return OldAssociateCompanyName;
        }

        public void setOldAssociateCompanyName(String oldAssociateCompanyName) {
            OldAssociateCompanyName = oldAssociateCompanyName;
        }
    }

}
