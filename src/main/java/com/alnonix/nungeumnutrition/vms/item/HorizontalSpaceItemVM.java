/*
 * Supplies the pixel width of a horizontal spacer row by converting the Space model's dp width
 * through CommonUtils.dpToPx. A null Space collapses the spacer to zero width.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.content.Context;
import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alnonix.nungeumnutrition.model.Space;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.BaseVM;

public class HorizontalSpaceItemVM extends BaseVM {
    private Space space;

    public HorizontalSpaceItemVM(Context context, @Nullable Bundle savedInstanceState, Space space) {
        super(context, savedInstanceState);
        this.space = space;
    }

    @Bindable
    public int getWidth() {
        if (space != null) return CommonUtils.getInstance().dpToPx(space.getWidth());
        return 0;
    }
}
