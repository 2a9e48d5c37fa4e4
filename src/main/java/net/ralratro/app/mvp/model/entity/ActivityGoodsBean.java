/*
 * Empty entity type with no fields or methods.
 */
package net.ralratro.app.mvp.model.entity;

public class ActivityGoodsBean {
}
