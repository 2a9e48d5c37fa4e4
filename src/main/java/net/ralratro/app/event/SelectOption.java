package net.ralratro.app.event;

/**
 * A user choice: kind says which one, and label or count carries the chosen value (e.g. kind 3
 * a new nickname in label, kind 4 a new sex in count).
 */
public class SelectOption {
    private int kind;
    private String label;
    private int count;

    public SelectOption(int kind) {
        this.kind = kind;
    }

    public SelectOption(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    public SelectOption(int kind, int count) {
        this.kind = kind;
        this.count = count;
    }

    public int getKind() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }
}
