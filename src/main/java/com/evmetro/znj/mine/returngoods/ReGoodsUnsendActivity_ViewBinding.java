/*
 * Wires the form for returning goods that were not sent. The toolbar, goods image, goods name,
 * contact and phone views become ReGoodsUnsendActivity fields. submit_tv_button and
 * returngoods_sel_tv are stored as fields and also get click listeners that call submit and
 * showUnsendReasonDialog. All views are found under the given root, and each lookup throws if its
 * id is missing or the view type differs. unbind nulls the fields, detaches both listeners through
 * the binding's own references, and can run only once.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class ReGoodsUnsendActivity_ViewBinding implements Unbinder {
  private ReGoodsUnsendActivity target;

  private View submitButtonView;

  private View unsendReasonView;

  public ReGoodsUnsendActivity_ViewBinding(ReGoodsUnsendActivity target) {
    // Uses the decor view as the root, so every id anywhere in the activity's content can be found
    // once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public ReGoodsUnsendActivity_ViewBinding(final ReGoodsUnsendActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    // The description names both the field and the method, so a missing submit_tv_button reports
    // both uses. castView then checks the view is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.submit_tv_button, "field 'submitButton' and method 'submit'");
    target.submitButton = Utils.castView(view, R.id.submit_tv_button, "field 'submitButton'", TextView.class);
    submitButtonView = view;
    // Debounced, so a rapid double tap calls submit only once until the listener re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The same view both shows the chosen reason through the unsendReasonTv field and opens the
    // reason dialog when tapped.
    view = Utils.findRequiredView(source, R.id.returngoods_sel_tv, "field 'unsendReasonTv' and method 'showUnsendReasonDialog'");
    target.unsendReasonTv = Utils.castView(view, R.id.returngoods_sel_tv, "field 'unsendReasonTv'", TextView.class);
    unsendReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUnsendReasonDialog();
      }
    });
    target.unsendgoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'unsendgoodsName'", TextView.class);
    target.unsendContactsTv = Utils.findRequiredViewAsType(source, R.id.unsend_contacts_tv, "field 'unsendContactsTv'", TextView.class);
    target.unsendPhoneTv = Utils.findRequiredViewAsType(source, R.id.unsend_phone_tv, "field 'unsendPhoneTv'", TextView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.shop_draweeview_pic, "field 'goodsImg'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ReGoodsUnsendActivity target = this.target;
    // The null check makes unbind one-shot: a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.submitButton = null;
    target.unsendReasonTv = null;
    target.unsendgoodsName = null;
    target.unsendContactsTv = null;
    target.unsendPhoneTv = null;
    target.goodsImg = null;

    // Listeners are removed through the stored views because the activity fields were nulled just
    // above.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    unsendReasonView.setOnClickListener(null);
    unsendReasonView = null;
  }
}
