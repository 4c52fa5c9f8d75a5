package feed.model;

/**
 * The author of a content item: the name shown, the avatar and the author's home page.
 */
public class AuthorInfo {
    public String name;
    public String avatarUrl;
    public String homepageUrl;
}
