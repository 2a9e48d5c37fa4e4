package net.ralratro.app.event;

import net.ralratro.app.mvp.model.entity.AddressItemBean;

/**
 * Posted when an address is picked or saved. level says what happened (1: saved without a
 * result, 2: picked from the list, 3: newly added); address is the address concerned, if any.
 */
public class AddressSelection {
    private int level;
    private AddressItemBean address;

    public AddressSelection(int level) {
        this.level = level;
    }

    public AddressSelection(int level, AddressItemBean address) {
        this.level = level;
        this.address = address;
    }

    public int getLevel() {
        return level;
    }

    public AddressItemBean getAddress() {
        return address;
    }

    public void setAddress(AddressItemBean address) {
        this.address = address;
    }
}
