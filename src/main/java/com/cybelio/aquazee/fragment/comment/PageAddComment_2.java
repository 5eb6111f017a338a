/*
 * Form page that posts a comment on one post. As a plain support Fragment, it inflates and binds
 * its own layout in onCreateView and takes its post id from the bundle built by arguments. It
 * casts its host activity to BaseMainActivityInterface for the keyboard, alerts and the loading
 * overlay. initView prefills name and email for a logged-in customer, insertComment checks the
 * input and sends it through RPC, and onDestroy cancels the post-comment tag.
 */
package com.cybelio.aquazee.fragment.comment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelio.aquazee.R;
import com.cybelio.aquazee.api.APIResponseListener;
import com.cybelio.aquazee.api.AppRestClient;
import com.cybelio.aquazee.api.RPC;
import com.cybelio.aquazee.base.BaseMainActivityInterface;
import com.cybelio.aquazee.helper.DialogUtil;
import com.cybelio.aquazee.helper.Validation;
import com.cybelio.aquazee.manager.CustomerManager;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;

public class PageAddComment_2 extends Fragment {

    public static final String TAG = PageAddComment_2.class.getSimpleName();

    @Bind(R.id.edtCommentText)
    EditText edtCommentText;

    @Bind(R.id.edtName)
    EditText edtName;

    @Bind(R.id.edtEmail)
    EditText edtEmail;

    int postID;

    protected BaseMainActivityInterface mActivityInterface;
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_add_comment_2, container, false);
        // Binding here fills the three EditText fields and the post listener before onViewCreated
        // calls initView, which reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the same "post-id" key that arguments writes; a missing key gives 0.
        postID = getArguments().getInt("post-id");

        mContext = getContext();
        // The host activity must implement BaseMainActivityInterface, or this cast throws
        // ClassCastException.
        mActivityInterface = (BaseMainActivityInterface) getActivity();
    }

    public static Bundle arguments(int postID) {
        return new Bundler().putInt("post-id", postID).get();
    }

    public void initView() {
        // For a logged-in customer the boxes show the account values; a guest gets them emptied.
        if (CustomerManager.getInstance().isLogin()) {
            edtName.setText(CustomerManager.getInstance().getUsername());
            edtEmail.setText(CustomerManager.getInstance().getCustomerModel().getEmail());

        } else {
            edtName.setText("");
            edtEmail.setText("");
        }
    }

    @OnClick(R.id.imvPostComment)
    void insertComment() {
        mActivityInterface.hideKeyBoard();

        String comment = edtCommentText.getText().toString();

        if (!TextUtils.isEmpty(comment)) {
            String name, email;

            // A logged-in customer posts with the account name and email, not with the box
            // contents, so edits to the prefilled boxes are not sent.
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

                // A non-empty message from isValidEmail means the address was rejected, and that
                // message becomes the alert.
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
                    // On success only the comment box is cleared, and name and email stay for the
                    // next post. Nothing is added to a list from here.
                    DialogUtil.showMessageBox(mContext, "Post Comment Successfully!");

                    edtCommentText.setText("");
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels by tag any post-comment request still pending when the page is destroyed.
        AppRestClient.cancelRequestsByTAG("index.php?function=post-comment");
    }
}
