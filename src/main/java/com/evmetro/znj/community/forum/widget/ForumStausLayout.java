/*
 * Shows a small popup with up to three buttons over a bubble background whose arrow points down.
 * The constructor lets the superclass load the layout, then finds the buttons and sets their
 * texts. It also wires the right button to a report dialog, and the left and middle buttons to
 * dismiss the popup and then call the Listener. Each isShow call sets the host flag and rebuilds
 * the layout through initBuilder. Within this class, that is the only place the bubble background
 * is applied to the container.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.bubble.BubbleDrawable;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.Util;

/**
 * 论坛编辑窗口
 */
public class ForumStausLayout extends MyPopupWindow {
    /**
     * Container that receives the bubble drawable as its background in initBuilder.
     */
    LinearLayout forumStatus;
    TextView mLeftBtn;
    TextImageView mMiddleBtn;
    TextView mRightBtn;
    private Listener listener;
    /**
     * Decides whether the middle button is visible; only isShow sets it.
     */
    private boolean isHost;
    /**
     * Width of the bubble rectangle: the whole measured popup, or only the left plus right
     * buttons.
     */
    private int width;

    /**
     * The click handlers read the listener field when a click happens, not when they are bound, so
     * the order of these calls does not fix which listener runs.
     */
    public ForumStausLayout(Context context, Listener listener) {
        super(context, R.layout.layout_forum_status);
        this.initPopupWindowWrap();
        this.listener = listener;
        this.initViews();
        this.bindLisener();
    }

    /**
     * Replaces the callback target; buttons already bound use the new listener on their next
     * click.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The left button is visible in both branches and the right button is never touched, so only
     * the middle button changes with the host flag.
     */
    private void initBuilder() {
        if (this.isHost) {
            this.mLeftBtn.setVisibility(View.VISIBLE);
            this.mMiddleBtn.setVisibility(View.VISIBLE);
        } else {
            this.mLeftBtn.setVisibility(View.VISIBLE);
            this.mMiddleBtn.setVisibility(View.GONE);
        }
        // With the middle button gone, the bubble narrows to the two remaining buttons, so the
        // centred arrow still points under the visible content. Measured again for the new texts.
        this.view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        this.setWidth(this.view.getMeasuredWidth());
        // For a non-host whose left button measures 60 px and right button 60 px, the width is 120
        // px, even if the popup's measured width is larger.
        if (this.mMiddleBtn.getVisibility() == View.VISIBLE) {
            this.width = this.getWidth();
        } else {
            this.width = this.mLeftBtn.getMeasuredWidth() + this.mRightBtn.getMeasuredWidth();
        }
        // The height is fixed at dp_40 whatever the measured height of the content.
        RectF rectF = new RectF(0, 0, this.width, Util.getDimensionPixelSize(R.dimen.dp_40));
        BubbleDrawable bubbleDrawable = new BubbleDrawable.Builder()
                .arrowCenter(true)
                .arrowHeight(Util.getDimensionPixelSize(R.dimen.dp_8))
                .arrowWidth(Util.getDimensionPixelSize(R.dimen.dp_14))
                // background
                .bubbleType(BubbleDrawable.BubbleType.COLOR)
                //background color
                .bubbleColor(Util.resolveColor(R.color.black_95_alpha))
                .arrowLocation(BubbleDrawable.ArrowLocation.BOTTOM)
                .rect(rectF)
                //边框圆角
                .angle(Util.getDimensionPixelSize(R.dimen.dp_3))
                .build();
        // The bubble goes on the inner container, not on the popup window itself.
        ViewUtils.setBackgroundDrawable(forumStatus, bubbleDrawable);
    }

    @Override
    public void initViews() {
        forumStatus = this.view.findViewById(R.id.linear_forum_status);
        mLeftBtn = this.view.findViewById(R.id.id_forum_copy);
        mMiddleBtn = this.view.findViewById(R.id.id_forum_delete);
        mRightBtn = this.view.findViewById(R.id.id_forum_report);
        mLeftBtn.setText(this.mContext.getResources().getString(R.string.id_forum_copy));
        mMiddleBtn.setText(this.mContext.getResources().getString(R.string.id_forum_delete));
        // If reportDialog throws, onDismiss is skipped and the exception is only printed, so the
        // popup stays open.
        mRightBtn.setOnClickListener(view -> {
            try {
                DialogUtil.reportDialog(mContext);
                onDismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The second text goes to the middle button and the right button keeps its text. The width is
     * not measured again until the next isShow call.
     */
    public void setLeftAndRightText(String left, String right) {
        mLeftBtn.setText(left);
        mMiddleBtn.setText(right);
    }


    /**
     * Only updates visibility and the background; nothing here displays the popup.
     */
    public void isShow(boolean isHost) {
        this.isHost = isHost;
        this.initBuilder();
    }

    /**
     * The left text is set before the rebuild so that the new measurement includes it.
     */
    public void isShow(boolean isHost, String res) {
        this.mLeftBtn.setText(res);
        this.isHost = isHost;
        this.initBuilder();
    }

    @Override
    public void bindLisener() {
        // The popup is dismissed before the callback runs; the listener must be non-null by then
        // or the click throws a NullPointerException.
        this.mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss();
                listener.leftListener();
            }
        });
        this.mMiddleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss();
                listener.midListener();
            }
        });
    }

    /**
     * leftListener fires on a left tap and midListener on a middle tap; the right button has no
     * callback here.
     */
    public interface Listener {
        void leftListener();

        void midListener();
    }
}
