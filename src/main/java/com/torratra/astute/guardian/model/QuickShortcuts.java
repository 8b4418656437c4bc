package com.torratra.astute.guardian.model;

/**
 * One shortcut tile of the home screen: the id that QuickShortcutsAdapter maps to a screen, the
 * shown name and a drawable resource id.
 */
public class QuickShortcuts {
    private String id;
    private String name;
    private Integer image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getImage() {
        return image;
    }

    public void setImage(Integer image) {
        this.image = image;
    }
}
