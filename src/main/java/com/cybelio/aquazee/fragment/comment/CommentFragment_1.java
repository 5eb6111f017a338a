/*
 * Shows the comments of one post as a paged list with pull-to-refresh and load-more, and lets the
 * user add a comment to it. newInstance stores the title and post id in the arguments, onCreate
 * reads them back, and onInitView builds the list and sends the first page request. pageNumber is
 * the shared cursor between the refresh listener, the load-more listener and requestGetComments:
 * it is reset to 1 for a fresh load and advanced after each non-empty page. insertComment posts
 * through RPC and appends the returned comment to the same adapter, and onDestroy cancels both
 * request kinds by tag.
 */
package com.cybelio.aquazee.fragment.comment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.adapter.ListCommentAdapter;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.AppRestClient;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.helper.DialogUtil;
import com.cybelio.aquazee.helper.Validation;
import com.cybelio.aquazee.listener.AdapterActionListener;
import com.cybelio.aquazee.manager.CustomerManager;
import com.cybelio.aquazee.model.CommentJSON;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class CommentFragment_1 extends BaseMainFragment implements AdapterActionListener {
    public static final String TAG = CommentFragment_1.class.getSimpleName();

    /**
     * Post title and id, read from the arguments in onCreate; postID is sent with every list and
     * post request.
     */
    String title;
    int postID;

    private LinearLayoutManager linearLayoutManager;
    private ListCommentAdapter mAdapter = null;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    @Bind(R.id.edtCommentText)
    EditText edtCommentText;

    @Bind(R.id.edtName)
    EditText edtName;

    @Bind(R.id.edtEmail)
    EditText edtEmail;

    @Bind(R.id.imvHeaderIconLeft)
    ImageView imvHeaderIconLeft;

    @Bind(R.id.tvnHeaderTitle)
    TextView tvnHeaderTitle;

    @Bind(R.id.linearLayoutNoComment)
    LinearLayout linearLayoutNoComment;

    /**
     * Page to request next. 1 means a fresh load, which clears the adapter on success and is the
     * only page that can show the empty-state panel.
     */
    int pageNumber;

    @Override
    public void onResume() {
        super.onResume();
        if (imvHeaderIconLeft != null) {
            imvHeaderIconLeft.setImageResource(R.drawable.ic_back);
        }
        if (tvnHeaderTitle != null) {
            tvnHeaderTitle.setText(title);
        }
        tvnHeaderTitle.setAllCaps(false);
    }

    @OnClick(R.id.imvHeaderIconLeft)
    void doBack() {
        onBackPressed();
    }

    @OnClick(R.id.imvPostComment)
    void insertComment() {
        mActivityInterface.hideKeyBoard();

        // Hidden before any check, so the panel stays hidden even when the comment is empty or
        // validation returns early.
        linearLayoutNoComment.setVisibility(View.GONE);

        String comment = edtCommentText.getText().toString();

        // An empty comment sends nothing and shows no alert.
        if (!TextUtils.isEmpty(comment)) {
            String name, email;

            // Logged-in users post under their account name and email, so the name and email
            // boxes, hidden for them in onInitView, are not read.
            if (CustomerManager.getInstance().isLogin()) {
                name = CustomerManager.getInstance().getUsername();
                email = CustomerManager.getInstance().getCustomerModel().getEmail();

            } else {
                name = edtName.getText().toString();
                email = edtEmail.getText().toString();

                if (TextUtils.isEmpty(name)) {
                    mActivityInterface.showCroutonAlert("Please enter your name");

                    return;
                }

                if (TextUtils.isEmpty(email)) {
                    mActivityInterface.showCroutonAlert("Please enter your email address");

                    return;
                }

                // Validation.isValidEmail returns a message rather than a boolean; any non-empty
                // message is shown as the alert and stops the post.
                String msgCheckEmail = Validation.isValidEmail(email);

                if (!TextUtils.isEmpty(msgCheckEmail)) {
                    mActivityInterface.showCroutonAlert(msgCheckEmail);
                    return;
                }
            }

            mActivityInterface.showLoading(getString(R.string.msg_loading));

            RPC.requestPostComment(postID, name, email, comment, new APIResponseListener() {

                @Override
                public void onError(String message) {
                    mActivityInterface.hideLoading();
                    DialogUtil.showMessageBox(mContext, message);
                }

                @Override
                public void onSuccess(Object results) {
                    mActivityInterface.hideLoading();
                    // The reply is cast to a single CommentJSON. When it is null nothing is added,
                    // but the text box is still cleared.
                    CommentJSON commentJSON = (CommentJSON) results;

                    if (commentJSON != null) {
                        // The new comment is appended after whatever pages are loaded; pageNumber
                        // is not touched.
                        mAdapter.add(commentJSON);
                    }

                    edtCommentText.setText("");
                }
            });
        }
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

    public CommentFragment_1() {
        // Required empty public constructor
    }

    /**
     * The keys "title" and "post-id" must match those read in onCreate.
     */
    public static CommentFragment_1 newInstance(String title, int postID) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putInt("post-id", postID);

        return newInstance(b);
    }

    public static CommentFragment_1 newInstance(Bundle b) {
        CommentFragment_1 fragment = new CommentFragment_1();
        fragment.setArguments(b);
        return fragment;
    }

    public static CommentFragment_1 newInstance() {
        return new CommentFragment_1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is null for an instance from the no-argument newInstance, so onCreate
        // needs one of the other factories.
        title = getArguments().getString("title");
        postID = getArguments().getInt("post-id");
    }

    @Override
    public String getTagText() {
        return TAG;
    }

    @Override
    public boolean onBackPressed() {
        return mHostActivityInterface.popBackStack();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_comment;
    }

    @Override
    public void onInitView() {

        ultimateRecyclerView.setHasFixedSize(false);
        // setLayerType exists only from API 11, hence the version guard; the list is drawn in a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).sizeResId(R.dimen.divider_height_list_comment).
                colorResId(R.color.divider_color_list_comment).build());
        //init adapter
        mAdapter = new ListCommentAdapter(mContext);
        mAdapter.setAdapterActionListener(this);

        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh re-arms load-more, which an earlier empty page may have disabled. It
                // also restarts from page 1, so the success path clears the old list first.
                ultimateRecyclerView.reenableLoadmore();
                pageNumber = 1;
                requestGetComments();
            }
        });

        // Load-more is enabled before the listener and adapter are attached, so scrolling to the
        // end calls requestGetComments with the current pageNumber.
        ultimateRecyclerView.reenableLoadmore();

        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                requestGetComments();
            }
        });

        ultimateRecyclerView.setAdapter(mAdapter);

        startAnimLoading();

        pageNumber = 1;

        requestGetComments();

        // The name and email boxes are shown only to guests, matching the branch insertComment
        // takes.
        if (CustomerManager.getInstance().isLogin()) {
            edtName.setVisibility(View.GONE);
            edtEmail.setVisibility(View.GONE);

        } else {
            edtName.setVisibility(View.VISIBLE);
            edtEmail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests page pageNumber of this post's comments and hides the empty panel meanwhile. Both
     * callbacks stop the indicator and then act only while ultimateRecyclerView is non-null.
     */
    void requestGetComments() {
        linearLayoutNoComment.setVisibility(View.GONE);

        RPC.requestGetListComment(postID, pageNumber, new APIResponseListener() {

            @Override
            public void onError(String message) {
                stopAnimLoading();
                // Like a reply, a failure ends a pull to refresh, and it is shown while the view is up.
                if (ultimateRecyclerView != null) {
                    ultimateRecyclerView.setRefreshing(false);
                    DialogUtil.showMessageBox(mContext, message);
                }
            }

            @Override
            public void onSuccess(Object results) {
                stopAnimLoading();

                if (ultimateRecyclerView != null) {

                    ultimateRecyclerView.setRefreshing(false);

                    // Only a first-page reply replaces the list; later pages append.
                    if (pageNumber <= 1) {
                        mAdapter.clear();
                    }

                    List<CommentJSON> data = (List<CommentJSON>) results;

                    // Example: page 1 returns 10 comments and pageNumber becomes 2. Page 2 returns
                    // none, so load-more is switched off and, since 2 > 1, the empty panel stays
                    // hidden while the 10 remain.
                    if (data == null || data.isEmpty()) {
                        ultimateRecyclerView.disableLoadmore();

                        if (pageNumber <= 1) {
                            linearLayoutNoComment.setVisibility(View.VISIBLE);
                        }
                        return;
                    }

                    mAdapter.add(data);
                    // next load-more request fetches the following page
                    pageNumber++;
                }
            }
        });
    }

    @Override
    public void onItemClickListener(int position, Object model) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Asks AppRestClient to cancel requests registered under the post-comment and get-comments
        // tags, the two calls this fragment makes.
        AppRestClient.cancelRequestsByTAG("index.php?function=post-comment");
        AppRestClient.cancelRequestsByTAG("index.php?function=get-comments");
    }
}
