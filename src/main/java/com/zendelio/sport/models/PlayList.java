package com.zendelio.sport.models;

import java.util.ArrayList;

/**
 * One group of the match list, shown as a general_item row.
 */
public class PlayList {
    private ArrayList<Items> items;

    public ArrayList<Items> getItems() {
        return items;
    }

    /**
     * Stores the given list itself; PlayListAdapter reads it back unchanged.
     */
    public void setItems(ArrayList<Items> items) {
        this.items = items;
    }
}
