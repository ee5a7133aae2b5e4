/*
 * Holds a submission reply whose Content carries an int Result and a nested StocktakingTaskId
 * object with two checked amounts and an Id. Callers call getContent() and then
 * getStocktakingTaskId(). Either step returns null when its value was never set, so each step
 * needs a null check.
 */
package com.solsaro.palmerp.vo;

public class KufangCheckEdPositionSubmitVO extends BaseVO {

    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content Content) {
        this.Content = Content;
    }

    public static class Content {

        private int Result;
        private StocktakingTaskId StocktakingTaskId;

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public StocktakingTaskId getStocktakingTaskId() {
            return StocktakingTaskId;
        }

        public void setStocktakingTaskId(StocktakingTaskId StocktakingTaskId) {
            this.StocktakingTaskId = StocktakingTaskId;
        }

        /**
         * This is an object, not an id, and its own id is the long Id field inside it. Because a
         * field and this type share the name StocktakingTaskId, the type must be qualified in
         * expressions within Content.
         */
        public static class StocktakingTaskId {

            private int CheckedAmount;
            private int DefectiveCheckedAmount;
            private long Id;

            public int getCheckedAmount() {
                return CheckedAmount;
            }

            public void setCheckedAmount(int CheckedAmount) {
                this.CheckedAmount = CheckedAmount;
            }

            public int getDefectiveCheckedAmount() {
                return DefectiveCheckedAmount;
            }

            public void setDefectiveCheckedAmount(int DefectiveCheckedAmount) {
                this.DefectiveCheckedAmount = DefectiveCheckedAmount;
            }

            public long getId() {
                return Id;
            }

            public void setId(long Id) {
                this.Id = Id;
            }
        }
    }
}
