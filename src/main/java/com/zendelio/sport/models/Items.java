/*
 * Plain data holder for one match row: strings for the two title parts, status, second status,
 * timer and option number, plus two string lists, urlList and imageList, each set and read through
 * a getter and setter pair.
 */
package com.zendelio.sport.models;

import java.util.ArrayList;

/**
 * One match row: the two title parts, kick-off time, status, option number and its streams.
 */
public class Items {
    /**
     * Every field starts null and no setter checks its argument, so a reader must cope with null
     * for any field never set.
     */
    private String title;
    private String title2;
    private String status;
    private String status2;
    private String timer;
    private String opciones;
    /**
     * The getters hand out these list references themselves, so a caller that edits a returned
     * list changes this object.
     */
    private ArrayList<String> urlList;
    private ArrayList<String> imageList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus2() {
        return status2;
    }

    public void setStatus2(String status2) {
        this.status2 = status2;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getOpciones() {
        return opciones;
    }

    public void setOpciones(String opciones) {
        this.opciones = opciones;
    }

    public ArrayList<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(ArrayList<String> urlList) {
        this.urlList = urlList;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }
}
