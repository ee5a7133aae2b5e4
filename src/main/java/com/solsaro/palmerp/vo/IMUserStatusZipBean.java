/*
 * Holds a status reply made of ActionStatus, ErrorCode and ErrorInfo strings plus a list of
 * QueryResultBean entries, each pairing a State with a To_Account. Nothing here looks up an entry
 * by account or checks the strings, so callers walk the list themselves. Every field is null until
 * set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class IMUserStatusZipBean {

    private String ActionStatus;
    private String ErrorCode;
    private String ErrorInfo;
    /**
     * Stored and returned by reference, and null rather than empty when never set.
     */
    private List<QueryResultBean> QueryResult;

    public String getActionStatus() {
        return ActionStatus;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public List<QueryResultBean> getQueryResult() {
        return QueryResult;
    }

    public void setActionStatus(String actionStatus) {
        ActionStatus = actionStatus;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        ErrorInfo = errorInfo;
    }

    public void setQueryResult(List<QueryResultBean> queryResult) {
        QueryResult = queryResult;
    }

    public static class QueryResultBean {

        private String State;
        private String To_Account;

        public String getState() {
            return State;
        }

        public String getTo_Account() {
            return To_Account;
        }

        public void setState(String state) {
            State = state;
        }

        public void setTo_Account(String to_Account) {
            To_Account = to_Account;
        }
    }
}
