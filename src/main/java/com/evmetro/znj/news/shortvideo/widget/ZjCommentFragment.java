/*
 * Bottom comment bar. The user types or picks emoji, may attach images through a picture dialog,
 * and may mark the comment anonymous. clickSendBtn checks login, comment status and non-empty
 * input before passing the text, images and anonymous flag to the host's ZjCommentCallBack. The
 * host sets hint, anonymity, enabled state and type switching through setters that may run before
 * the view exists; onViewCreated applies the stored values. After a successful send the host calls
 * reset.
 */
package com.evmetro.znj.news.shortvideo.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.ZjConfig;

import java.util.List;

/** The comment bar of the FM and short-video screens (text, emoji, images, anonymous, send), told to its ZjCommentCallBack. */
public class ZjCommentFragment extends BaseFragment {
    /**
     * Request code of the picture dialog; onActivityResult handles only results that carry it.
     */
    private static final int REQUEST_IMAGE = 301;
    /**
     * The loop reads each emoji as two chars (one UTF-16 surrogate pair), so every symbol here
     * must be exactly two chars long.
     */
    private static final String EMOJI = "😀😂😍😭👍👏🌹🎉";

    EditText etReply;
    LinearLayout layoutInput;
    ImageView ivAddEmoj;
    ImageView ivKeyboard;
    ImageView ivAddOther;
    BadgeView tvImgNum;
    FrameLayout layoutImg;
    FrameLayout layoutFace;
    LinearLayout layoutAdd;
    View view_empty;
    ZjPopulateImgLayout populateImgLayout;
    TextView tv_anonymous;
    ImageView iv_anonymous;

    /**
     * Null-checked at each use; without a callback, sends and fold notices go nowhere.
     */
    private ZjCommentCallBack callBack;
    /**
     * Compared with ZjConfig.COMMENT_STATUS_UNABLE on send; null or any other value allows
     * sending.
     */
    private String commentStatus;
    /**
     * The default hint, stored so that a hint set through setTxtHint before the view exists still
     * appears.
     */
    private String hint = "发表评论";
    /**
     * Read only in onViewCreated, so setSupportAnonymous must be called before the view is
     * created.
     */
    private boolean supportAnonymous = true;
    private boolean isComment = true;
    /**
     * Read in onViewCreated and in clickAddOther; while false, the callback never hears type
     * switches.
     */
    private boolean supportSwitchCmtType;
    /**
     * Toggled by cliceAnonymous and cleared by reset.
     */
    private boolean anonymous;
    /**
     * Kept so onActivityResult can fall back to the dialog's photo Uri when the result intent has
     * none.
     */
    private ZjDialogSelectPic selectPic;

    /**
     * An abstract class, so hosts must implement only onSend while the other two hooks default to
     * doing nothing.
     */
    public abstract static class ZjCommentCallBack {
        public abstract void onSend(String text, List<String> images, boolean anonymousOrPrivate);

        public void onLayoutFold(boolean isFold) {
        }

        /** "1" a comment (interaction), "2" a new post. */
        public void onSwitchCmtType(String contentType) {
        }
    }

    public static ZjCommentFragment instance() {
        return new ZjCommentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zjfm_fragment_comment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etReply.setHint(hint);
        etReply.setEnabled(isComment);
        // The anonymous button is shown or removed from the layout according to the stored flag.
        view.findViewById(R.id.btn_anonymous).setVisibility(supportAnonymous ? View.VISIBLE : View.GONE);
        // The badge shows the image count after every change to the images.
        populateImgLayout.setOnChange(() -> tvImgNum.setBadgeCount(populateImgLayout.getImages().size()));
        // EMOJI holds 8 emoji in 16 chars, so i takes the values 0, 2, …, 14 and builds 8 tappable
        // views in the panel's first child.
        for (int i = 0; i < EMOJI.length(); i += 2) {
            String emoji = EMOJI.substring(i, i + 2);
            TextView item = new TextView(getContext());
            item.setText(emoji);
            item.setTextSize(24);
            // Each tap inserts the emoji at the cursor position read at that moment.
            item.setOnClickListener(v -> etReply.getText().insert(etReply.getSelectionStart(), emoji));
            ((LinearLayout) layoutFace.getChildAt(0)).addView(item);
        }
        // When switching is allowed, the host first hears the interaction type.
        if (supportSwitchCmtType && callBack != null) {
            callBack.onSwitchCmtType(ZjConfig.COMMENT_TYPE_INTERACT);
        }
    }

    public void setCallBack(ZjCommentCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Stores the hint for a view created later; if the view exists, applies it and, for a reply,
     * focuses the input.
     */
    public void setTxtHint(String hint, boolean isReply) {
        this.hint = hint;
        if (etReply != null) {
            etReply.setHint(hint);
            if (isReply) {
                etReply.requestFocus();
            }
        }
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setSupportAnonymous(boolean supportAnonymous) {
        this.supportAnonymous = supportAnonymous;
    }

    /**
     * The stored value covers a view created later; an existing input is enabled or disabled at
     * once.
     */
    public void setIsComment(boolean isComment) {
        this.isComment = isComment;
        if (etReply != null) {
            etReply.setEnabled(isComment);
        }
    }

    public void setSupportSwitchCmtType(boolean supportSwitchCmtType) {
        this.supportSwitchCmtType = supportSwitchCmtType;
    }

    /**
     * Requires the created view; it clears text and images, unsets anonymous, closes the emoji
     * panel and tells the host the bar is folded.
     */
    public void reset() {
        etReply.setText("");
        populateImgLayout.clear();
        anonymous = false;
        iv_anonymous.setSelected(false);
        layoutFace.setVisibility(View.GONE);
        ivKeyboard.setVisibility(View.GONE);
        ivAddEmoj.setVisibility(View.VISIBLE);
        if (callBack != null) {
            callBack.onLayoutFold(true);
        }
    }

    /**
     * A tap on the input closes the emoji panel and tells the host the bar is unfolded.
     */
    void cliceInputEt() {
        layoutFace.setVisibility(View.GONE);
        if (callBack != null) {
            callBack.onLayoutFold(false);
        }
    }

    /**
     * Opens the emoji panel and swaps the emoji button for the keyboard button; clickKeyboard
     * reverses both.
     */
    void clickEmoj(View view) {
        layoutFace.setVisibility(View.VISIBLE);
        ivAddEmoj.setVisibility(View.GONE);
        ivKeyboard.setVisibility(View.VISIBLE);
    }

    void clickKeyboard(View view) {
        layoutFace.setVisibility(View.GONE);
        ivKeyboard.setVisibility(View.GONE);
        ivAddEmoj.setVisibility(View.VISIBLE);
    }

    /** Opens or closes the panel of images and anonymity; where the host allows, open means posting. */
    void clickAddOther() {
        // Any visibility other than VISIBLE counts as closed, so an INVISIBLE panel opens.
        boolean open = layoutAdd.getVisibility() != View.VISIBLE;
        layoutAdd.setVisibility(open ? View.VISIBLE : View.GONE);
        if (supportSwitchCmtType && callBack != null) {
            callBack.onSwitchCmtType(open ? ZjConfig.COMMENT_TYPE_POST : ZjConfig.COMMENT_TYPE_INTERACT);
        }
    }

    void cliceAnonymous() {
        anonymous = !anonymous;
        iv_anonymous.setSelected(anonymous);
        tv_anonymous.setSelected(anonymous);
    }

    /**
     * Checks run in order (login, then comment status, then content), and each failure returns
     * before the callback.
     */
    void clickSendBtn() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        if (ZjConfig.COMMENT_STATUS_UNABLE.equals(commentStatus)) {
            ToastUtil.showShortToast(R.string.zjfm_comment_unable);
            return;
        }
        // The text is trimmed, so spaces alone count as empty, but images alone are enough to
        // send.
        String text = etReply.getText().toString().trim();
        List<String> images = populateImgLayout.getImages();
        if (TextUtils.isEmpty(text) && images.isEmpty()) {
            ToastUtil.showShortToast("请输入内容");
            return;
        }
        if (callBack != null) {
            // The fragment does not clear itself here; the host calls reset after a successful
            // send.
            callBack.onSend(text, images, anonymous);
        }
    }

    void clickAddImg() {
        // Each tap makes a new dialog and replaces the stored one that onActivityResult reads.
        selectPic = new ZjDialogSelectPic(this, REQUEST_IMAGE);
        selectPic.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // Prefers the Uri in the result intent and otherwise takes the dialog's getPhotoUri.
            Uri image = data != null && data.getData() != null ? data.getData() : selectPic.getPhotoUri();
            // When neither source gives a Uri, nothing is added.
            if (image != null) {
                populateImgLayout.addImage(image.toString());
            }
        }
    }
}
