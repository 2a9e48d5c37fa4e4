/*
 * Pairs an after-sale problem text with a selected flag. The flag starts false and changes only
 * through setSelect.
 */
package net.ralratro.app.mvp.model.entity;

/**
 * 售后类型的bean
 */
public class ServiceProblemBean {
    private String problem;
    private boolean isSelect;

    public String getProblem() {
        return problem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
