/*
 * Maps each after-sale kind to the fixed numeric code that getCode() returns.
 */
package net.ralratro.app.mvp.ui.activity.service;

public enum ServiceType {

  TYPE_REPAIR(30),
  TYPE_EXCHANGE(20),
  TYPE_REJECT(10);

  private int code;

  ServiceType(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
