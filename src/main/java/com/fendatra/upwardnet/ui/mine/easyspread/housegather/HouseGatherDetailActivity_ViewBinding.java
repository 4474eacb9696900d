/*
 * Binds the detail screen's text views by looking each one up by id under a root view and storing
 * it in the activity's fields, then clears all those fields on unbind. The activity reference is
 * kept only until unbind, which may run once.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.housegather;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendatra.upwardnet.R;

/**
 * Looks up the bound TextViews by id and clears them again on unbind.
 */
public class HouseGatherDetailActivity_ViewBinding implements Unbinder {
  private HouseGatherDetailActivity target;

  public HouseGatherDetailActivity_ViewBinding(HouseGatherDetailActivity target) {
    // Uses the window's decor view as the search root, so every id has to exist in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public HouseGatherDetailActivity_ViewBinding(HouseGatherDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not a TextView, so a layout change fails at bind time instead of leaving a null field.
    target.tvCommunityText = Utils.findRequiredViewAsType(source, R.id.tv_community_text, "field 'tvCommunityText'", TextView.class);
    target.tvPropertyTypeText = Utils.findRequiredViewAsType(source, R.id.tv_property_type_text, "field 'tvPropertyTypeText'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvAcreage = Utils.findRequiredViewAsType(source, R.id.tv_acreage, "field 'tvAcreage'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvToward = Utils.findRequiredViewAsType(source, R.id.tv_toward, "field 'tvToward'", TextView.class);
    target.tvDecorate = Utils.findRequiredViewAsType(source, R.id.tv_decorate, "field 'tvDecorate'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvHouseAge = Utils.findRequiredViewAsType(source, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    target.tvHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_house_floor, "field 'tvHouseFloor'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvHouseSourceDescribe = Utils.findRequiredViewAsType(source, R.id.tv_house_source_describe, "field 'tvHouseSourceDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseGatherDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder no longer holds the
    // activity.
    this.target = null;

    // Nulling each field drops the activity's hold on the views; the activity must not use them
    // after unbind.
    target.tvCommunityText = null;
    target.tvPropertyTypeText = null;
    target.tvName = null;
    target.tvSlogan = null;
    target.tvPrice = null;
    target.tvCommunity = null;
    target.tvPropertyType = null;
    target.tvModel = null;
    target.tvAcreage = null;
    target.tvAddress = null;
    target.tvToward = null;
    target.tvDecorate = null;
    target.tvUseTime = null;
    target.tvHouseAge = null;
    target.tvHouseFloor = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvHouseSourceDescribe = null;
  }
}
