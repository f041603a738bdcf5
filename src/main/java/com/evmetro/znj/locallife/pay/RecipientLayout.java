/*
 * Shows the order's recipient in two text rows and, on tap, opens the address manager for a
 * result. The result goes to the hosting activity's onActivityResult under
 * Constants.REQUEST_CODE_1. setAddress is the only method that changes the held address, and
 * getAddress returns whatever it last received.
 */
package com.evmetro.znj.locallife.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.address.AddressManageActivity;
import com.evmetro.znj.mine.address.bean.Address;
import com.evmetro.znj.util.Constants;

/** The delivery address of the order; a tap chooses another among the user's addresses. */
public class RecipientLayout extends LinearLayout {
    private final TextView mName;
    private final TextView mAddressText;
    private Address mAddress;

    public RecipientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_pay_recipient, this, true);
        mName = findViewById(R.id.pay_recipient_name);
        mAddressText = findViewById(R.id.pay_recipient_address);
        // The context is cast to Activity because startActivityForResult needs one, so this layout
        // must be inflated with an Activity context or the tap throws ClassCastException;
        // KEY_BOOLEAN is sent as true with the request.
        setOnClickListener(v -> ((Activity) getContext()).startActivityForResult(
                new Intent(getContext(), AddressManageActivity.class).putExtra(Constants.IntentKey.KEY_BOOLEAN, true), Constants.REQUEST_CODE_1));
    }

    public void setAddress(Address address) {
        mAddress = address;
        // A null address shows the choose prompt and empties the second row; otherwise name and
        // phone are joined by two spaces, and region and detail are joined with no separator.
        mName.setText(address == null ? getContext().getString(R.string.pay_recipient_choose) : address.name + "  " + address.phone);
        mAddressText.setText(address == null ? "" : address.region + address.detail);
    }

    public Address getAddress() {
        return mAddress;
    }
}
