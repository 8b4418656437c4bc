package com.torratra.astute.guardian.model;

/**
 * One text book tile: its title, the "#RRGGBB" colour of its bar and the link it opens.
 */
public class TextBooksListModel {
    private String title;
    private String color;
    private String link;

    public TextBooksListModel(String title, String color, String link) {
        this.title = title;
        this.color = color;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getLink() {
        return link;
    }
}
