/*
 * Gson fills this bean from the profile reply by field name, so each field name must match its
 * JSON key, the spelling of vedioMaterials included.
 */
package com.evvatec.mvpart.youmi.mvp.model.entity;

import java.util.List;

/**
 * A user's profile page: who they are, their likes, fans and follows, and their video and picture posts.
 */
public class FindUserBean {
    private String userId;
    private String avatar;
    private String nickName;
    private String age;
    private String area;
    private String sex;
    /**
     * Counts come as Strings, shown as they arrive without parsing.
     */
    private String likeNum;
    private String fansNum;
    private String followNum;
    /**
     * Null when the reply has no such key, so readers must check before iterating.
     */
    private List<MaterialBean> vedioMaterials;
    private List<MaterialBean> imageMaterials;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAge() {
        return age;
    }

    public String getArea() {
        return area;
    }

    public String getSex() {
        return sex;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public List<MaterialBean> getVedioMaterials() {
        return vedioMaterials;
    }

    public List<MaterialBean> getImageMaterials() {
        return imageMaterials;
    }
}
