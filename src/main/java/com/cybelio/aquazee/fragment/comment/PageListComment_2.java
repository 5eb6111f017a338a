/*
 * Shows a paged list of comments for one post. The post id comes from the fragment arguments, and
 * initView sets up a recycler view with swipe-to-refresh and load-more. Refresh, load-more and the
 * first load in onViewCreated all go through requestGetComments, which asks RPC for page
 * pageNumber. On a reply it clears the adapter for page 1, appends a non-empty page and advances
 * pageNumber; an empty page turns off load-more and, if it was page 1, shows the no-comment
 * layout. The loading indicator is shown before the first request and hidden on any reply.
 */
package com.cybelio.aquazee.fragment.comment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ListCommentAdapter;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.AppRestClient;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.helper.DialogUtil;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.model.CommentJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class PageListComment_2 extends Fragment implements AdapterActionListener {
    public static final String TAG = PageListComment_2.class.getSimpleName();

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;
    @Bind(R.id.linearLayoutNoComment)
    LinearLayout linearLayoutNoComment;

    private ListCommentAdapter mAdapter = null;
    private LinearLayoutManager linearLayoutManager;
    private Context mContext;

    int postID;
    /**
     * One-based number of the next page to request; it is reset to 1 for a first load or a refresh
     * and goes up by one after each non-empty page.
     */
    int pageNumber;

    /**
     * Builds the argument bundle that onCreate reads; without arguments, getArguments() returns
     * null and onCreate fails when it reads the id.
     */
    public static Bundle arguments(int postID) {
        return new Bundler()
                .putInt("post-id", postID)
                .get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postID = getArguments().getInt("post-id");
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_list_comment_2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        startAnimLoading();
        // Set before the request so the reply is treated as a first page: the adapter is cleared,
        // and an empty result shows the no-comment layout.
        pageNumber = 1;
        requestGetComments();
    }

    public void initView() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height_list_comment)
                .colorResId(R.color.divider_color_list_comment)
                .build());

        mAdapter = new ListCommentAdapter(mContext);
        mAdapter.setAdapterActionListener(this);

        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        // Pull to refresh restarts at page 1 and turns load-more back on, since an earlier empty
        // page may have disabled it.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ultimateRecyclerView.reenableLoadmore();
                pageNumber = 1;
                requestGetComments();
            }
        });
        ultimateRecyclerView.reenableLoadmore();

        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // No page is passed here, because pageNumber already holds the page after the last
                // one received.
                requestGetComments();
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClickListener(int position, Object model) {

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

    void requestGetComments() {
        // Hides the empty message before every request so that a refresh which now returns
        // comments doesn't leave it showing.
        linearLayoutNoComment.setVisibility(View.GONE);

        RPC.requestGetListComment(postID, pageNumber, new APIResponseListener() {
            @Override
            public void onSuccess(Object results) {
                stopAnimLoading();

                // Reply handling is skipped when the recycler view field is null, so nothing
                // touches an unbound layout.
                if (ultimateRecyclerView != null) {
                    ultimateRecyclerView.setRefreshing(false);

                    // Example: a refresh sets pageNumber to 1, so its reply replaces the list;
                    // afterwards pageNumber is 2, and the next load-more reply is appended
                    // instead.
                    if (pageNumber <= 1) {
                        mAdapter.clear();
                    }

                    List<CommentJSON> data = (List<CommentJSON>) results;
                    if (data != null && !data.isEmpty()) {
                        mAdapter.add(data);
                        // next load-more request fetches the following page
                        pageNumber++;
                    } else {
                        ultimateRecyclerView.disableLoadmore();

                        // If page 3 comes back empty, load-more stops, the two pages already shown
                        // stay, and no empty message appears.
                        if (pageNumber <= 1) {
                            linearLayoutNoComment.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                stopAnimLoading();
                // Like a reply, a failure ends a pull to refresh, and it is shown while the view is up.
                if (ultimateRecyclerView != null) {
                    ultimateRecyclerView.setRefreshing(false);
                    DialogUtil.showMessageBox(mContext, message);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks AppRestClient to cancel requests filed under the get-comments tag once the fragment
        // is destroyed.
        AppRestClient.cancelRequestsByTAG("index.php?function=get-comments");
    }
}
