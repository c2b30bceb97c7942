package com.oblaria.httpclient.model.response;

import java.util.List;

/** A message of text with pictures and videos. */
public class MediaInfo {
    public String text;
    public List<FileListBean> fileList;

    /** One picture or video; contenttype 6 is a picture. */
    public static class FileListBean {
        public String url;
        public String coverurl;
        public int coverwidth;
        public int coverheight;
        public int contenttype;
        public boolean isUploading;
        public int uploadStatus;
    }
}
