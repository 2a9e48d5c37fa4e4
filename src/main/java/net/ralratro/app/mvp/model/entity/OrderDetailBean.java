/*
 * Declares a class with no fields or methods, so its instances hold no data.
 */
package net.ralratro.app.mvp.model.entity;

public class OrderDetailBean {

}
