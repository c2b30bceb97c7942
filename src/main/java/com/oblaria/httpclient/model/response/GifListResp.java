package com.oblaria.httpclient.model.response;

import java.util.List;

/** A page of the user's GIFs. */
public class GifListResp {
    public List<GifInfo> list;

    public static class GifInfo {
        public String id;
        public String url;
        /** Set only on the add tile: the drawable it shows instead of a GIF. */
        public int resId;
    }
}
