/*
 * Plain holder for one order: the game fills it through the setters and passes it to GKSDK.pay.
 * GKSDKTest checks that pay copies these fields into the order bundle that HwJokeApi receives.
 */
package com.u8.sdk;

/**
 * The order that the game pays for through GKSDK.pay.
 */
public class PayParams {

    private String productName;
    /**
     * A whole number. GKSDKTest expects it to be sent as text only when primaryPrice is empty:
     * price 600 with primaryPrice "" sends totalAmount "600".
     */
    private int price;
    /**
     * The amount as the game formats it. GKSDKTest expects "6.00" to be sent unchanged as
     * totalAmount, taking precedence over price.
     */
    private String primaryPrice;
    /**
     * GKSDKTest expects this id under both gameOrderNo and attach.
     */
    private String orderID;
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
