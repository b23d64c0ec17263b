package com.melrobex.tamode.pro.clases;

/**
 * One element card of the home grid: btn picks the colour (0 = by position, 1 to 10 = the
 * category button), name is the element's name, numOfSongs its atomic number as text and id its
 * symbol.
 */
public class Album {
    private int btn;
    private String name;
    private String numOfSongs;
    private String id;

    public Album(int btn, String name, String numOfSongs, String id) {
        this.btn = btn;
        this.name = name;
        this.numOfSongs = numOfSongs;
        this.id = id;
    }

    public int getBtn() {
        return btn;
    }

    public String getName() {
        return name;
    }

    public String getNumOfSongs() {
        return numOfSongs;
    }

    public String getId() {
        return id;
    }
}
