package cuneyt.example.com.tagview.Tag;

/**
 * Stand-in for the TagView library's OnTagClickListener (cuneyt.example.com.tagview), which no
 * registry here serves.
 */
public interface OnTagClickListener {
    void onTagClick(Tag tag, int position);
}
