/*
 * Sizes a RecyclerView to fit all its items instead of the space offered. On each measure pass, it
 * measures every adapter item in turn and adds up their lengths along the orientation, taking the
 * cross-axis size from the first item. An EXACTLY spec overrides the computed size on that axis.
 * Vertical scrolling is turned off, so the list shows at its full measured height.
 */
package com.alnonix.nungeumnutrition.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class WrappingLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch output reused for each item: [0] is width and [1] is height, both including
     * decorations and margins.
     */
    private int[] mMeasuredDimension = new int[2];

    public WrappingLinearLayoutManager(Context context){
        super(context);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;

        // Every item is measured on every pass, so the cost grows with the item count; with zero
        // items the result is 0 by 0 unless a spec is EXACTLY.
        for (int i = 0; i < getItemCount(); i++) {
            if (getOrientation() == HORIZONTAL) {
                // UNSPECIFIED on the main axis lets each item take its natural length. For
                // example, vertical items 40, 60 and 50 tall give a height of 150, and the width
                // comes from the first item.
                measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), heightSpec, mMeasuredDimension);
                width += mMeasuredDimension[0];
                if(i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                measureScrapChild(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), mMeasuredDimension);
                height += mMeasuredDimension[1];
                if(i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }

        // In AT_MOST mode the summed size is used as is and is not capped at the spec size.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        // This may create and bind a view; it is handed back at the end so the recycler can reuse
        // it.
        View view = recycler.getViewForPosition(position);
        // A GONE item adds nothing to either axis.
        if (view.getVisibility() == View.GONE) {
            measuredDimension[0] = 0;
            measuredDimension[1] = 0;
            return;
        }

        super.measureChildWithMargins(view, 0, 0);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        // Padding and the decorated edges are passed as space already used, so the child spec is
        // reduced by them before the item's own layout width is applied.
        int widthSpecLocal = ViewGroup.getChildMeasureSpec(widthSpec,
                getPaddingLeft() + getPaddingRight() + getDecoratedLeft(view) + getDecoratedRight(view), layoutParams.width);

        int heightSpecLocal = ViewGroup.getChildMeasureSpec(heightSpec,
                getPaddingTop() + getPaddingBottom() +
                        getDecoratedTop(view) + getDecoratedBottom(view), layoutParams.height);

        view.measure(widthSpecLocal, heightSpecLocal);

        // The decorated size includes any item decoration insets, and the margins are added on
        // top.
        measuredDimension[0] = getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
        measuredDimension[1] = getDecoratedMeasuredHeight(view) + layoutParams.bottomMargin + layoutParams.topMargin;

        recycler.recycleView(view);
    }


    /**
     * Returning false stops the list from scrolling vertically, so it relies on its full measured
     * height.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }


}
