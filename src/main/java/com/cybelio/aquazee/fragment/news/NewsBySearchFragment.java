/*
 * Runs the news keyword search screen. Opened with a keyword, it fills the box and fetches the
 * first page of results straight away. Opened without one, it shows the keyboard and the saved
 * keyword history as tags that narrow as the user types. doSearch stores a new keyword once,
 * switches from the tags to the result list and restarts paging through reloadData.
 * requestGetListNews fetches one page at a time through RPC and advances pageNumber after each
 * success, while load-more keeps asking for the next page until an empty page switches paging off.
 */
package com.cybelio.aquazee.fragment.news;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ListNewsAdapter;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.greendao.DBKeywordNewsSearch;
import com.cybelio.aquazee.helper.DialogUtil;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.manager.DatabaseManager;
import com.cybelio.aquazee.model.NewsJSON;
import com.cybelio.aquazee.model.NewsModel;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import cuneyt.example.com.tagview.Models.TagClass;
import cuneyt.example.com.tagview.Tag.OnTagClickListener;
import cuneyt.example.com.tagview.Tag.Tag;
import cuneyt.example.com.tagview.Tag.TagView;

import java.util.ArrayList;
import java.util.List;

public class NewsBySearchFragment extends BaseMainFragment implements AdapterActionListener {

    public static final String TAG = NewsBySearchFragment.class.getSimpleName();
    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.edtHeaderSearch)
    EditText edtHeaderSearch;
    @Bind(R.id.tag_group)
    TagView tagGroup;
    @Bind(R.id.tags_layout)
    ScrollView tagslayout;

    private ListNewsAdapter mAdapter = null;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Next page to request. It starts at 0 and requestGetListNews lifts any value of 1 or less to
     * 1. For example, reloadData sets 1, the first success moves it to 2, and load-more then asks
     * for page 2.
     */
    private int pageNumber;
    /**
     * Current search term, taken from the arguments, from doSearch or from the last
     * requestGetListNews call; load-more always reuses it.
     */
    private String keyword = "";
    private List<DBKeywordNewsSearch> listKeywords;
    /**
     * Stays null until initTag runs, and the text watcher checks for that, so typing does nothing
     * when the screen opened with a keyword.
     */
    private List<TagClass> tagList;

    public static NewsBySearchFragment newInstance(String keyword) {
        NewsBySearchFragment fragment = new NewsBySearchFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable but read back with getString in onCreate, which works because
        // the value is a String.
        args.putSerializable("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    public static NewsBySearchFragment newInstance() {
        return new NewsBySearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the argument keyword keeps its empty default, so onInitView takes the history
        // branch.
        if (getArguments() != null && getArguments().containsKey("keyword")) {
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news_search;
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public void onInitView() {
        // Starting at 0 makes the first request count as page one, so it clears the adapter and
        // shows the spinner.
        pageNumber = 0;
        initRecyclerView();

        edtHeaderSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtHeaderSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter from a hardware key (on its down event only) and the Done action set above
                // both start a search. Returning false leaves the event unconsumed, so default
                // editor handling still runs.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    doSearch();
                }
                return false;
            }
        });
        edtHeaderSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the saved keywords are shown, they are filtered by what is typed.
                if (tagList != null && tagslayout.getVisibility() == View.VISIBLE) {
                    setTags(s, tagList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The spinner is hidden first; the keyword branch below shows it again through
        // requestGetListNews.
        stopAnimLoading();

        if (!TextUtils.isEmpty(keyword)) {
            edtHeaderSearch.setText(keyword);
            requestGetListNews(keyword);
        } else {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtHeaderSearch, InputMethodManager.SHOW_IMPLICIT);
            edtHeaderSearch.requestFocus();
            initTag();
        }
    }

    void initTag() {
        // Rows with an empty keyword are skipped, and each tag takes the row's database id as a
        // string.
        List<DBKeywordNewsSearch> results = DatabaseManager.getInstance().getListKeywordNewsSearch();

        tagList = new ArrayList<>();
        if (results != null && !results.isEmpty()) {
            for (DBKeywordNewsSearch keywordNewsSearch : results) {
                if (!TextUtils.isEmpty(keywordNewsSearch.getKeyword())) {
                    tagList.add(new TagClass(String.valueOf(keywordNewsSearch.getId()), keywordNewsSearch.getKeyword()));
                }
            }
        }

        // With no usable keyword the visibility is left as it was and no tag listener is set.
        if (!tagList.isEmpty()) {
            listKeywords = results;
            ultimateRecyclerView.setVisibility(View.GONE);
            tagslayout.setVisibility(View.VISIBLE);

            // Tapping a saved keyword runs the same doSearch path as the Done key.
            tagGroup.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onTagClick(Tag tag, int position) {
                    edtHeaderSearch.setText(tag.text);
                    doSearch();
                }
            });

            setTags("", tagList);
        }
    }

    private void setTags(CharSequence cs, List<TagClass> tagList) {
        // For example, with saved keywords "Shrimp", "salmon" and "Tilapia", typing "s" keeps
        // Shrimp and salmon.
        String text = cs.toString();
        ArrayList<Tag> tags = new ArrayList<>();

        for (int i = 0; i < tagList.size(); i++) {
            // No filter text: show every keyword
            if (TextUtils.isEmpty(text)) {
                Tag tag = new Tag(tagList.get(i).getName());
                tag.radius = 10f;
                // Color.parseColor throws IllegalArgumentException when the stored colour string
                // cannot be parsed.
                tag.layoutColor = Color.parseColor(tagList.get(i).getColor());
                tag.isDeletable = true;
                tags.add(tag);
            } else if (tagList.get(i).getName().toLowerCase().startsWith(text.toLowerCase())) {
                // Show keywords starting with the filter text, ignoring case
                Tag tag = new Tag(tagList.get(i).getName());

                tag.radius = 10f;
                tag.layoutColor = Color.parseColor(tagList.get(i).getColor());
                tag.isDeletable = true;
                tags.add(tag);
            }
        }
        tagGroup.addTags(tags);
    }

    void initRecyclerView() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // On API 11 and above the list draws in a software layer rather than a hardware one.
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // The divider is transparent, so it only adds vertical spacing between news items.
        ultimateRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .sizeResId(R.dimen.divider_height_news_2)
                        .color(Color.TRANSPARENT)
                        .build());

        mAdapter = new ListNewsAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());

        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.reenableLoadmore();
        // Load-more requests the page in pageNumber for the current keyword, so it depends on
        // onSuccess having advanced the counter.
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                requestGetListNews(keyword);
            }
        });

        ultimateRecyclerView.setAdapter(mAdapter);
    }

    public void reloadData() {
        // Setting 1 makes requestGetListNews treat this as a fresh first page.
        pageNumber = 1;
        // A new search pages again, even if the last one ran out of results.
        ultimateRecyclerView.reenableLoadmore();
        requestGetListNews(keyword);
    }

    void doSearch() {
        // An empty box sends the user back to the keyword history rather than searching.
        mActivityInterface.hideKeyBoard();
        String text = edtHeaderSearch.getText().toString();
        if (TextUtils.isEmpty(text)) {
            initTag();
        } else {
            keyword = text;

            tagslayout.setVisibility(View.GONE);
            ultimateRecyclerView.setVisibility(View.VISIBLE);

            boolean existKeyword = false;
            // Case-insensitive check against the saved history so the same keyword is not stored
            // twice.
            listKeywords = DatabaseManager.getInstance().getListKeywordNewsSearch();
            if (listKeywords != null && !listKeywords.isEmpty()) {
                for (DBKeywordNewsSearch keywordNewsSearch : listKeywords) {
                    if (keyword.equalsIgnoreCase(keywordNewsSearch.getKeyword())) {
                        existKeyword = true;
                        break;
                    }
                }
            }

            if (!existKeyword) {
                // Keywords are stored as typed, so the first casing entered is the one kept in
                // history.
                DatabaseManager.getInstance().addKeywordNewsSearch(keyword);
            }

            reloadData();
        }
    }

    public void requestGetListNews(String text) {
        // Page numbers of 1 or less mean a new result set, so old items are cleared; later pages
        // are appended.
        if (pageNumber <= 1) {
            pageNumber = 1;
            mAdapter.clear();
            startAnimLoading();
        }

        // The keyword field is overwritten here, so a later load-more pages through this text.
        keyword = text;
        RPC.requestGetNewsByKeyword(keyword, pageNumber, new APIResponseListener() {
            @Override
            public void onError(String error) {
                // pageNumber is left unchanged on error, so the next load-more retries the same
                // page.
                stopAnimLoading();
                DialogUtil.showMessageBox(mContext, error);
            }

            @Override
            public void onSuccess(Object results) {
                stopAnimLoading();
                // This cast assumes the RPC listener delivers a List of NewsJSON for this request.
                List<NewsJSON> listNews = (List<NewsJSON>) results;
                onResponseNews(listNews);
                // The counter advances even on an empty page; by then onResponseNews has disabled
                // load-more, and reloadData resets the counter.
                pageNumber += 1;
            }
        });
    }

    public void onResponseNews(List<NewsJSON> results) {
        // The fields are null once unbind has run, so a response arriving after the view is gone
        // is dropped.
        if (ultimateRecyclerView == null) {
            return;
        }
        ultimateRecyclerView.setRefreshing(false);

        if (results == null || results.isEmpty()) {
            // An empty or null page ends paging until reloadData re-enables it.
            ultimateRecyclerView.disableLoadmore();
        } else {
            List<NewsModel> data = new ArrayList<NewsModel>();
            for (NewsJSON news : results) {
                data.add(new NewsModel(news));
            }
            // Each NewsJSON is wrapped in a NewsModel, which is the type onItemClickListener casts
            // back to.
            mAdapter.add(data);
        }
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doClickHeaderLeft() {
        // Reached through the click listener that the view binder attaches to the left header
        // icon.
        onBackPressed();
    }

    void startAnimLoading() {
        if (avloadingIndicatorView != null) {
            avloadingIndicatorView.setVisibility(View.VISIBLE);
        }
    }

    void stopAnimLoading() {
        if (avloadingIndicatorView != null) {
            avloadingIndicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter only receives NewsModel items from onResponseNews, so the cast matches.
        NewsModel newsModel = (NewsModel) model;
        mHostActivityInterface.addFragment(NewsDetailFragment.newInstance(newsModel), true);
    }
}
