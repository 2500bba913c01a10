/*
 * Static data binding adapters that layouts reach through "viewAdapter" attributes, turning bound
 * strings, lists, numbers, flags and bitmaps into changes on the view they are set on. Images load
 * through Glide with options from CommonUtils, and state strings pick colors or rounded border
 * drawables. A menu list is expanded into inflated rows, and layout width and a header slide are
 * set directly. The methods share no state, and each one acts only on the view passed in.
 */
package com.alnonix.nungeumnutrition.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.model.MenuSchema;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Objects;

public class ViewAdapter {

    @BindingAdapter({"viewAdapter:glide"})
    public static void glide(ImageView view, String image){
        // Two placeholder names are resolved to drawable resources by name. "default_large" maps
        // to a fixed baby profile drawable and uses the normal Glide options. Every other string
        // is handed to Glide as the model to load, such as a URL. The string must not be null,
        // since equals is called on it.
        if (image.equals("default_manager_profile")) {

            int resId = CommonUtils.getInstance().getDrawableResource(view.getContext(), image);

            Glide.with(view.getContext()).load(resId).apply(new CommonUtils().getGlideOptions()).into(view);
        } else if (image.equals("default_profile")) {

            int resId = CommonUtils.getInstance().getDrawableResource(view.getContext(), image);

            Glide.with(view.getContext()).load(resId).apply(new CommonUtils().getGlideOptions()).into(view);
        } else if (image.equals("default_large"))  {
            int resId = CommonUtils.getInstance().getDrawableResource(view.getContext(), "image_profile_baby");

            Glide.with(view.getContext()).load(resId).apply(new CommonUtils().getGlideNormalOptions()).into(view);
        } else {
            Glide.with(view.getContext()).load(image).apply(new CommonUtils().getGlideOptions()).into(view);
        }
    }

    @BindingAdapter("viewAdapter:setStateColor")
    public static void setStateColor(RoundedImageView view, String state){
        // Only "red" and "green" are matched, so any other value, including an empty string, gives
        // orange. A null state throws, as a switch on a null String does.
        switch (state){
            case "red":
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.defaultRed));
                break;
            case "green":
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.defaultGreen));
                break;
            default:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.defaultOrange));
                break;
        }
    }

    @BindingAdapter("viewAdapter:setStateTextColor")
    public static void setStateTextColor(TextView view, String state){
        // Same mapping as setStateColor, applied to the text color instead of the background.
        switch (state){
            case "red":
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.defaultRed));
                break;
            case "green":
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.defaultGreen));
                break;
            default:
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.defaultOrange));
                break;
        }
    }

    @BindingAdapter("viewAdapter:setEstimationColor")
    public static void setEstimationColor(LinearLayout layout, String color){
        // Here orange is matched explicitly and green is the fallback, so an unknown string yields
        // the green border drawable, unlike the two state color adapters.
        switch (color){
            case "red":
                layout.setBackground(ContextCompat.getDrawable(layout.getContext(), R.drawable.item_red_rounded_border));
                break;
            case "orange":
                layout.setBackground(ContextCompat.getDrawable(layout.getContext(), R.drawable.item_orange_rounded_border));
                break;
            default:
                layout.setBackground(ContextCompat.getDrawable(layout.getContext(), R.drawable.item_green_rounded_border));
                break;
        }
    }

    @BindingAdapter("viewAdapter:addView")
    public static void addView(LinearLayout linearLayout, List<Menu> data){
        LayoutInflater inflater;
        // Rows from an earlier binding of this layout are dropped, so a rebind does not repeat them.
        linearLayout.removeAllViews();
        // A null or empty list leaves the layout with no rows after the removal above.
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++){
                    inflater = (LayoutInflater) linearLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflating with a null parent drops the layout attributes on the row's XML
                    // root, so addView below gives it the LinearLayout's default params.
                    View view = Objects.requireNonNull(inflater).inflate(R.layout.item_record_info_menu, null);
                    String infoName = data.get(i).getName();
                    // Weight gets a "g" suffix, e.g. a getG() of 150 becomes "150g".
                    String infoWeight = data.get(i).getG() + "g";

                    // The cast drops any fraction before the suffix is added, so 123.9 becomes
                    // "123kcal" rather than being rounded.
                    String  infoKcal = (int) data.get(i).getKcal() + "kcal";
                    ((TextView)view.findViewById(R.id.menuInfoName)).setText(infoName);
                    ((TextView)view.findViewById(R.id.menuInfoWeight)).setText(infoWeight);
                    ((TextView)view.findViewById(R.id.menuInfoKcal)).setText(infoKcal);
                linearLayout.addView(view);
            }
        }
    }

    @BindingAdapter("viewAdapter:setFirstFoodImage")
    public static void setFirstFoodImage(RoundedImageView imageView, List<MenuSchema.childMenu> menu){
        // When the list or the first item's food image is missing, the view is left unchanged and
        // keeps whatever image it already shows.
        if(menu == null || menu.size() == 0) return;
        if(menu.get(0) == null || menu.get(0).getFood() == null || menu.get(0).getFood().getImage() == null) return;
        Glide.with(imageView.getContext()).load(menu.get(0).getFood().getImage()).apply(new CommonUtils().getGlideOptions()).into(imageView);
    }

    @BindingAdapter("viewAdapter:setSecondFoodImage")
    public static void setSecondFoodImage(RoundedImageView imageView, List<MenuSchema.childMenu> menu){
        // The size check guards the index used below, and the following setters repeat it for
        // indexes 2 to 4. With a three-item menu, setFourthFoodImage and setFifthFoodImage return
        // early.
        if(menu == null || menu.size() < 2) return;
        if(menu.get(1) == null || menu.get(1).getFood() == null || menu.get(1).getFood().getImage() == null) return;
        Glide.with(imageView.getContext()).load(menu.get(1).getFood().getImage()).apply(new CommonUtils().getGlideOptions()).into(imageView);
    }

    @BindingAdapter("viewAdapter:setThirdFoodImage")
    public static void setThirdFoodImage(RoundedImageView imageView, List<MenuSchema.childMenu> menu){
        if(menu == null || menu.size() < 3) return;
        if(menu.get(2) == null || menu.get(2).getFood() == null || menu.get(2).getFood().getImage() == null) return;
        Glide.with(imageView.getContext()).load(menu.get(2).getFood().getImage()).apply(new CommonUtils().getGlideOptions()).into(imageView);
    }

    @BindingAdapter("viewAdapter:setFourthFoodImage")
    public static void setFourthFoodImage(RoundedImageView imageView, List<MenuSchema.childMenu> menu){
        if(menu == null || menu.size() < 4) return;
        if(menu.get(3) == null || menu.get(3).getFood() == null || menu.get(3).getFood().getImage() == null) return;
        Glide.with(imageView.getContext()).load(menu.get(3).getFood().getImage()).apply(new CommonUtils().getGlideOptions()).into(imageView);
    }

    @BindingAdapter("viewAdapter:setFifthFoodImage")
    public static void setFifthFoodImage(RoundedImageView imageView, List<MenuSchema.childMenu> menu){
        if(menu == null || menu.size() < 5) return;
        if(menu.get(4) == null || menu.get(4).getFood() == null || menu.get(4).getFood().getImage() == null) return;
        Glide.with(imageView.getContext()).load(menu.get(4).getFood().getImage()).apply(new CommonUtils().getGlideOptions()).into(imageView);
    }

    @BindingAdapter("viewAdapter:setWidth")
    public static void setWidth(RelativeLayout layout, int width){
        // The layout must already have layout params, normally from its parent. Width is in pixels
        // or one of the LayoutParams constants, and setLayoutParams is called again so the change
        // triggers a new layout pass.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = width;
        layout.setLayoutParams(params);
    }

    @BindingAdapter("viewAdapter:setCardWidth")
    public static void setCardWidth(RelativeLayout layout, int width){
        // Same steps as setWidth, bound under a separate attribute name.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = width;
        layout.setLayoutParams(params);
    }

    @BindingAdapter("viewAdapter:setHeaderAnimation")
    public static void setHeaderAnimation(RelativeLayout layout, boolean visibility){
        if(visibility){
            layout.setVisibility(View.VISIBLE);
            // The slide distance is the layout's current height, so a layout not yet measured has
            // height 0 and does not move. The header slides down from one height above over 150
            // ms, and fillAfter keeps the end position.
            TranslateAnimation animation = new TranslateAnimation(0,0, - layout.getHeight(),0);
            animation.setDuration(150);
            animation.setFillAfter(true);
            layout.startAnimation(animation);
        } else {
            layout.setVisibility(View.GONE);
            // Mirror of the show branch: the layout slides from its place up by its height, with
            // the same 150 ms and fillAfter.
            TranslateAnimation animation = new TranslateAnimation(0,0, 0,- layout.getHeight());
            animation.setDuration(150);
            animation.setFillAfter(true);
            layout.startAnimation(animation);
        }
    }

    @BindingAdapter("viewAdapter:setBitmapImage")
    public static void setBitmapImage(ImageView view , Bitmap image){
        // A null bitmap leaves the current image in place instead of clearing it.
        if(image == null) return;
        view.setImageBitmap(image);
    }


}
