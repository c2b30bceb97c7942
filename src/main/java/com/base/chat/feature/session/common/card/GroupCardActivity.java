package com.base.chat.feature.session.common.card;

import http.HttpClient;
import sessionkit.UserProfileActivity;

/** A shared group's card: its avatar and name, from the server, on the profile screen. */
public class GroupCardActivity extends UserProfileActivity {

    @Override
    public void initView() {
        load(HttpClient.get("/api/card/group").param("id", getIntent().getStringExtra("groupId")), "name");
    }
}
