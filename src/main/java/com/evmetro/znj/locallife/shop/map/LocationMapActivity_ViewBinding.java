/*
 * Fills a LocationMapActivity's map view, three text fields and toolbar from its layout, and makes
 * the navigation icon call daohangClick. The one-argument constructor searches the window's decor
 * view, so the activity's content must already be set or each required lookup throws. unbind
 * clears the fields and the listener, and throws if it is called again.
 */
package com.evmetro.znj.locallife.shop.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class LocationMapActivity_ViewBinding implements Unbinder {
  private LocationMapActivity target;

  private View addrDaohangView;

  public LocationMapActivity_ViewBinding(LocationMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationMapActivity_ViewBinding(final LocationMapActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.location_map_view, "field 'mMapView'", MapView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'shopName'", TextView.class);
    target.shopAddr = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'shopAddr'", TextView.class);
    target.shopTell = Utils.findRequiredViewAsType(source, R.id.tell_tv, "field 'shopTell'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    // This icon has no field on the target. The binding keeps the only reference to it so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.addr_daohang_iv, "method 'daohangClick'");
    addrDaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daohangClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocationMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only references are dropped here; this method does not pause or destroy the MapView itself.
    target.mMapView = null;
    target.shopName = null;
    target.shopAddr = null;
    target.shopTell = null;
    target.toolBar = null;

    addrDaohangView.setOnClickListener(null);
    addrDaohangView = null;
  }
}
