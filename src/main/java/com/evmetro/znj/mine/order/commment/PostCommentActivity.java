/*
 * Collects a rating, text and up to Constants.MAX_COUNT images for one order, then posts them. The
 * add cell opens the system content picker, and each picked URI comes back through
 * onActivityResult into the image row. Confirming checks the text and sends the order number,
 * rating, text and comma-joined image URIs, closing the screen on success.
 */
package com.evmetro.znj.mine.order.commment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** Comments the goods of an order received (KEY_ORDERID, KEY_GOODS_NAME): a score, words and images. */
public class PostCommentActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    Button mPublishButton;

    /**
     * Read from KEY_ORDERID in parserIntent and sent unchanged as the order being commented.
     */
    private String mOrderSn;
    private RatingBar mRating;
    private EditText mContent;
    private PopulateImgLayout mImages;

    @Override
    protected void parserIntent() {
        mOrderSn = getIntent().getStringExtra(Constants.IntentKey.KEY_ORDERID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_post_comment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.comment_title);
        ((TextView) findViewById(R.id.post_comment_goods)).setText(getIntent().getStringExtra(Constants.IntentKey.KEY_GOODS_NAME));
        mRating = findViewById(R.id.post_comment_rating);
        mContent = findViewById(R.id.post_comment_content);
        mImages = findViewById(R.id.post_comment_images);
        mImages.setMaxCount(Constants.MAX_COUNT);
        mImages.setListener(new PopulateImgLayout.Listener() {
            @Override
            public void onAddClick() {
                // Any app that returns image content can answer; REQUEST_CODE_1 routes its result
                // back to onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Constants.REQUEST_CODE_1);
            }

            // The count is not used here; nothing on this screen depends on it.
            @Override
            public void onCountChanged(int count) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI are ignored.
        if (requestCode == Constants.REQUEST_CODE_1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Past the limit, addImage drops the URI.
            mImages.addImage(data.getData().toString());
        }
    }

    void onConfirmClick() {
        String content = mContent.getText().toString().trim();
        // Text is required after trimming; the images and the rating may be left as they are.
        if (content.isEmpty()) {
            ToastUtil.showShortToast(R.string.comment_content_empty);
            return;
        }
        // getRating returns a float and the cast truncates, so 3.5 stars is sent as 3.
        RetrofitManager.getInstance().getApiService().commentOrder(mOrderSn, (int) mRating.getRating(), content, TextUtils.join(",", mImages.getImages()))
                .compose(RxUtil.ok(this))
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        ToastUtil.showShortToast(R.string.comment_success);
                        // The screen closes only after the comment succeeds.
                        finish();
                    }
                });
    }
}
