package com.oblaria.httpclient.model.response;

/** A group's owner or manager; identitymark is the title shown beside the name. */
public class Manger {
    public String uid;
    public String identitymark;
}
