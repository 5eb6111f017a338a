/*
 * A search screen that lets the user type a keyword or pick a news category. The keyword opens
 * NewsBySearchFragment, started from the button, the Enter key or the IME Done action. onInitView
 * requests the categories, and onResponseCategories stores them in listCategory and turns each one
 * into a tag. Tapping a tag opens ListNewsFragment for the category at that tag's position, so the
 * tag order has to follow listCategory.
 */
package com.cybelio.aquazee.fragment.news;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.model.CategoryJSON;
import com.cybelio.aquazee.model.NewsJSON;
import com.wang.avi.AVLoadingIndicatorView;

import cuneyt.example.com.tagview.Models.TagClass;
import cuneyt.example.com.tagview.Tag.OnTagClickListener;
import cuneyt.example.com.tagview.Tag.Tag;
import cuneyt.example.com.tagview.Tag.TagView;

import java.util.ArrayList;
import java.util.List;

public class NewsFilterFragment_4 extends BaseNewsFragment {
    public static final String TAG = NewsFilterFragment_4.class.getSimpleName();

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;


    @Bind(R.id.edtKeyWord)
    EditText edtKeyWord;

    @Bind(R.id.btnSearch)
    Button btnSearch;

    /**
     * Set only by onResponseCategories, and indexed by tag position in the tag click listener.
     */
    List<CategoryJSON> listCategory;

    public static NewsFilterFragment_4 newInstance() {
        return new NewsFilterFragment_4();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news_filter_4;
    }


    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        edtKeyWord.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Parsed as (Enter key down with an event) or IME Done; the key's up event does
                // not search again. Returning false leaves the editor's default action in place.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN || actionId == EditorInfo.IME_ACTION_DONE) {
                    doSearch();
                }
                return false;
            }
        });

        tagGroup.setOnTagClickListener(new OnTagClickListener() {

            @Override
            public void onTagClick(Tag tag, int position) {
                // The tag position is used as an index into listCategory. This only lines up while
                // setTags builds one tag per category in list order, which it does when no filter
                // text is given.
                mHostActivityInterface.addFragment(ListNewsFragment.newInstance(listCategory.get(position)), true);

            }

        });


        // The reply arrives in onResponseCategories.
        requestGetNewsCategories();

    }


    /**
     * Left empty: this screen shows categories, not news items.
     */
    @Override
    public void onResponseNews(List<NewsJSON> results, boolean isReload) {

    }

    // init layout
    @Bind(R.id.tag_group)
    TagView tagGroup;


    @Bind(R.id.tags_layout)
    ScrollView tagslayout;

    @Override
    public void onResponseCategories(List<CategoryJSON> results) {
        super.onResponseCategories(results);

        // A null result leaves any earlier categories and tags as they are. A reply that comes
        // after unbind has no tag view to fill; the next view asks again.
        if (results == null || tagGroup == null)
            return;

        listCategory = results;

        ArrayList<TagClass> listTagClass = new ArrayList<>();
        if (results != null) {
            for (CategoryJSON json : listCategory) {
                // Each category becomes a TagClass of its id, as text, and its name.
                listTagClass.add(new TagClass(String.valueOf(json.id), json.name));
            }
        }


        // No filter text is passed, so every category gets a tag, in the same order as
        // listCategory.
        setTags("", listTagClass);


    }


    /**
     * Keeps the entries whose lowercased name starts with the lowercased filter, for example
     * filter "Sa" keeps "salmon" but not "Koi", or every entry when the filter is empty. Each kept
     * entry becomes a deletable tag with radius 10 and its TagClass colour, and the tags are added
     * to the tag view in order.
     */
    private void setTags(CharSequence cs, ArrayList<TagClass> listAll) {
        String filter = cs.toString();
        ArrayList<Tag> tags = new ArrayList<>();

        for (int i = 0; i < listAll.size(); i++) {
            if (TextUtils.isEmpty(filter) || listAll.get(i).getName().toLowerCase().startsWith(filter.toLowerCase())) {
                Tag tag = new Tag(listAll.get(i).getName());
                tag.radius = 10f;
                tag.layoutColor = Color.parseColor(listAll.get(i).getColor());
                tag.isDeletable = true;
                tags.add(tag);
            }
        }
        tagGroup.addTags(tags);
    }

    /**
     * Hands the base class this screen's indicator.
     */
    @Override
    public View getLoadingIndicatorView() {
        return avloadingIndicatorView;
    }


    @OnClick(R.id.btnSearch)
    void doSearch() {
        String keyword = edtKeyWord.getText().toString();

        // A blank keyword opens nothing. TextUtils.isEmpty checks only length, so a keyword of
        // spaces still starts a search.
        if (!TextUtils.isEmpty(keyword)) {
            mHostActivityInterface.addFragment(NewsBySearchFragment.newInstance(keyword), true);
        }
    }

}
