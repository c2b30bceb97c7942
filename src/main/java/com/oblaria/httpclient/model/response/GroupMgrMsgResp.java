/*
 * Carries a group's owner and managers as Manger values, which its getters return unchanged.
 */
package com.oblaria.httpclient.model.response;

import java.util.List;

/** A group's owner and managers. */
public class GroupMgrMsgResp {
    public Manger owner;
    public List<Manger> managers;

    public Manger getOwner() {
        return owner;
    }

    public List<Manger> getManagers() {
        return managers;
    }
}
