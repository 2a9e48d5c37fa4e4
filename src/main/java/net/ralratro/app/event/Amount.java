package net.ralratro.app.event;

/**
 * Posted to switch the main screen to the tab whose index it carries.
 */
public class Amount {
    private int amount;

    public Amount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
