/*
 * Models a three-level tree of functions: Content lists top-level ContentBean groups, each group
 * holds FunctionListBeanX entries, and each of those holds FunctionListBean leaves. Each of the
 * three nested classes implements Serializable, as do their String and boolean fields; their lists
 * need a serializable List implementation for a whole group to serialize. The top two levels carry
 * a select flag, and the middle level adds a common flag, a group name and a type string. No
 * method walks the tree or keeps parent and child flags in step.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class MainUserModelVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Serializable with no serialVersionUID declared, so the JVM computes one from the class
     * shape, and changing fields can make earlier serialized forms unreadable.
     */
    public static class ContentBean implements Serializable{
        private String FunctionCode;
        private String FunctionName;
        /**
         * Select flag for the whole group. Setting it does not change isSelect on the entries in
         * FunctionList, which each keep their own flag.
         */
        private boolean isSelect;

        /**
         * Second level of the tree, null until setFunctionList is called; the setter stores the
         * given list reference.
         */
        private List<FunctionListBeanX> FunctionList;

        public String getFunctionCode() {
            return FunctionCode;
        }

        public void setFunctionCode(String FunctionCode) {
            this.FunctionCode = FunctionCode;
        }

        public String getFunctionName() {
            return FunctionName;
        }

        public void setFunctionName(String FunctionName) {
            this.FunctionName = FunctionName;
        }

        public List<FunctionListBeanX> getFunctionList() {
            return FunctionList;
        }

        public void setFunctionList(List<FunctionListBeanX> FunctionList) {
            this.FunctionList = FunctionList;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Middle level. It repeats the code and name fields of its parent and adds its own nested
         * FunctionList, so a tree walk must descend through getFunctionList at two levels.
         */
        public static class FunctionListBeanX implements Serializable {
            private String FunctionCode;
            private String FunctionName;
            private String FunctionGroup;
            /**
             * Exposed as isCommon/setCommon, so the bean property is common, not isCommon.
             */
            private boolean IsCommon;
            private String TopFunctionCode;
            private String TopFunctionName;
            private String FunctionKey;
            /**
             * Third level, typed by the nested FunctionListBean class, which has no list of its
             * own, so the tree stops there.
             */
            private List<FunctionListBean> FunctionList;
            private String type;
            private boolean isSelect;

            public String getFunctionCode() {
                return FunctionCode;
            }

            public void setFunctionCode(String FunctionCode) {
                this.FunctionCode = FunctionCode;
            }

            public String getFunctionName() {
                return FunctionName;
            }

            public void setFunctionName(String FunctionName) {
                this.FunctionName = FunctionName;
            }

            public String getFunctionGroup() {
                return FunctionGroup;
            }

            public void setFunctionGroup(String FunctionGroup) {
                this.FunctionGroup = FunctionGroup;
            }

            public boolean isCommon() {
                return IsCommon;
            }

            public void setCommon(boolean common) {
                IsCommon = common;
            }

            public String getTopFunctionCode() {
                return TopFunctionCode;
            }

            public void setTopFunctionCode(String TopFunctionCode) {
                this.TopFunctionCode = TopFunctionCode;
            }

            public String getTopFunctionName() {
                return TopFunctionName;
            }

            public void setTopFunctionName(String TopFunctionName) {
                this.TopFunctionName = TopFunctionName;
            }

            public String getFunctionKey() {
                return FunctionKey;
            }

            public void setFunctionKey(String FunctionKey) {
                this.FunctionKey = FunctionKey;
            }

            public List<FunctionListBean> getFunctionList() {
                return FunctionList;
            }

            public void setFunctionList(List<FunctionListBean> FunctionList) {
                this.FunctionList = FunctionList;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Leaf entry: five String fields, each null until set, and no select flag, so these
             * classes hold selection state only at the two levels above.
             */
            public static class FunctionListBean implements Serializable {
                private String FunctionCode;
                private String FunctionName;
                private String TopFunctionCode;
                private String TopFunctionName;
                private String FunctionKey;

                public String getFunctionCode() {
                    return FunctionCode;
                }

                public void setFunctionCode(String FunctionCode) {
                    this.FunctionCode = FunctionCode;
                }

                public String getFunctionName() {
                    return FunctionName;
                }

                public void setFunctionName(String FunctionName) {
                    this.FunctionName = FunctionName;
                }

                public String getTopFunctionCode() {
                    return TopFunctionCode;
                }

                public void setTopFunctionCode(String TopFunctionCode) {
                    this.TopFunctionCode = TopFunctionCode;
                }

                public String getTopFunctionName() {
                    return TopFunctionName;
                }

                public void setTopFunctionName(String TopFunctionName) {
                    this.TopFunctionName = TopFunctionName;
                }

                public String getFunctionKey() {
                    return FunctionKey;
                }

                public void setFunctionKey(String FunctionKey) {
                    this.FunctionKey = FunctionKey;
                }
            }
        }
    }
}
