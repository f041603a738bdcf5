/*
 * Serves as the form for adding an address, or for editing the Address passed in the intent extra
 * KEY_ADDRESS_ITEM. It lets the user pick a region by walking the on-device region dictionary one
 * level at a time, and posts the result through UserService.saveAddress. mAddress tells the two
 * modes apart and supplies the id sent on save. mRegionId holds the chosen leaf region; it stays 0
 * until a region is picked or loaded from the edited address, and saving is refused while it is 0.
 */
package com.evmetro.znj.mine.address;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.address.bean.Address;
import com.evmetro.znj.mine.address.bean.AdressBean;
import com.evmetro.znj.mine.address.manager.AddressDictManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/** Adds an address, or edits the one it is given: name, phone, region, detail, default. */
public class AddressAddOrEditActivity extends BaseActivity {
    ToolbarActionbar tooBar;
    EditText nameEditText;
    EditText phoneEditText;
    LinearLayout regionLayout;
    EditText detailEditText;
    TextView regionTextview;
    TextView saveTv;
    SwitchView slipButton;

    /**
     * Null means adding a new address; otherwise its fields prefill the form and its id is sent on
     * save.
     */
    private Address mAddress;
    /**
     * 0 means no region chosen; only a leaf region's id, one with no children, is ever stored
     * here.
     */
    private int mRegionId;

    @Override
    protected void parserIntent() {
        mAddress = (Address) getIntent().getSerializableExtra(Constants.IntentKey.KEY_ADDRESS_ITEM);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_address_add_or_edit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tooBar.setTitle(mAddress == null ? R.string.mine_address_add : R.string.mine_address_edit);
        if (mAddress != null) {
            nameEditText.setText(mAddress.name);
            phoneEditText.setText(mAddress.phone);
            regionTextview.setText(mAddress.region);
            mRegionId = mAddress.regionId;
            detailEditText.setText(mAddress.detail);
            // Only isDefault == 1 opens the switch; any other value leaves it closed.
            slipButton.setOpened(mAddress.isDefault == 1);
        }
    }

    /** Picks the region from the dictionary, level by level; the dictionary is loaded when empty. */
    void regionClick() {
        // If any provinces (parent 0) are already stored, the picker opens at once without a
        // network call.
        if (!new AddressDictManager().getChildren(0).isEmpty()) {
            pickRegion(0, "");
            return;
        }
        // With an empty dictionary, the "gdmmRegion" list is fetched and stored first, then the
        // picker starts at the top level. A failure only shows a toast.
        RetrofitManager.getInstance().getApiService().getRegionList("gdmmRegion")
                .compose(RxUtil.<List<AdressBean>>data(this))
                .subscribe(list -> {
                    new AddressDictManager().insertAddress(list);
                    pickRegion(0, "");
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    /**
     * Each call shows one dialog listing the regions under parentId. A region that has children
     * opens a new dialog one level down with its name added to the prefix, and a leaf ends the
     * walk. For example, province A, then city B, then a district C with no children sets
     * mRegionId to C's id and shows "ABC", because names are joined with no separator.
     */
    private void pickRegion(int parentId, String prefix) {
        List<AdressBean> children = new AddressDictManager().getChildren(parentId);
        String[] names = new String[children.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = children.get(i).name;
        }
        new AlertDialog.Builder(this).setTitle(R.string.mine_address_region).setItems(names, (dialog, which) -> {
            AdressBean bean = children.get(which);
            if (new AddressDictManager().getChildren(bean.id).isEmpty()) {
                mRegionId = bean.id;
                regionTextview.setText(prefix + bean.name);
            } else {
                pickRegion(bean.id, prefix + bean.name);
            }
        }).show();
    }

    /**
     * Checks run in order (name, phone, region, detail), and only the first failure is shown. The
     * phone, once trimmed, must be 11 digits starting with 1, so "13800000000" passes while a
     * 10-digit number or one starting with 2 fails. On success the screen finishes, and the
     * address list reloads in its own onResume.
     */
    void saveAddress() {
        String name = nameEditText.getText().toString().trim();
        String phone = phoneEditText.getText().toString().trim();
        String detail = detailEditText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast(R.string.mine_address_name_empty);
        } else if (!phone.matches("1\\d{10}")) {
            ToastUtil.showShortToast(R.string.mine_phone_wrong);
        } else if (mRegionId == 0) {
            ToastUtil.showShortToast(R.string.mine_address_region_empty);
        } else if (TextUtils.isEmpty(detail)) {
            ToastUtil.showShortToast(R.string.mine_address_detail_empty);
        } else {
            RetrofitManager.getInstance().getUserService().saveAddress(mAddress == null ? 0 : mAddress.id, name, phone,
                    mRegionId, regionTextview.getText().toString(), detail, slipButton.isOpened() ? 1 : 0)
                    .compose(RxUtil.<Address>data(this))
                    .subscribe(address -> finish(), e -> ToastUtil.showShortToast(e.getMessage()));
        }
    }
}
