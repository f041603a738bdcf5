/*
 * Builds a rich HTML post in an editor web view and returns it through getPostParams. Emoji,
 * picked images and goods cards are inserted as HTML into the editor. Picked image URIs and the
 * chosen goods id are also kept in fields for the request. The anonymous and placed-top toggles
 * are read at publish time, and placed-top is shown only to users the permission check allows. The
 * emoji panel and the keyboard take turns: opening one hides the other.
 */
package com.evmetro.znj.community.forum.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.PostNewForumActivity;
import com.evmetro.znj.community.forum.model.ForumGoods;
import com.evmetro.znj.community.forum.widget.EmojiLayout;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import org.wordpress.android.editor.EditorWebViewAbstract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rich post editor: title, and content with images, emoji and goods; anonymous, placed top. */
public class EditorFragment extends BaseFragment implements PostNewForumActivity.Publisher {
    EditorWebViewAbstract mWebView;
    LinearLayout mFormatButotnContainer;
    FrameLayout mEmojiContainer;
    TextView mForumName;
    TextImageView mAnonymousCheckBox;
    TextImageView mPlacedTopCheckBox;

    /**
     * Every URI picked through onMediaClick, in order; sent comma-joined as imgs.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * 0 until a goods card is chosen; each later choice replaces it, while earlier cards stay in
     * the HTML.
     */
    private int goodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editor;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the plain form, there is no fallback to the goods name.
        mForumName.setText(getArguments().getString(Constants.IntentKey.KEY_FORUM_NAME));
        EmojiLayout emoji = new EmojiLayout(getContext(), null);
        emoji.setOnEmojiClickListener((name, code) ->
                mWebView.insertHtml("<img src=\"" + String.format(Constants.Url.EMOJI_URL, name) + "\" alt=\"" + code + "\"/>"));
        mEmojiContainer.addView(emoji);
        LoginManager.hasSqPermission(getArguments().getInt(Constants.IntentKey.KEY_FORUM_ID))
                .compose(RxUtil.applySchedulers())
                .subscribe(allowed -> {
                    if (mPlacedTopCheckBox != null) {
                        mPlacedTopCheckBox.setVisibility(allowed ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The URI is both recorded for imgs and shown inline in the content.
            images.add(data.getData().toString());
            mWebView.insertHtml("<img src=\"" + data.getData() + "\"/>");
        }
    }

    @Override
    public Map<String, Object> getPostParams() {
        String title = ((EditText) getView().findViewById(R.id.editor_title)).getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showShortToast(R.string.forum_topic_empty);
            return null;
        }
        // The HTML content is only checked for emptiness, not trimmed.
        if (TextUtils.isEmpty(mWebView.getHtml())) {
            ToastUtil.showShortToast(R.string.forum_content_empty);
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("content", mWebView.getHtml());
        params.put("imgs", TextUtils.join(",", images));
        params.put("anonymous", mAnonymousCheckBox.isSelected() ? 1 : 0);
        params.put("top", mPlacedTopCheckBox.isSelected() ? 1 : 0);
        // Sent only when a goods card was chosen; the host activity then uses this value instead
        // of its own goodsId.
        if (goodsId != 0) {
            params.put("goodsId", goodsId);
        }
        return params;
    }

    void onAnonymousClick() {
        mAnonymousCheckBox.setSelected(!mAnonymousCheckBox.isSelected());
    }

    void onPlacedTopClick() {
        mPlacedTopCheckBox.setSelected(!mPlacedTopCheckBox.isSelected());
    }

    void onMediaClick() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Constants.REQUEST_CODE_1);
    }

    void onEmojiClick() {
        // The keyboard is hidden whether the panel is opening or closing.
        showKeyboard(false);
        mEmojiContainer.setVisibility(mEmojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void onGoodsClick() {
        RetrofitManager.getInstance().getForumService().getGoods()
                .compose(RxUtil.data())
                .subscribe(new SimpleDisposableObserver<List<ForumGoods>>() {
                    @Override
                    public void onNext(List<ForumGoods> goods) {
                        // names keeps the list's order, so the dialog's which indexes both names
                        // and goods.
                        String[] names = new String[goods.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = goods.get(i).name;
                        }
                        new AlertDialog.Builder(getContext()).setTitle(R.string.forum_choose_goods).setItems(names, (dialog, which) -> {
                            goodsId = goods.get(which).id;
                            mWebView.insertHtml("<p>" + getString(R.string.forum_goods_card, names[which], goods.get(which).price) + "</p>");
                        }).show();
                    }
                });
    }

    void onKeyBoardClick() {
        // Closing the emoji panel before showing the keyboard keeps the two from showing together.
        mEmojiContainer.setVisibility(View.GONE);
        showKeyboard(true);
    }

    /**
     * Showing needs the web view focused first, since the input method serves the focused view;
     * hiding only needs its window token.
     */
    private void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            mWebView.requestFocus();
            imm.showSoftInput(mWebView, 0);
        } else {
            imm.hideSoftInputFromWindow(mWebView.getWindowToken(), 0);
        }
    }
}
