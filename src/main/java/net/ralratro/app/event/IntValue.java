package net.ralratro.app.event;

/**
 * Carries one int, e.g. the list position of an order that is gone.
 */
public class IntValue {
    private int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
