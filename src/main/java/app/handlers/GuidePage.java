package app.handlers;

/**
 * One onboarding guide page: its title, description and picture.
 */
public class GuidePage {
    public String title;
    public String description;
    public int imageRes;

    public GuidePage(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }
}
