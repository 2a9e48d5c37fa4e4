package net.ralratro.app.base.adapter.entity;

/**
 * A row of a BaseSectionAdapter: a section header (isHeader, with its title in header) or an item.
 */
public class SectionEntity {
    public boolean isHeader;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }
}
