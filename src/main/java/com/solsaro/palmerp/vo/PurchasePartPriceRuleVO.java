/*
 * Holds a price-rule result: a Result code plus a list of sections, each with an int begin and end
 * and a string-to-string map of section values. Data passes through plain getters and setters with
 * no checks.
 */
package com.solsaro.palmerp.vo;

import java.util.List;
import java.util.Map;

public class PurchasePartPriceRuleVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Inner, not static, so each instance is tied to an enclosing PurchasePartPriceRuleVO and must
     * be built as outer.new ContentBean().
     */
    public class ContentBean {

        private int Result;
        private List<SectionsBean> Sections;

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public List<SectionsBean> getSections() {
            return Sections;
        }

        public void setSections(List<SectionsBean> Sections) {
            this.Sections = Sections;
        }
    }

    /**
     * Also inner; nothing compares BeginValue with EndValue, so a begin of 10 and an end of 5 are
     * stored as given.
     */
    public class SectionsBean {

        private int BeginValue;
        private int EndValue;
        private Map<String,String> SectionValue;

        public int getBeginValue() {
            return BeginValue;
        }

        public void setBeginValue(int BeginValue) {
            this.BeginValue = BeginValue;
        }

        public int getEndValue() {
            return EndValue;
        }

        public void setEndValue(int EndValue) {
            this.EndValue = EndValue;
        }

        public Map<String, String> getSectionValue() {
            return SectionValue;
        }

        public void setSectionValue(Map<String, String> SectionValue) {
            this.SectionValue = SectionValue;
        }
    }
}
