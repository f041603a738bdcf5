/*
 * Collects a plain-text post and returns it to the host activity through getPostParams.
 * onViewCreated shows the forum or goods name, wires the image picker and an emoji panel, and asks
 * whether the user may set top colours. The emoji panel writes into whichever field was last
 * tapped, held in focused. Click handlers toggle the anonymous and top flags, pick a colour and
 * switch panels, and getPostParams reads that state when the user publishes.
 */
package com.evmetro.znj.community.forum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.community.forum.widget.EmojiLayout;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/** The plain post form: topic, content, emoji, images, anonymous, and for moderators top with a colour. */
public class PostNewForumFragment extends BaseFragment implements PostNewForumActivity.Publisher {
    TextInputEditText editTextTopic;
    TextInputEditText editTextContent;
    TextView tvForumName;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    RelativeLayout relKeybroad;
    FrameLayout container;
    ImageView anonymous;
    BadgeView imgNum;
    TextImageView topicColorItem;
    LinearLayout topColorContainer;
    ImageView topSelect;

    private EditText focused;
    private String topColor = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_new_forum;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int forumId = getArguments().getInt(Constants.IntentKey.KEY_FORUM_ID);
        // getString with a default falls back to the goods name when no forum name was passed, as
        // when opened from a goods discussion list.
        tvForumName.setText(getArguments().getString(Constants.IntentKey.KEY_FORUM_NAME,
                getArguments().getString(Constants.IntentKey.KEY_GOODS_NAME)));
        // Emoji go into the content field until the topic field is tapped.
        focused = editTextContent;
        populateImgLayout.setListener(new PopulateImgLayout.Listener() {
            @Override
            public void onAddClick() {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Constants.REQUEST_CODE_1);
            }

            @Override
            public void onCountChanged(int count) {
                imgNum.setBadgeCount(count);
            }
        });
        EmojiLayout emoji = new EmojiLayout(getContext(), null);
        // getSelectionStart returns -1 when the field has no cursor, so Math.max puts the emoji at
        // the start instead.
        emoji.setOnEmojiClickListener((name, code) -> focused.getText().insert(Math.max(0, focused.getSelectionStart()), code));
        container.addView(emoji);
        LoginManager.hasSqPermission(forumId).compose(RxUtil.applySchedulers()).subscribe(allowed -> {
            // The answer arrives asynchronously, so the views are checked before use; only
            // permitted users see the top colour controls.
            if (topColorContainer != null) {
                topColorContainer.setVisibility(allowed ? View.VISIBLE : View.GONE);
                topicColorItem.setVisibility(allowed ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            populateImgLayout.addImage(data.getData().toString());
        }
    }

    @Override
    public Map<String, Object> getPostParams() {
        // Both fields are trimmed, so whitespace-only input counts as empty; the topic is checked
        // first, so only one message is shown.
        String topic = editTextTopic.getText().toString().trim();
        String content = editTextContent.getText().toString().trim();
        if (TextUtils.isEmpty(topic)) {
            ToastUtil.showShortToast(R.string.forum_topic_empty);
            return null;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast(R.string.forum_content_empty);
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("title", topic);
        params.put("content", content);
        // Image URIs joined by commas, so two images give "a,b" and no images give an empty
        // string.
        params.put("imgs", TextUtils.join(",", populateImgLayout.getImages()));
        params.put("anonymous", anonymous.isSelected() ? 1 : 0);
        params.put("top", topSelect.isSelected() ? 1 : 0);
        // Stays empty until a colour is picked in showColorDialog; the top flag is sent whether or
        // not a colour is set.
        params.put("topColor", topColor);
        return params;
    }

    private void showPanel(View panel) {
        // Acts as a toggle: both panels are hidden, then the requested one is shown again only if
        // it was hidden before. With the emoji panel open, showEmjo closes it and showImg swaps to
        // the image panel; null just closes both.
        boolean show = panel != null && panel.getVisibility() != View.VISIBLE;
        container.setVisibility(View.GONE);
        imgContainer.setVisibility(View.GONE);
        if (show) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    void showTopicClick() {
        focused = editTextTopic;
        showPanel(null);
    }

    void showContetClick() {
        focused = editTextContent;
        showPanel(null);
    }

    void showAnonymous() {
        anonymous.setSelected(!anonymous.isSelected());
    }

    void showColorDialog() {
        // The two arrays are read by the same index, so names and colours must be listed in the
        // same order, and each colour must be a string Color.parseColor accepts, such as #RRGGBB.
        String[] names = getResources().getStringArray(R.array.forum_top_color_names);
        String[] colors = getResources().getStringArray(R.array.forum_top_colors);
        new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> {
            topColor = colors[which];
            topicColorItem.setText(names[which]);
            topicColorItem.setTextColor(Color.parseColor(topColor));
        }).show();
    }

    void showTopSelect() {
        topSelect.setSelected(!topSelect.isSelected());
    }

    void showEmjo() {
        showPanel(container);
    }

    void showImg() {
        showPanel(imgContainer);
    }
}
