// Stand-in for the Ares SDK core: an order.
package com.zeus.sdk.param;

public class PayParams {

  private int buyNum;

  private int price;

  private String productId;

  private String productName;

  private String productDesc;

  private String extraMessage;

  private String orderID;

  public int getBuyNum() {
    return buyNum;
  }

  public void setBuyNum(int buyNum) {
    this.buyNum = buyNum;
  }

  public int getPrice() {
    return price;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public String getProductDesc() {
    return productDesc;
  }

  public void setProductDesc(String productDesc) {
    this.productDesc = productDesc;
  }

  public String getExtraMessage() {
    return extraMessage;
  }

  public String getOrderID() {
    return orderID;
  }
}
