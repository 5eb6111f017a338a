package cuneyt.example.com.tagview.Tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TagView library's TagView (cuneyt.example.com.tagview), which no registry here
 * serves: a vertical list with a TextView per tag, in the tag's colour; a click on a tag reaches
 * the OnTagClickListener with the tag and its position. addTags replaces the tags shown, as the
 * library's does.
 */
public class TagView extends LinearLayout {
    private final List<Tag> tags = new ArrayList<>();
    private OnTagClickListener onTagClickListener;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void addTags(List<Tag> newTags) {
        tags.clear();
        removeAllViews();
        for (final Tag tag : newTags) {
            final int position = tags.size();
            tags.add(tag);

            GradientDrawable background = new GradientDrawable();
            background.setColor(tag.layoutColor);
            background.setCornerRadius(tag.radius);

            TextView textView = new TextView(getContext());
            textView.setText(tag.text);
            textView.setTextColor(Color.WHITE);
            textView.setPadding(16, 8, 16, 8);
            textView.setBackground(background);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onTagClickListener != null)
                        onTagClickListener.onTagClick(tag, position);
                }
            });
            addView(textView);
        }
    }
}
