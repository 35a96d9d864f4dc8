/* Stand-in for the umeng share SDK (com.umeng.socialize, not served by any registry). WeChat is another app: a share is recorded here and reported as done. */
package com.umeng.socialize.media;

/** A WeChat mini-program card: the web page for old clients, and the program's id and path. */
public class UMMin {
    private final String url;
    private UMImage thumb;
    private String title, description, path, userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUrl() {
        return url;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }
}
