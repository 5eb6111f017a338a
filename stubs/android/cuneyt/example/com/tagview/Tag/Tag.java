package cuneyt.example.com.tagview.Tag;

/**
 * Stand-in for the TagView library's Tag (cuneyt.example.com.tagview), which no registry here
 * serves: the text and look of one tag.
 */
public class Tag {
    public String text;
    public float radius;
    public int layoutColor;
    public boolean isDeletable;

    public Tag(String text) {
        this.text = text;
    }
}
