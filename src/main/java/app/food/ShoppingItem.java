/*
 * Mutable model of one shopping list row, also used for non-list tiles, which viewType tells
 * apart. The full constructor restores a stored row, and the short one builds a new, unpinned,
 * unsynced list with id 0 and viewType 1. Neither constructor sets numberMark or totalList, so
 * both stay 0 until a caller fills them. logState writes every display field to the debug log.
 */
package app.food;

import android.util.Log;

/**
 * One shopping list, a row of table shoppinglistItem. New lists are list rows (viewType 1); the
 * "Add New" tile is the same class with viewType 2.
 */
public class ShoppingItem {
    public int numberMark;
    public int totalList;
    public int viewType;
    public int id;
    public String name;
    public int iconId;
    public int colorId;
    /**
     * Boxed so that pin and remind can hold null, matching the nullable ispin and isremine
     * columns; both constructors always set them.
     */
    public Boolean isPin;
    public Boolean isRemind;
    public long remindDateTime;
    public boolean isSync;
    public long lastModified;

    public ShoppingItem(int id, String name, int iconId, int colorId, boolean isPin, boolean isRemind,
                        long remindDateTime, boolean isSync, long lastModified) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
        this.colorId = colorId;
        this.isPin = isPin;
        this.isRemind = isRemind;
        this.remindDateTime = remindDateTime;
        this.isSync = isSync;
        this.lastModified = lastModified;
    }

    public ShoppingItem(String name, int iconId, int colorId, boolean isRemind, long remindDateTime, long lastModified) {
        // Id 0 leaves the key for the database to assign on insert, since the id column is
        // AUTOINCREMENT.
        this(0, name, iconId, colorId, false, isRemind, remindDateTime, false, lastModified);
        this.viewType = 1;
    }

    public final void setRemind(boolean isRemind) {
        this.isRemind = isRemind;
    }

    public final void setRemindDateTime(long remindDateTime) {
        this.remindDateTime = remindDateTime;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public final void logState(String tag) {
        Log.d(tag, "ShoppingItem{id=" + id + ", name=" + name + ", iconId=" + iconId + ", colorId=" + colorId
                + ", isPin=" + isPin + ", isRemind=" + isRemind + ", remindDateTime=" + remindDateTime
                + ", numberMark=" + numberMark + ", totalList=" + totalList + ", viewType=" + viewType + "}");
    }
}
