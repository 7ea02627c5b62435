/*
 * The user object that login, changePhone and changeNickname all return; phone has no getter and
 * is read through the field.
 */
package com.tallenix.emotionmanager.bean;

/**
 * The logged-in user: id is the client id that later requests send.
 */
public class LoginBean {
    public String id;
    public String nickname;
    public String phone;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }
}
