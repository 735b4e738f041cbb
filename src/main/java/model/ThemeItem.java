package model;

/**
 * One row of the theme lists: its view type (which preview layout the adapters inflate), a text
 * and a drawable id.
 */
public class ThemeItem {

    public int type;
    public String text;
    /**
     * A drawable resource id. Nothing here checks that it exists.
     */
    public int drawableId;

    public ThemeItem(int type, String text, int drawableId) {
        this.type = type;
        this.text = text;
        this.drawableId = drawableId;
    }
}
