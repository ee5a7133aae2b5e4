/*
 * Holds thirteen independent boolean switches, each with one is/set pair and no other logic. Every
 * switch starts false, so a freshly built instance has all of them off until its setters are
 * called. The class does not extend BaseVO.
 */
package com.solsaro.palmerp.vo;

public class VoiceSettingSaveVO {
    /**
     * No field depends on another; setting one never changes the others.
     */
    private boolean delivery;
    private boolean orderReturned;
    private boolean check;
    private boolean allot;

    private boolean approval;
    private boolean transferMsg;
    private boolean urgent;
    private boolean offshelf;
    private boolean onshelf;
    private boolean send;
    private boolean prepareTrade;
    private boolean packagemessage;
    /**
     * Declared last, but its accessors come first; the order of fields and accessors carries no
     * meaning.
     */
    private boolean newOrder;

    public boolean isNewOrder() {
        return newOrder;
    }

    public void setNewOrder(boolean newOrder) {
        this.newOrder = newOrder;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public void setDelivery(boolean delivery) {
        this.delivery = delivery;
    }

    public boolean isOrderReturned() {
        return orderReturned;
    }

    public void setOrderReturned(boolean orderReturned) {
        this.orderReturned = orderReturned;
    }

    /**
     * Bean-style naming maps each isX/setX pair to a property called x, so check, send and the
     * rest are the property names that introspection sees.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isAllot() {
        return allot;
    }

    public void setAllot(boolean allot) {
        this.allot = allot;
    }

    public boolean isApproval() {
        return approval;
    }

    public void setApproval(boolean approval) {
        this.approval = approval;
    }

    public boolean isTransferMsg() {
        return transferMsg;
    }

    public void setTransferMsg(boolean transferMsg) {
        this.transferMsg = transferMsg;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public boolean isOffshelf() {
        return offshelf;
    }

    public void setOffshelf(boolean offshelf) {
        this.offshelf = offshelf;
    }

    public boolean isOnshelf() {
        return onshelf;
    }

    public void setOnshelf(boolean onshelf) {
        this.onshelf = onshelf;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public boolean isPrepareTrade() {
        return prepareTrade;
    }

    public void setPrepareTrade(boolean prepareTrade) {
        this.prepareTrade = prepareTrade;
    }

    public boolean isPackagemessage() {
        return packagemessage;
    }

    /**
     * The lower-case m in packagemessage carries into isPackagemessage and setPackagemessage, and
     * callers must match these names exactly.
     */
    public void setPackagemessage(boolean packagemessage) {
        this.packagemessage = packagemessage;
    }
}
