package net.ralratro.app.event;

/**
 * Carries the outcome of a payment to the pay screen: 0 paid, 1 failed.
 */
public class Mode {
    private int mode;

    public Mode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
