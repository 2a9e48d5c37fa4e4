package net.ralratro.app.event;

/**
 * Carries an index to the groups list, which reloads on index 0.
 */
public class Index {
    private int index;

    public Index(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
