/*
 * Read-only code, name and support flag; with no setters, the fields stay null or false unless
 * assigned from outside the class.
 */
package net.ralratro.app.mvp.model.entity;

public class AfterSaleTypeBean {

    private String code;
    private String name;
    private boolean support;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSupport() {
        return support;
    }
}
