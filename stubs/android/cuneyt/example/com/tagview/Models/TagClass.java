package cuneyt.example.com.tagview.Models;

/**
 * Stand-in for the TagView library's TagClass model (cuneyt.example.com.tagview), which no
 * registry here serves: a tag's code and name, and the colour to show it in.
 */
public class TagClass {
    private String code;
    private String name;

    public TagClass(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return "#03A9F4";
    }
}
