package app.handlers;

/**
 * Plain holder with public mutable fields and no null checks.
 */
public class MenuItem2 {
    public String title;
    public String url;
    public int code;

    public MenuItem2(String title, String url, int code) {
        this.title = title;
        this.url = url;
        this.code = code;
    }
}
